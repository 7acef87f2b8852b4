/*
 * Shows the details of the group held in the shared view model's selectedGroup and lets the user
 * save it, join it or contact its leader. onCreateView observes selectedGroup, and each emission
 * makes bindGroup refill every view from the current value. Save and join clicks go back to the
 * view model. The contact button opens one of two dialogs depending on whether the group has a
 * leader email or phone. The contact dialog reports the chosen action through the three callback
 * methods.
 */
package com.renbera.modules.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentGroupDetailBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.viewmodel.GroupsViewModel
import org.apache.commons.lang3.StringUtils

class GroupDetailFragment
    : BaseFragment<GroupsViewModel, FragmentGroupDetailBinding>(true),
    ContactLeaderDialogFragment.ContactLeaderDialogCallback {

    // The getter ignores the backing field, so this always yields GroupsViewModel, even if
    // something assigns another class.
    override var viewModelType: Class<out GroupsViewModel> = GroupsViewModel::class.java
        get() = GroupsViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The emitted value is ignored; bindGroup rereads selectedGroup.value, so a null value
        // leaves the views as they were.
        viewModel.selectedGroup.observe(this, Observer { group -> bindGroup() })
        return view
    }

    private fun bindGroup() {
        val group = viewModel.selectedGroup.value
        group?.let {
            // With no image, nothing is loaded and whatever picture the view already shows stays
            // in place.
            if (group.image != null) {
                val imageUrl = "https://images.example/api/image/${group.image}"
                GlideApp
                    .with(dataBinding.root.context)
                    .load(imageUrl)
                    .fitCenter()
                    .fallback(R.drawable.photo_placeholder)
                    .into(dataBinding.groupImage)
            }
            dataBinding.groupName.text = group.groupName
            dataBinding.aboutText.text = group.about
            dataBinding.snippet.text = group.snippet
            if (group.leader != null) {
                // A leader whose first or last name is null shows the text "null" in that slot.
                dataBinding.groupLeader.text = String.format("Leader: %s %s", group.leader?.firstName, group.leader?.lastName)
            } else {
                dataBinding.groupLeader.text = ""
            }

            // isNotEmpty is false for both null and "", so either hides the title and its text
            // together.
            if (StringUtils.isNotEmpty(group.additionalDetails)) {
                dataBinding.additionalDetailsTitle.visibility = View.VISIBLE
                dataBinding.additionalDetails.visibility = View.VISIBLE
                dataBinding.additionalDetails.text = group.additionalDetails
            } else {
                dataBinding.additionalDetailsTitle.visibility = View.GONE
                dataBinding.additionalDetails.visibility = View.GONE
            }
            if (group.isSaved) {
                dataBinding.saveGroupIcon.setImageResource(R.drawable.ic_bookmark)
            } else {
                dataBinding.saveGroupIcon.setImageResource(R.drawable.ic_bookmark_outline)
            }
            // The listener captures this group instance; a later emission rebinds it with the new
            // one.
            dataBinding.saveGroup.setOnClickListener { viewModel.onSaveGroupClicked(group) }
            // Joining is offered only when the user has neither joined nor asked to join, e.g.
            // isJoined=false, isRequested=true disables it.
            dataBinding.joinButton.isEnabled = !group.isJoined && !group.isRequested
            dataBinding.joinButton.setOnClickListener {
                dataBinding.joinButton.isEnabled = false // unclickable until the join completes
                // The fallback 0 applies only when allGroups has no value; a group missing from
                // the list gives indexOf's -1.
                viewModel.joinGroup(group, viewModel.allGroups.value?.indexOf(group) ?: 0)
            }
            dataBinding.contactLeaderButton.setOnClickListener {
                // The "not available" dialog is shown only when both email and phone are null or
                // empty; one of them is enough for the contact dialog.
                if (group.leaderEmail.isNullOrEmpty() && (group.leaderPhone.isNullOrEmpty())) {
                    fragmentManager?.let {
                        LeaderNotAvailableDialogFragment()
                            .show(it, resources.getString(R.string.no_assigned_group_leader))
                    }
                } else {
                    fragmentManager?.let {
                        ContactLeaderDialogFragment(this, group)
                            .show(it, resources.getString(R.string.contact_group_leader))
                    }
                }
            }
        }
    }

    // Each callback hands the group back to a static helper on the dialog class, using this
    // fragment's context.
    override fun onCallGroupLeaderCallback(group: Group) {
        ContactLeaderDialogFragment.callGroupLeader(group, requireContext())
    }

    override fun onEmailGroupLeaderCallback(group: Group) {
        ContactLeaderDialogFragment.emailGroupLeader(group, requireContext())
    }

    override fun onTextGroupLeaderCallback(group: Group) {
        ContactLeaderDialogFragment.textGroupLeader(group, requireContext())
    }

    override fun getLayoutRes(): Int = R.layout.fragment_group_detail
}
