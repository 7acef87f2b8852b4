/*
 * Shows every group in a swipe-to-refresh list backed by GroupsViewModel LiveData. A pull gesture
 * calls fetchAllGroups, and the allGroups observer then builds a new adapter and stops the
 * spinner. The savedGroups observer pushes the saved map into whichever adapter is current. A join
 * click disables its row and records the position. The joinedGroup observer re-enables that row
 * and, only while this tab is visible, opens a dialog whose buttons set selectedGroup or
 * selectedTab on the view model.
 */
package com.renbera.modules.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentAllGroupsBinding
import com.renbera.modules.groups.adapter.AllGroupsAdapter
import com.renbera.modules.groups.adapter.GroupsActivityPagerAdapter
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.viewmodel.GroupsViewModel
import java.util.ArrayList

class AllGroupsFragment : BaseFragment<GroupsViewModel, FragmentAllGroupsBinding>(true),
    AllGroupsAdapter.AllGroupsAdapterListener,
    JoinedGroupDialogFragment.JoinedGroupDialogCallback,
    ContactLeaderDialogFragment.ContactLeaderDialogCallback,
    SwipeRefreshLayout.OnRefreshListener {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_all_groups
    }

    override var viewModelType: Class<out GroupsViewModel> = GroupsViewModel::class.java
        get() = GroupsViewModel::class.java

    /**
     * Replaced on every allGroups emission, so the other observers and onResume always act on the
     * latest instance.
     */
    lateinit var adapter: AllGroupsAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var swipeRefresh: SwipeRefreshLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        linearLayoutManager = LinearLayoutManager(context)
        dataBinding.groupsRecyclerView.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(dataBinding.groupsRecyclerView.context,
            linearLayoutManager.orientation)
        val divider = context?.resources?.getDrawable(R.drawable.divider)
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider)
        }
        dataBinding.groupsRecyclerView.addItemDecoration(dividerItemDecoration)

        // An empty placeholder, so setSavedGroups and notifyDataSetChanged have a target before
        // the first list arrives; it is not attached to the RecyclerView here.
        adapter = AllGroupsAdapter(
            groups = ArrayList<Group>(),
            callback = this,
            savedGroups = viewModel.getSavedGroups())
        swipeRefresh = dataBinding.swipeContainer
        swipeRefresh.setOnRefreshListener(this)
        // Setting this in code does not call onRefresh; the spinner stays until the allGroups
        // observer clears it.
        swipeRefresh.isRefreshing = true // Always refresh the data upon user visit
        swipeRefresh.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        // Observe changes in the list of groups and then set one with the updated values
        viewModel.allGroups.observe(viewLifecycleOwner, Observer<List<Group>> {
            if (it != null) {
                // A new adapter gets a shallow mutable copy of the list, so its rows share the
                // same Group objects the view model holds.
                adapter = AllGroupsAdapter(
                    it.toMutableList(),
                    this,
                    viewModel.getSavedGroups())
                dataBinding.groupsRecyclerView.adapter = adapter
                if (swipeRefresh.isRefreshing) {
                    swipeRefresh.isRefreshing = false
                }
            }
        })

        // Set previously saved groups once they're fetched
        viewModel.savedGroups.observe(viewLifecycleOwner, Observer<Map<String, Group>> {

            if (it != null) {
                adapter.setSavedGroups(it)
            }
        })

        viewModel.joinedGroup.observe(viewLifecycleOwner, Observer<Group> {

            // fragmentIsDisplaying comes from setUserVisibleHint, so a join finishing while
            // another tab is shown updates the row but opens no dialog.
            if (fragmentIsDisplaying && it != null) {
                it.isJoinEnabled = true
                // indexOf returns -1 when the group is absent; the fallback 0 applies only when
                // allGroups has no value yet.
                adapter.updateSingleGroup(it, viewModel.allGroups.value?.indexOf(it) ?: 0)
                val dialog = JoinedGroupDialogFragment(this, it)
                dialog.isCancelable = false // make sure user clicks a button to close
                fragmentManager?.let { manager -> dialog.show(manager, "Joined_group_dialog") }
            }
        })
        return rootView
    }

    override fun onResume() {
        // Group objects are shared with the adapter, so clearing the flag here and redrawing
        // removes every joined marker.
        viewModel.allGroups.value?.forEach{ it.recentlyJoined = false }
        adapter.notifyDataSetChanged()
        super.onResume()
    }

    /**
     * Starts false until setUserVisibleHint reports this tab as visible.
     */
    private var fragmentIsDisplaying = false
    /**
     * -1 means no row is waiting to be redrawn.
     */
    private var lastJoinedGroupRow: Int = -1

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        super.setUserVisibleHint(isVisibleToUser)

        // Make sure the changes are made to the display after switching tabs
        if (isVisibleToUser && lastJoinedGroupRow > -1) {
            adapter.notifyItemChanged(lastJoinedGroupRow)
            lastJoinedGroupRow = -1
        }

        // Set the visibility property of the current fragment
        fragmentIsDisplaying = isVisibleToUser
    }

    override fun onSaveGroupClicked(group: Group) {
        viewModel.onSaveGroupClicked(group)
    }

    override fun onMoreInfoClicked(group: Group) {
        viewModel.onMoreInfoClicked(group)
    }

    /**
     * The row stays disabled until the joinedGroup observer sets isJoinEnabled back to true.
     */
    override fun onJoinGroupClicked(group: Group, position: Int) {
        viewModel.joinGroup(group, position)
        group.isJoinEnabled = false // unclickable until the join completes
        adapter.updateSingleGroup(group, position)
        lastJoinedGroupRow = position // refreshed when this tab becomes visible again
    }

    override fun onDialogViewDetailsClicked(group: Group) {
        group.recentlyJoined = false // do not show the joined marker
        viewModel.selectedGroup.value = group
    }

    override fun onDialogViewMyGroupsClicked() {
        viewModel.selectedTab.value = GroupsActivityPagerAdapter.MY_GROUPS
    }

    override fun showDialogFragment(group: Group) {
        // The leader-not-available dialog is chosen only when both contact fields are null or
        // empty. One present value is enough for the contact dialog.
        if (group.leaderEmail.isNullOrEmpty() && group.leaderPhone.isNullOrEmpty())  {
            fragmentManager?.let {
                LeaderNotAvailableDialogFragment().show(it,
                    resources.getString(R.string.no_assigned_group_leader)
                )
            }
        } else {
            val dialog = ContactLeaderDialogFragment(this, group)
            fragmentManager?.let {
                dialog.show(it,
                    resources.getString(R.string.contact_group_leader))
            }
        }
    }

    /**
     * The result arrives through the allGroups observer, which also ends the spinner.
     */
    override fun onRefresh() {
        viewModel.fetchAllGroups()
    }

    /**
     * requireContext throws if the fragment is no longer attached when a dialog button fires.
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
