/*
 * Binds album entries into a recycler list. Each row gets its picture loaded by Glide into R.id.iv
 * and its title1 shown in R.id.tv. The adapter keeps a selectedIndex that starts at 0 and returns
 * its backing list through getData. Private helpers prepare an audio source and give its length to
 * a callback as mm:ss text.
 */
package com.ixrotra.sleep2.adapter

import android.content.Context
import android.media.MediaPlayer

import com.bumptech.glide.Glide
import com.ning.doufuf.R
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder
import com.ixrotra.sleep2.entitys.AlbumJson

class AlbumAdapter(val context: Context, list: List<AlbumJson>, layoutId: Int) : BaseRecylerAdapter<AlbumJson>(context, list, layoutId) {

    var selectedIndex:Int=0;

    override fun convert(holder: MyRecylerViewHolder, position: Int) {
        val item: AlbumJson = mDatas[position]
        Glide.with(context).load(item.picture).into(holder.getImageView(R.id.iv))
        holder.setText(R.id.tv,item.title1)
    }

    // Prepares the audio asynchronously and reports its length as mm:ss, or "00:00" on failure.
    private fun getAudioDuration(filePath: String, callback: (String) -> Unit) {
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(filePath)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener {
                val duration = mediaPlayer.duration
                callback(formatDuration(duration))
                // The player is released only after the callback has the duration, so it is freed
                // once its one job is done.
                mediaPlayer.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback("00:00")
        }
    }

    private fun formatDuration(milliseconds: Int): String {
        // Integer division drops leftover milliseconds. For example, 125400 ms gives 125 s, then 2
        // min 5 s, which is "02:05". Minutes are not capped, so 3725000 ms gives "62:05".
        val totalSeconds = milliseconds / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    fun getData():List<AlbumJson>{
        return mDatas;
    }
}
