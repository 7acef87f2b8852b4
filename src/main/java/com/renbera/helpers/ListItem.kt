package com.renbera.helpers

/**
 * A row of a list that holds rows of several kinds: its kind (the layout that shows it) and what it shows.
 */
interface ListItem {

    val itemType: Int

    fun getData(): Any
}
