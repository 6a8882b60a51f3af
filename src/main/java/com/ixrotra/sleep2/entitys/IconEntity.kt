package com.ixrotra.sleep2.entitys

/**
 * Value for one icon row: an id, an image resource id in icon, and its name.
 */
data class IconEntity(val id: Int, val icon: Int, val name: String)
