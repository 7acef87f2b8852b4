/*
 * Shows the group held in the view model's selectedGroup and lets the user leave it or contact its
 * leader. Each change to selectedGroup triggers bindGroup, which fills the views from the current
 * value and rewires both buttons to act on that group. The action button opens a one-item popup
 * that leads to a confirmation dialog, and that dialog calls leaveGroup on the view model. The
 * contact button opens one of two dialog fragments, depending on whether the group has any leader
 * contact detail. The leader dialog reports the user's choice back through the three callback
 * methods, which pass the group and a context to static helpers on ContactLeaderDialogFragment.
 */
package com.renbera.modules.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentJoinedGroupDetailBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.viewmodel.GroupsViewModel
import org.apache.commons.lang3.StringUtils

/**
 * Implements the contact-leader callback so the dialog created in bindGroup can report which
 * contact option was picked.
 */
class JoinedGroupDetailFragment : BaseFragment<GroupsViewModel, FragmentJoinedGroupDetailBinding>(true),
    ContactLeaderDialogFragment.ContactLeaderDialogCallback {

    // The getter always reports GroupsViewModel; the stored value is only kept for the setter.
    override var viewModelType: Class<out GroupsViewModel> = GroupsViewModel::class.java
        get() = GroupsViewModel::class.java

    override fun getLayoutRes(): Int {
        return R.layout.fragment_joined_group_detail
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The emitted group is ignored because bindGroup rereads selectedGroup.value, so a null
        // emission binds nothing.
        viewModel.selectedGroup.observe(this, Observer<Group> { group ->
            bindGroup()
        })

        return view
    }

    private fun bindGroup() {
        // All view updates happen only when a group is present; with null, the views keep whatever
        // was bound last.
        viewModel.selectedGroup.value?.run {
            // With no image the view is hidden; otherwise an address is built from the image value
            // and loaded into the view with Glide.
            if (image == null) {
                dataBinding.groupImage.visibility = View.GONE
            } else {
                image?.run {
                    val imageURL = "https://images.example/api/image/$this"
                    GlideApp.with(dataBinding.root.context).load(imageURL).fitCenter()
                        .fallback(R.drawable.photo_placeholder).into(dataBinding.groupImage)
                }
            }
            dataBinding.groupName.text = groupName
            dataBinding.aboutText.text = about
            dataBinding.snippet.text = snippet
            // For example, a leader named Ann Lee is shown as "Leader: Ann Lee", and no leader
            // clears the text.
            if (leader != null) {
                dataBinding.groupLeader.text = String.format(
                    "Leader: %s %s",
                    leader?.firstName, leader?.lastName
                )
            } else {
                dataBinding.groupLeader.text = ""
            }

            // isNotEmpty is false for both null and empty text, and in either case the title and
            // the details are hidden together.
            if (StringUtils.isNotEmpty(additionalDetails)){
                dataBinding.additionalDetailsTitle.visibility = View.VISIBLE
                dataBinding.additionalDetails.visibility = View.VISIBLE
                dataBinding.additionalDetails.text = additionalDetails
            } else {
                dataBinding.additionalDetailsTitle.visibility = View.GONE
                dataBinding.additionalDetails.visibility = View.GONE
            }

            // Listeners are replaced on every bind, so a click always acts on the group that was
            // bound most recently.
            dataBinding.actionButton.setOnClickListener {
                onActionButtonClicked(this)
            }

            dataBinding.contactLeaderButton.setOnClickListener {
                // The not-available dialog appears only when both email and phone are null or
                // empty; one non-empty value is enough to open the contact dialog.
                if (StringUtils.isEmpty(this.leaderEmail) && StringUtils.isEmpty(this.leaderPhone)) {
                    val dialogFragment = LeaderNotAvailableDialogFragment()
                    val fragManager = fragmentManager
                    fragManager?.run {
                        // The resource string is used as the fragment tag; if fragmentManager is
                        // null, the click shows nothing.
                        dialogFragment.show(this, resources.getString(R.string.no_assigned_group_leader))
                    }
                } else {
                    // The fragment passes itself as the callback and the bound group as the group
                    // the dialog reports back.
                    val dialogFragment = ContactLeaderDialogFragment(this@JoinedGroupDetailFragment, this)
                    val fragManager = fragmentManager
                    fragManager?.run {
                        dialogFragment.show(this, resources.getString(R.string.contact_group_leader))
                    }
                }
            }
        }
    }

    /**
     * The listener matches on title text, so the label passed to add and the one checked must stay
     * identical; returning true marks every click as handled.
     */
    internal fun onActionButtonClicked(group: Group) {
        context?.run {
            val popup = PopupMenu(this, dataBinding.actionButton)
            val menu = popup.menu
            menu.add("Leave Group")
            popup.setOnMenuItemClickListener { item ->
                if (item.title == "Leave Group") {
                    onLeaveGroupClicked(group)
                }
                true
            }
            popup.show()
        }
    }

    /**
     * Nothing is left until the positive button is pressed, Cancel only dismisses, and a null
     * context shows no dialog at all.
     */
    private fun onLeaveGroupClicked(group: Group) {
        context?.run {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Are You Sure?")
                .setMessage("Leaving the group will erase your activity within the group. Are you sure?")
                .setPositiveButton("Leave Group") { dialog, id ->
                    viewModel.leaveGroup(group)
                }
                .setNegativeButton("Cancel") { dialog, id ->
                    dialog.dismiss()
                }
            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * requireContext throws if the fragment is no longer attached when the dialog reports back.
     */
    override fun onCallGroupLeaderCallback(group: Group) {
        ContactLeaderDialogFragment.callGroupLeader(group, requireContext())
    }

    override fun onEmailGroupLeaderCallback(group: Group) {
        ContactLeaderDialogFragment.emailGroupLeader(group, requireContext())
    }

    override fun onTextGroupLeaderCallback(group: Group) {
        ContactLeaderDialogFragment.textGroupLeader(group, requireContext())
    }
}
