/*
 * Lists group search results as rows showing an image, name and snippet, from a read-only list
 * fixed at construction. A tap anywhere on a row passes that row's Group to
 * GroupSearchResultsAdapterListener.onMoreInfoClicked. No method here changes the list or notifies
 * RecyclerView, so new results need a new adapter.
 */
package com.renbera.modules.groups.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renbera.general.R
import com.renbera.general.databinding.ItemSearchGroupBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.groups.api.model.Group
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The adapter never changes groups, and getItemCount reads its size directly.
 */
class GroupSearchResultsAdapter(private val groups: List<Group>,
                                private val callback: GroupSearchResultsAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface GroupSearchResultsAdapterListener {
        fun onMoreInfoClicked(group: Group)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemSearchGroupBinding = ItemSearchGroupBinding.inflate(inflater, parent, false)
        return GroupHolder(itemSearchGroupBinding, callback)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    /**
     * The cast works because onCreateViewHolder only ever creates GroupHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val group = groups[position]
        (holder as GroupHolder).bind(group)
    }

    class GroupHolder(
            private val binding: ItemSearchGroupBinding,
            private val callback: GroupSearchResultsAdapterListener) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The image is loaded only when group.image is non-null, and the name, snippet and click
         * listener are set on every bind.
         */
        fun bind(group: Group) {
            group.image?.let { image ->
                val imageSource = "https://images.example/api/image/".plus(image)
                // Center-crops the image first and then rounds all four corners, matching the
                // group cards in AllGroupsAdapter.
                val multiTransformation = MultiTransformation(CenterCrop(), RoundedCornersTransformation(35, 0, RoundedCornersTransformation.CornerType.ALL))
                binding.root.context.let {
                    GlideApp.with(it)
                            .load(imageSource)
                            .apply(RequestOptions.bitmapTransform(multiTransformation))
                            .fallback(R.drawable.photo_placeholder)
                            .into(binding.groupImage)
                }
            }

            binding.groupName.text = group.groupName
            binding.snippet.text = group.snippet

            // The listener is on the row's whole layout, so a tap anywhere on the row opens more
            // info.
            binding.groupSearchResultLayout.setOnClickListener {
                callback.onMoreInfoClicked(group)
            }
        }

    }
}
