/*
 * Binds each IconEntity to a row: its image resource into iv, its name into tv, and the selected
 * state from selectedIndex.
 */
package com.ixrotra.sleep2.adapter

import android.content.Context

import com.ning.doufuf.R
import com.viterbi.common.base.BaseRecylerAdapter
import com.viterbi.common.base.MyRecylerViewHolder
import com.ixrotra.sleep2.entitys.IconEntity

class IconsAdapter(context: Context, list: List<IconEntity>, layoutId: Int) : BaseRecylerAdapter<IconEntity>(context, list, layoutId) {

    // -1 until an item is tapped; the selected item takes its selected background.
    var selectedIndex: Int = -1

    override fun convert(holder: MyRecylerViewHolder, position: Int) {
        val item: IconEntity = mDatas[position]
        holder.getImageView(R.id.iv).setImageResource(item.icon)
        holder.setText(R.id.tv, item.name)
        // Selection is applied only at bind time, so rows must be rebound after selectedIndex
        // changes; -1 matches no row.
        holder.itemView.isSelected = position == selectedIndex
    }
}
