/*
 * Hosts the groups screen: a tab host fragment sits at the bottom of contentHolder, and search
 * results and group detail fragments are added on top of it through the back stack. The observers
 * set up in onCreate chain GroupsViewModel loads: each allGroups result fetches the groups
 * manager, and each manager result processes group requests. Choosing a group opens one of two
 * detail screens, depending on whether the group is joined. searchScreenOpen records whether
 * search results are open, so that onBackPressed can choose between closing search, returning to
 * the results, or the default Back behaviour.
 */
package com.renbera.modules.groups

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.ExpandableListView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renbera.general.R
import com.renbera.general.base.FeatureActivity
import com.renbera.general.databinding.ActivityGroupsBinding
import com.renbera.general.fragments.HeaderFragment
import com.renbera.modules.groups.fragment.GroupDetailFragment
import com.renbera.modules.groups.fragment.GroupSearchResultsFragment
import com.renbera.modules.groups.fragment.GroupsTabHostFragment
import com.renbera.modules.groups.fragment.JoinedGroupDetailFragment
import com.renbera.modules.groups.viewmodel.GroupsViewModel

import org.apache.commons.lang3.StringUtils
import org.joda.time.Instant

class GroupsActivity : FeatureActivity<ActivityGroupsBinding>(), HeaderFragment.HeaderFragmentListener {

    private lateinit var groupsViewModel: GroupsViewModel

    private var searchLastModified : Instant? = null
    private var searchQuery: String? = null
    /**
     * Set when search results are pushed and cleared only when Back leaves them. While it is true,
     * Back from a detail screen returns to the results instead of leaving the screen.
     */
    private var searchScreenOpen = false

    override fun getLayoutRes(): Int {
        return R.layout.activity_groups
    }

    override fun getNavigationDrawer(): DrawerLayout {
        return dataBinding.navigationDrawer
    }

    override fun getNavigationList(): ExpandableListView {
        return dataBinding.navigationContent.rightDrawer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.showSearchBar.value = true

        groupsViewModel = ViewModelProviders.of(this, viewModelFactory).get(GroupsViewModel::class.java)
        // The accent colour comes from the home info held by the shared view model.
        // Color.parseColor expects a colour string such as "#1A2B3C".
        groupsViewModel.darkAccentColor.value = Color.parseColor(viewModel.homeInfo.value?.dark_accent_color)

        groupsViewModel.fetchAllGroups()
        // Each groups response starts the manager fetch, so the manager is always requested after
        // the groups have arrived.
        groupsViewModel.allGroups.observe(this, Observer {
            groupsViewModel.fetchGroupsManager()
            Log.d(TAG, "Received Groups Response");
        })

        groupsViewModel.groupsManager.observe(this, Observer {
            groupsViewModel.processGroupRequestsFromManager()
        })

        // A null selection is ignored. A joined group gets the joined detail screen; any other
        // group gets the plain detail screen.
        groupsViewModel.selectedGroup.observe(this, Observer {
            it?.let {
                if(it.isJoined) {
                    showJoinedGroupDetailScreen()
                } else {
                    showGroupDetailScreen()
                }
            }
        })

        viewModel.searchBarIsFocused.observe(this, Observer { isFocused ->
            if (isFocused) {
                headerFragment?.hideKeyboard()
                showSearchResults()
            } else {
                // The tab host is not on the back stack, so the count covers only pushed screens.
                // The top entry is popped only when at least two are stacked, for example search
                // results with a detail screen above them.
                if(supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStackImmediate()
                }
            }
        })

        viewModel.searchQueryText.observe(this, Observer {
            it?.let {
                // One-character queries are skipped. For example, "a" does nothing, while "ab"
                // calls searchGroups.
                if (it.length > 1) {
                    groupsViewModel.searchGroups(it)
                }
            }
        })

        groupsViewModel.selectedTab.observe(this, Observer {
            // Switching tabs pops the topmost pushed screen, if there is one.
            supportFragmentManager.popBackStackImmediate()
        })

        groupsViewModel.errorMessage.observe(this, Observer {
            if (StringUtils.isNotEmpty(it)) {
                showError(getString(R.string.error_generic), getString(R.string.error_generic_title))
                // Clearing the message means the same error is not shown again. The isNotEmpty
                // check keeps this reset from opening another dialog.
                groupsViewModel.errorMessage.value = ""
            }
        })

        // Added without addToBackStack, so Back never removes the tab host. Every other screen is
        // added on top of it.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(dataBinding.contentHolder.id, GroupsTabHostFragment())
        transaction.commit()

    }

