package com.ixrotra.sleep2.entitys

/**
 * Value pairing a sound's display name with the url it is played from.
 */
data class MusicEntity(val name: String, val url: String)
