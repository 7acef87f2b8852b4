/*
 * Shows a tab strip over a view pager whose pages come from a pager adapter on this fragment's
 * child fragment manager. The view model drives it: its dark accent color tints the tab bars, and
 * its selected tab index moves the pager. onCreateView calls the base class first, then builds the
 * tabs, then starts observing the selection.
 */
package com.renbera.modules.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentGroupsTabHostBinding
import com.renbera.helpers.ImageUtil
import com.renbera.modules.groups.adapter.GroupsActivityPagerAdapter
import com.renbera.modules.groups.viewmodel.GroupsViewModel

class GroupsTabHostFragment : BaseFragment<GroupsViewModel, FragmentGroupsTabHostBinding>(true) {

    override var viewModelType: Class<out GroupsViewModel> = GroupsViewModel::class.java
        get() = GroupsViewModel::class.java
    private lateinit var pagerAdapter: GroupsActivityPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initTabs()
        viewModel.selectedTab.observe(this, Observer { selectedTabIndex ->
            dataBinding.pager.setCurrentItem(selectedTabIndex, false)
        })
        return view
    }

    /**
     * Initialize the tabs and the pager adapter
     */
    private fun initTabs() {
        viewModel.darkAccentColor.observe(this, Observer { color ->
            dataBinding.tabs.setBackgroundColor(color)
            dataBinding.groupsTabBar.setBackgroundColor(color)
            // The indicator color is the accent color passed through ImageUtil.manipulateColor
            // with a factor of 0.5f.
            val selectedTabIndicatorColor = ImageUtil.manipulateColor(color, 0.5f)
            dataBinding.tabs.setSelectedTabIndicatorColor(selectedTabIndicatorColor)
        })
        val fragmentManage = childFragmentManager
        // Using the child manager nests the page fragments inside this fragment.
        pagerAdapter = GroupsActivityPagerAdapter(fragmentManage)
        dataBinding.pager.adapter = pagerAdapter
        // This builds the tabs from the adapter's pages, so it must follow the adapter assignment.
        dataBinding.tabs.setupWithViewPager(dataBinding.pager)
        // Index 1 is the second tab; getTabAt returns null when there are fewer than two tabs.
        val tabSaved = dataBinding.tabs.getTabAt(1)
        if (tabSaved != null) {
            tabSaved.select()
        }
    }
    override fun getLayoutRes(): Int = R.layout.fragment_groups_tab_host
}
