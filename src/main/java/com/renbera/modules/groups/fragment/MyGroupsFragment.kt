/*
 * Shows the user's joined, requested and saved groups in a swipe-to-refresh list, fed by a
 * GroupsViewModel. onCreateView builds the adapter first and then registers LiveData observers.
 * Each list observer merges its new value with the current values of the other two lists and
 * passes all three to the adapter. A join click goes to the view model and disables that row. When
 * the view model later posts the joined group while this page is visible, the fragment shows a
 * non-cancelable dialog and drops the group from the saved list. The find button and the dialog
 * buttons switch pages by setting selectedTab.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.MyGroupsFragmentBinding
import com.renbera.modules.groups.adapter.GroupsActivityPagerAdapter
import com.renbera.modules.groups.adapter.MyGroupsAdapter
import com.renbera.modules.groups.adapter.MyGroupsAdapter.MyGroupsAdapterListener
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.fragment.JoinedGroupDialogFragment.JoinedGroupDialogCallback
import com.renbera.modules.groups.viewmodel.GroupsViewModel

class MyGroupsFragment :
    BaseFragment<GroupsViewModel, MyGroupsFragmentBinding>(true),
    MyGroupsAdapterListener, JoinedGroupDialogCallback, OnRefreshListener {

    companion object {
        fun newInstance(): MyGroupsFragment =
            MyGroupsFragment()

    }

    /**
     * Created in initMyGroupsAdapter, but attached to the RecyclerView only when joinedGroups or
     * requestedGroups emits a non-null list.
     */
    lateinit var myGroupsAdapter: MyGroupsAdapter
    private lateinit var myGroupsLayoutManager : LinearLayoutManager
    /**
     * Mirrors the last setUserVisibleHint value. joinedGroup events that arrive while it is false
     * are skipped.
     */
    private var fragmentIsDisplaying : Boolean = false
    private var lastJoinedGroupRow : Int = -1
    lateinit var swipeRefresh: SwipeRefreshLayout

    override fun getLayoutRes(): Int {
        return R.layout.my_groups_fragment
    }

    // The view model type is fixed; assigned values are ignored
    override var viewModelType: Class<out GroupsViewModel>
        get() = GroupsViewModel::class.java
        set(value) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This must run before initObservers, because every observer calls into the lateinit
        // adapter.
        initMyGroupsAdapter()
        initObservers()

        // Assigning this after the observers are registered still works. LiveData delivers to
        // viewLifecycleOwner only once that owner is started, which happens after onCreateView
        // returns.
        swipeRefresh  = dataBinding.swipeContainer
        swipeRefresh.setOnRefreshListener(this)
        swipeRefresh.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )

        // Moves the shared pager to the all-groups tab.
        dataBinding.findButton.setOnClickListener {
            viewModel.selectedTab.value = GroupsActivityPagerAdapter.ALL_GROUPS
        }

        return view
    }

    private fun initMyGroupsAdapter() {
        myGroupsLayoutManager = LinearLayoutManager(context)
        dataBinding.myGroupsRecyclerview.layoutManager = myGroupsLayoutManager
        val dividerItemDecoration = DividerItemDecoration(
            dataBinding.myGroupsRecyclerview.context,
            myGroupsLayoutManager.orientation
        )

        // The custom divider is applied only when a context and the drawable are available.
        // Otherwise the decoration keeps its default divider.
        context?.let {
            it.resources?.let {
                it.getDrawable(R.drawable.divider)?.let {
                    dividerItemDecoration.setDrawable(it)
                }
            }
        }

        dataBinding.myGroupsRecyclerview.addItemDecoration(dividerItemDecoration)

        myGroupsAdapter = MyGroupsAdapter(
            context,
            this,
            viewModel.getSavedGroups()
        )
    }

    private fun initObservers() {
        viewModel.joinedGroups.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    // A list that has not loaded yet counts as empty, so the first list to arrive
                    // can render on its own.
                    val requestedGroups = viewModel.requestedGroups.value ?: arrayListOf()
                    myGroupsAdapter.setData(it, requestedGroups, viewModel.getSavedGroups())
                    dataBinding.myGroupsRecyclerview.adapter = myGroupsAdapter

                    //stop refresh animation
                    if(swipeRefresh.isRefreshing) {

                        swipeRefresh.isRefreshing = false
                    }
                }
            })

        viewModel.requestedGroups.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    val joinedGroups = viewModel.joinedGroups.value ?: arrayListOf()
                    myGroupsAdapter.setData(joinedGroups, it, viewModel.getSavedGroups())
                    dataBinding.myGroupsRecyclerview.adapter = myGroupsAdapter

                    //stop refresh animation
                    if(swipeRefresh.isRefreshing) {

                        swipeRefresh.isRefreshing = false
                    }
                }
            })

        // Unlike the two observers above, this one updates the adapter's data but never attaches
        // the adapter.
        viewModel.savedGroups.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    val joinedGroups = viewModel.joinedGroups.value ?: arrayListOf()
                    val requestedGroups = viewModel.requestedGroups.value ?: arrayListOf()
                    myGroupsAdapter.setData(joinedGroups, requestedGroups, it)

                    //stop refresh animation
                    if(swipeRefresh.isRefreshing) {

                        swipeRefresh.isRefreshing = false
                    }
                }
            })

        viewModel.joinedGroup.observe(
            viewLifecycleOwner,
            Observer {
                // Events posted while the page is hidden are dropped, so no dialog appears for
                // them.
                if (fragmentIsDisplaying) {
                    if (it != null) {
                        it.isJoinEnabled = true
                        // The row index comes from allGroups, not from this list. If allGroups is
                        // null, index 0 is used. If the group is absent, indexOf gives -1.
                        myGroupsAdapter.updateSingleGroup(it, viewModel.allGroups.value?.indexOf(it) ?: 0)
                        val joinedGroupDialogFragment = JoinedGroupDialogFragment(this@MyGroupsFragment, it)
                        joinedGroupDialogFragment.isCancelable = false
                        // With no fragmentManager the dialog is not shown, but the saved-list
                        // cleanup below still runs.
                        fragmentManager?.let { it -> joinedGroupDialogFragment.show(it, "Joined_group_dialog") }



                        // A joined group stops counting as saved. The adapter is then rebuilt from
                        // all three current lists and fully redrawn.
                        it.isSaved = false
                        viewModel.removeGroupFromSavedList(it)
                        val joinedGroups = viewModel.joinedGroups.value ?: arrayListOf()
                        val requestedGroups = viewModel.requestedGroups.value ?: arrayListOf()
                        myGroupsAdapter.setData(joinedGroups, requestedGroups, viewModel.getSavedGroups())
                        myGroupsAdapter.notifyDataSetChanged()

                    }
                }
            })
    }

    /**
     * Shows either the empty-state layout or the list, never both.
     */
    override fun showNoItemsUI(show : Boolean) {
        dataBinding.noGroupsLayout.visibility = if (show) View.VISIBLE else View.GONE
        dataBinding.swipeContainer.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * The button is disabled before the join result arrives, which blocks repeat taps. The
     * joinedGroup observer turns it back on.
     */
    override fun onJoinGroupClicked(group: Group, position: Int) {
        viewModel.joinGroup(group, position)
        group.isJoinEnabled = false
        myGroupsAdapter.updateSingleGroup(group, position)
        lastJoinedGroupRow = position
    }

    override fun onRemoveGroupClicked(group: Group) {
        viewModel.onRemoveGroupClicked(group)
    }

    override fun onViewJoinedGroupClicked(group: Group) {
        viewModel.onViewJoinedGroupClicked(group)
    }

    /**
     * When the page becomes visible, the adapter re-chooses its display from the current lists.
     * The visibility flag is updated only after that.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val joinedGroups = viewModel.joinedGroups.value ?: arrayListOf()
            val requestedGroups = viewModel.requestedGroups.value ?: arrayListOf()
            myGroupsAdapter.determineUIToDisplay(joinedGroups, requestedGroups, viewModel.getSavedGroups())
        }
        fragmentIsDisplaying = isVisibleToUser
    }

    override fun onDialogViewDetailsClicked(group : Group) {
        // Clears the recently-joined mark before the group is published as the selection.
        group.recentlyJoined = false
        viewModel.selectedGroup.value = group
    }

    override fun onDialogViewMyGroupsClicked() {
        viewModel.selectedTab.value = GroupsActivityPagerAdapter.MY_GROUPS
    }

    /**
     * The spinner stops only when one of the three list observers receives non-null data.
     */
    override fun onRefresh() {
        viewModel.fetchAllGroups()
    }
}
