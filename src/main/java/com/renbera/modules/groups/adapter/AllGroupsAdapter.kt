/*
 * Shows groups as cards, each with an image, name, snippet, about text, a bookmark icon and a join
 * button. The bookmark icon is filled when the group's id is a key in savedGroups, and the join
 * button's text, background and enabled state come from the group's join flags. Taps on save, more
 * info, join and contact leader all go to the AllGroupsAdapterListener given at construction. The
 * adapter changes its own data only through setSavedGroups, updateSingleGroup and clear, and each
 * of these notifies RecyclerView so the affected rows rebind.
 */
package com.renbera.modules.groups.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renbera.general.R
import com.renbera.general.databinding.ItemAllGroupsBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.groups.api.model.Group
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * groups is the caller's own list object, so updateSingleGroup and clear change it in place, while
 * savedGroups is only checked for its keys.
 */
class AllGroupsAdapter(
        private val groups: MutableList<Group>,
        private val callback: AllGroupsAdapterListener,
        private var savedGroups: Map<String, Group>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every method receives the Group bound to the tapped row, and the join callback also gets the
     * row position from that bind.
     */
    interface AllGroupsAdapterListener {

        fun onJoinGroupClicked(group: Group, position: Int)

        fun onSaveGroupClicked(group: Group)

        fun onMoreInfoClicked(group: Group)

        fun showDialogFragment(group: Group)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAllGroupsBinding.inflate(inflater, parent, false)
        return GroupHolder(binding, callback)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The saved state is worked out on each bind rather than stored, so a new map from
        // setSavedGroups takes effect on the next rebind.
        val group = groups[position]
        (holder as GroupHolder).bind(group, savedGroups.containsKey(group.id), position)
    }

    /**
     * Every row is redrawn because any row's bookmark icon may differ under the new map.
     */
    fun setSavedGroups(groups: Map<String, Group>) {
        savedGroups = groups
        notifyDataSetChanged()
    }

    /**
     * position must lie in 0 until groups.size, otherwise the list assignment throws before any
     * notification.
     */
    fun updateSingleGroup(group: Group, position: Int) {
        groups[position] = group
        notifyItemChanged(position)
    }

    fun clear() {
        this.groups.clear()
        notifyDataSetChanged()
    }

    class GroupHolder(private val binding: ItemAllGroupsBinding,
                      private val callback: AllGroupsAdapterListener) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Texts, the bookmark icon and the join button state are set on every call, because a
         * recycled holder still shows the previous group's values.
         */
        fun bind(group: Group, isSaved: Boolean, position: Int) {
            group.image?.let { image ->
                val imageSource = "https://images.example/api/image/".plus(image)
                // Center-crops the image first and then rounds all four corners.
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
            binding.about.text = group.about

            if (isSaved) {
                binding.saveGroupIcon.setImageResource(R.drawable.ic_bookmark)
            } else {
                binding.saveGroupIcon.setImageResource(R.drawable.ic_bookmark_outline)
            }

            // The button starts disabled and is enabled only for a join-enabled group that is not
            // joined and is either public or private but not yet requested; for example, a
            // join-enabled private group with isRequested true stays disabled and shows the
            // requested text.
            binding.joinButton.isEnabled = false
            if (group.isJoinEnabled) {
                // A group that was just joined gets a trailing check icon and the "you're in"
                // text, which takes priority over the plain joined text.
                if (group.isJoined && group.recentlyJoined) {
                    binding.joinButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_check_white, 0)
                    binding.joinButton.text = binding.joinButton.resources.getString(R.string.joined_group_youre_in)
                    binding.joinButton.setBackgroundResource(R.drawable.rounded_green_button_bg)
                } else if (group.isJoined) {
                    binding.joinButton.text = binding.joinButton.resources.getString(R.string.group_joined)
                    binding.joinButton.setBackgroundResource(R.drawable.rounded_green_button_bg)
                    binding.joinButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    // The join text is the default and is replaced only for a private group with a
                    // pending request.
                    var stringResource = R.string.group_join
                    if (group.isPrivate == true) {
                        if (group.isRequested) {
                            stringResource = R.string.group_requested
                            binding.joinButton.setBackgroundResource(R.drawable.rounded_green_button_bg)
                            binding.joinButton.isEnabled = false

                        } else {
                            binding.joinButton.setBackgroundResource(R.drawable.rounded_blue_button_bg_filled)
                            binding.joinButton.isEnabled = true

                        }
                    } else {
                        binding.joinButton.setBackgroundResource(R.drawable.rounded_blue_button_bg_filled)
                        binding.joinButton.isEnabled = true
                    }
                    binding.joinButton.text = binding.joinButton.resources.getString(stringResource)
                    binding.joinButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            } else {
                // When joining is not enabled, only the background turns grey, and the button
                // keeps the disabled state set above.
                binding.joinButton.setBackgroundResource(R.drawable.rounded_grey_button_bg_filled)
            }

            binding.saveGroup.setOnClickListener {
                callback.onSaveGroupClicked(group)
            }

            binding.moreInfoLayout.setOnClickListener {
                callback.onMoreInfoClicked(group)
            }

            // The lambda keeps the group and position from this bind, so it reports those values
            // until the row is bound again.
            binding.joinButton.setOnClickListener {
                if (group.isPrivate == true) {
                    // The flag is set on the shared Group before the callback runs, so a rebind
                    // through updateSingleGroup shows the requested state.
                    group.isRequested = true
                }
                callback.onJoinGroupClicked(group, position)
            }

            binding.contactLeaderButton.setOnClickListener {
                callback.showDialogFragment(group)
            }
        }
    }

}
