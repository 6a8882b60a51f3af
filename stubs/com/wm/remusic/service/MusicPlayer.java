package com.wm.remusic.service;

import android.media.MediaPlayer;
import android.util.Log;

import com.wm.remusic.info.MusicInfo;

import java.io.IOException;
import java.util.HashMap;

/**
 * Stand-in for the music library's player service: plays the queue with android.media.MediaPlayer
 * in this process. Repeat mode 1 loops the current track; any other mode goes on to the next id
 * when a track completes.
 */
public class MusicPlayer {
    private static MediaPlayer player;
    private static HashMap<Long, MusicInfo> queue = new HashMap<>();
    private static long[] ids = new long[0];
    private static int position;
    private static int repeatMode;

    public static void playAll(HashMap<Long, MusicInfo> infos, long[] list, int at, boolean forceShuffle) {
        queue = infos;
        ids = list;
        play(at);
    }

    public static void setRepeatMode(int mode) {
        repeatMode = mode;
        if (player != null) {
            player.setLooping(mode == 1);
        }
    }

    /** The player of the current track, or null before the first playAll. */
    public static MediaPlayer getPlayer() {
        return player;
    }

    private static void play(int at) {
        if (player != null) {
            player.release();
        }
        position = at;
        player = new MediaPlayer();
        player.setLooping(repeatMode == 1);
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> {
            if (ids.length > 0) {
                play((position + 1) % ids.length);
            }
        });
        try {
            player.setDataSource(queue.get(ids[at]).data);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e("MusicPlayer", "cannot play " + ids[at], e);
        }
    }
}
