package com.renbera.general.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 *   The base view holder for rows shown through a data binding.
 *   @param T the type of the item a row shows
 */
abstract class BaseViewHolder<T>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Shows the item in the row.
     */
    abstract fun bind(item: T)
}
