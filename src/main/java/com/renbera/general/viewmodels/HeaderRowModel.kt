/*
 * Holds a header row's optional title and icon drawable value.
 */
package com.renbera.general.viewmodels

class HeaderRowModel(
    var title: String? = null,
    var iconDrawable: Int? = null
)
