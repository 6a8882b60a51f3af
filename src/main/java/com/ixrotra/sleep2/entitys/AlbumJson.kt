package com.ixrotra.sleep2.entitys

/**
 * Value for one album: its picture and title1, either of which may be null.
 */
data class AlbumJson(val picture: String?, val title1: String?)
