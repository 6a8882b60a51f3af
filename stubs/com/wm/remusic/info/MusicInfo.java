package com.wm.remusic.info;

/** Stand-in for the music library's track record: the fields the app sets. */
public class MusicInfo {
    public long songId;
    public String musicName;
    public String data;
    public String songUrl;
    public boolean islocal;
}
