package com.viterbi.basecore;

/** Stand-in for the ad library's placement types; only the one the app names. */
public enum ShowType {
    MAIN_PAGE
}
