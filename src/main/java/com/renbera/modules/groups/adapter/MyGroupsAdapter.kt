/*
 * Builds one RecyclerView list from joined groups, requested groups and a map of saved groups,
 * with a header row before the joined and saved sections. setData flattens these into allRows,
 * which mixes HeaderRowModel and Group entries. getItemViewType reads each entry's class and flags
 * to choose a view type, and onCreateViewHolder and onBindViewHolder map that type onto one of
 * four holders. Joined and requested rows share one layout. Button clicks go out through
 * MyGroupsAdapterListener, and setData must run before anything shows because allRows starts
 * empty.
 */
package com.renbera.modules.groups.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renbera.general.R
import com.renbera.general.base.BaseViewHolder
import com.renbera.general.databinding.BlankItemBinding
import com.renbera.general.databinding.HeaderRowItemBinding
import com.renbera.general.databinding.ItemJoinedGroupBinding
import com.renbera.general.databinding.ItemSavedGroupBinding
import com.renbera.general.viewmodels.HeaderRowModel
import com.renbera.helpers.GlideApp
import com.renbera.modules.groups.api.model.Group
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The savedGroups passed here is stored but never turned into rows; only the map given to setData
 * fills the list, and setData replaces this field.
 */
public class MyGroupsAdapter(private val context: Context?, private val callback: MyGroupsAdapterListener,
                              private var savedGroups: Map<String, Group?>): RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * These are the view type ids returned by getItemViewType; JOINED and REQUESTED inflate the
     * same holder but keep separate ids.
     */
    companion object {
        private const val JOINED_GROUP_TYPE = 0
        private const val REQUESTED_GROUP_TYPE = 1
        private const val SAVED_GROUP_TYPE = 2
        private const val HEADER_ROW_TYPE = 3
        private const val BLANK_ROW_TYPE = 4

    }



    /**
     * The holders call these on button clicks; setData calls showNoItemsUI on every refresh.
     */
    interface MyGroupsAdapterListener {
        fun onJoinGroupClicked(group: Group, position: Int)

        fun onViewJoinedGroupClicked(group: Group)

        fun onRemoveGroupClicked(group: Group)

        fun showNoItemsUI(show: Boolean)
    }

    /**
     * Backing list in display order: joined header, joined groups, requested groups, saved header,
     * then the saved groups that are not already joined.
     */
    var allRows: MutableList<Any> = mutableListOf()
    /**
     * Kept apart from allRows so setData can test whether a saved group is already joined.
     */
    var joinedGroups: MutableList<Group> = mutableListOf()
    var requestedGroups: MutableList<Group> = mutableListOf()

    /**
     * Rebuilds every row from scratch, so each call fully replaces the previous contents instead
     * of merging with them.
     */
    fun setData(joined: List<Group>, requested: List<Group>, savedGroups: Map<String, Group?>) {
        allRows.clear()
        joinedGroups.clear()
        requestedGroups.clear()
        this.savedGroups = savedGroups

        // Add the joined header row
        allRows.add(HeaderRowModel(context?.resources?.getString(R.string.groups_joined_header), R.drawable.ic_check))
        joinedGroups.addAll(joined)
        allRows.addAll(joined)
        requestedGroups.addAll(requested)
        allRows.addAll(requested)

        // Add the saved header row
        allRows.add(HeaderRowModel(context?.resources?.getString(R.string.groups_saved_header), R.drawable.ic_bookmark_outline))
        // The membership test uses Group equality. For example, if the saved map holds groups A
        // and B and A was also passed in joined, only B gets a row under the saved header.
        savedGroups.keys.forEach {
            val group = savedGroups[it]
            if (group !in joinedGroups) {
                // This flag is set on the caller's Group object itself, and getItemViewType relies
                // on it to give the row SAVED_GROUP_TYPE.
                group?.isSaved = true
                allRows.add(group!!)
            }
        }
        // The two header rows are always added, so a size under 3 means there are no group rows at
        // all. For example, with no joined or requested groups and every saved group already
        // joined, the size is 2 and the empty state is shown.
        val showNoItems = allRows.size < 3
        callback.showNoItemsUI(showNoItems)
        notifyDataSetChanged()
    }

    /**
     * Delegates straight to setData with the same arguments.
     */
    fun determineUIToDisplay(joined: List<Group>, requested: List<Group>, savedGroups: Map<String, Group?>) {
        setData(joined, requested, savedGroups)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            JOINED_GROUP_TYPE -> {
                val binding = ItemJoinedGroupBinding.inflate(inflater, parent, false)
                JoinedGroupHolder(binding, callback)
            }
            REQUESTED_GROUP_TYPE -> {
                val binding = ItemJoinedGroupBinding.inflate(inflater, parent, false)
                JoinedGroupHolder(binding, callback)
            }
            SAVED_GROUP_TYPE -> {
                val binding = ItemSavedGroupBinding.inflate(inflater, parent, false)
                SavedGroupHolder(binding, callback)
            }
            HEADER_ROW_TYPE -> {
                val binding = HeaderRowItemBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            else -> {
                val binding = BlankItemBinding.inflate(inflater, parent, false)
                BlankViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return allRows.size
    }


    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Switches on the same type that chose the holder in onCreateViewHolder, so each cast
        // matches the holder class created for that type.
        when (getItemViewType(position)) {
            JOINED_GROUP_TYPE -> {
                val group = allRows[position] as Group
                (holder as JoinedGroupHolder).bind(group)
            }
            REQUESTED_GROUP_TYPE -> {
                val group = allRows[position] as Group
                (holder as JoinedGroupHolder).bind(group)
            }
            SAVED_GROUP_TYPE -> {
                val group = allRows[position] as Group
                (holder as SavedGroupHolder).bind(group)
            }
            HEADER_ROW_TYPE -> {
                val headerItem = allRows[position] as HeaderRowModel
                (holder as HeaderViewHolder).bind(headerItem)
            }
            else -> (holder as BlankViewHolder).bind(HeaderRowModel())
        }
    }


    /**
     * Order matters here. isJoined wins over every other flag. A requested group only gets
     * REQUESTED_GROUP_TYPE when it is also private. A requested public group that is not saved
     * falls through to BLANK_ROW_TYPE and is drawn empty.
     */
    override fun getItemViewType(position: Int): Int {
        if (allRows[position] is Group) {
            val group = allRows[position] as Group
            return when {
                group.isJoined -> JOINED_GROUP_TYPE
                group.isRequested && group.isPrivate!! -> REQUESTED_GROUP_TYPE
                group.isSaved -> SAVED_GROUP_TYPE
                else -> BLANK_ROW_TYPE
            }
        } else if (allRows[position] is HeaderRowModel) {
            return HEADER_ROW_TYPE
        } else {
            return BLANK_ROW_TYPE
        }
    }


    /**
     * The group argument is not read. The row is rebound from allRows, so any change must already
     * be made on the object stored there.
     */
    fun updateSingleGroup(group: Group, position: Int) {
        notifyItemChanged(position)
    }

    class JoinedGroupHolder(private val binding: ItemJoinedGroupBinding, private val callback: MyGroupsAdapterListener):
            BaseViewHolder<Group>(binding) {
        /**
         * An image is only loaded when group.image is set; otherwise the image view keeps whatever
         * it showed before.
         */
        override fun bind(group: Group) {
            if (group.image != null) {
                val url = "https://images.example/api/image/${group.image}"
                // Center-crops the image, then rounds all four corners with radius 15 and no
                // margin.
                val multi = MultiTransformation(CenterCrop(), RoundedCornersTransformation(15, 0,
                        RoundedCornersTransformation.CornerType.ALL))

                GlideApp.with(binding.root.context)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(multi))
                        .fallback(R.drawable.photo_placeholder)
                        .into(binding.groupImage)
            }

            binding.groupName.text = group.groupName
            binding.snippet.text = group.snippet

            // Only one of the two buttons is left visible, and both send the same view callback. A
            // group that is neither joined nor requested leaves both buttons as they were.
            if (group.isJoined) {
                binding.viewButton.visibility = View.VISIBLE
                binding.viewButton.setOnClickListener {
                    callback.onViewJoinedGroupClicked(group)
                }
                binding.requestedButton.visibility = View.GONE
            } else if (group.isRequested) {
                binding.requestedButton.visibility = View.VISIBLE
                binding.requestedButton.setOnClickListener {
                    callback.onViewJoinedGroupClicked(group)
                }
                binding.viewButton.visibility = View.GONE

            }

        }
    }

    class SavedGroupHolder(private val binding: ItemSavedGroupBinding, private val callback: MyGroupsAdapterListener):
            BaseViewHolder<Group>(binding) {
        override fun bind(group: Group) {

            // This listener is set again on each bind so that it always captures the group now
            // shown in the row.
            binding.removeButton.setOnClickListener {
                callback.onRemoveGroupClicked(group)
            }

            if (group.image != null) {
                val url = "https://images.example/api/image/${group.image}"
                val multi = MultiTransformation(CenterCrop(), RoundedCornersTransformation(15, 0,
                        RoundedCornersTransformation.CornerType.ALL))

                GlideApp.with(binding.root.context)
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(multi))
                        .fallback(R.drawable.photo_placeholder)
                        .into(binding.groupImage)
            }

            binding.groupName.text = group.groupName
            binding.snippet.text = group.snippet

            // For a private group, isRequested is set on the shared object before the callback. A
            // later rebind of that row will then give it REQUESTED_GROUP_TYPE instead of
            // SAVED_GROUP_TYPE.
            binding.joinButton.setOnClickListener {
                if (group.isPrivate == true) {
                    group.isRequested = true
                }
                callback.onJoinGroupClicked(group, position)
            }
        }
    }

    class HeaderViewHolder(private val binding: HeaderRowItemBinding):
            BaseViewHolder<HeaderRowModel>(binding) {
        override fun bind(item: HeaderRowModel) {
            // Header rows built in setData always pass a drawable, so the non-null assertion holds
            // for them.
            binding.headerIcon.setImageResource(item.iconDrawable!!)
            binding.headerText.text = item.title
        }
    }

    class BlankViewHolder(private val binding: BlankItemBinding):
            BaseViewHolder<HeaderRowModel>(binding) {
        /**
         * Blank rows only take up their layout and show no data.
         */
        override fun bind(item: HeaderRowModel) {
            // do nothing
        }
    }



}