    private fun showSearchResults() {
        searchScreenOpen = true
        viewModel.searchQueryHint.value = getString(R.string.search)
        viewModel.showCancelButton.value = true
        val tag = GroupSearchResultsFragment::class.java.simpleName
        val transaction = supportFragmentManager.beginTransaction()
        // Uses add rather than replace, so the tab host stays underneath and reappears when this
        // entry is popped.
        transaction.add(dataBinding.contentHolder.id, GroupSearchResultsFragment(), tag)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    private fun showGroupDetailScreen() {
        viewModel.showSearchBar.value = false
        viewModel.showNavigationButton.value = true
        viewModel.showCancelButton.value = false

        viewModel.title.value = ""

        val tag = GroupDetailFragment::class.java.simpleName
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(dataBinding.contentHolder.id, GroupDetailFragment(), tag)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * Unlike showGroupDetailScreen, this leaves the navigation and cancel buttons in their current
     * state.
     */
    private fun showJoinedGroupDetailScreen() {
        viewModel.showSearchBar.value = false
        viewModel.title.value = ""

        val tag = JoinedGroupDetailFragment::class.java.simpleName
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(dataBinding.contentHolder.id, JoinedGroupDetailFragment(), tag)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    override fun onBackPressed() {
        val searchResultsFragment: Fragment? = supportFragmentManager.findFragmentByTag(GroupSearchResultsFragment::class.java.simpleName)
        val groupDetailFragment: Fragment? = supportFragmentManager.findFragmentByTag(GroupDetailFragment::class.java?.simpleName)
        val joinedGroupDetailFragment: Fragment? = supportFragmentManager.findFragmentByTag(JoinedGroupDetailFragment::class.java.simpleName)

        // This branch runs only when results are visible and no detail screen exists. Otherwise
        // Back would close search while a detail screen is still stacked.
        if (searchResultsFragment != null
                && searchResultsFragment.isVisible
                && groupDetailFragment == null
                && joinedGroupDetailFragment == null)
        {
            // Leave the search results and restore the default header
            searchScreenOpen = false
            supportFragmentManager.popBackStackImmediate()
            viewModel.showCancelButton.value = false
            viewModel.showNavigationButton.value = true
            viewModel.showUnreadMessageIcon.value = true
            headerFragment?.resetSearchBar()
            headerFragment?.hideKeyboard()
            // Empties the results so the next search does not show stale groups.
            groupsViewModel.searchResultGroups.value = ArrayList()
        } else if (((groupDetailFragment != null
                && groupDetailFragment is GroupDetailFragment)
                || joinedGroupDetailFragment != null)
                && searchScreenOpen)
        {
            // Go from a group's details back to the open search results
            supportFragmentManager.popBackStackImmediate()
            // Restores the search header that the detail screen hid, so the results look as they
            // did before the group was opened.
            headerFragment?.focusSearchBar()
            viewModel.showSearchBar.value = true
            viewModel.showNavigationButton.value = false
            viewModel.showUnreadMessageIcon.value = false
            viewModel.showCancelButton.value = true
        }
        else {
            // Reached when no search is involved. This also covers a detail screen opened straight
            // from the tabs.
            super.onBackPressed()
        }
    }

    override fun onCancelButtonClicked() {
        // Cancel uses the same branching as Back, so it closes search or returns to the results in
        // the same way.
        onBackPressed()
    }


    companion object {
        private val TAG = GroupsActivity::class.java.simpleName
    }

}
