/*
 * Supplies two tabs for a FragmentPagerAdapter, "MY GROUPS" at index 0 and "ALL GROUPS" at index
 * 1. Each call to getItem creates a new fragment.
 */
package com.renbera.modules.groups.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.renbera.modules.groups.fragment.AllGroupsFragment
import com.renbera.modules.groups.fragment.MyGroupsFragment

class GroupsActivityPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    companion object {

        /**
         * These indices must match the two pages counted by getCount.
         */
        val MY_GROUPS = 0
        val ALL_GROUPS = 1
    }

    /**
     * Any position other than 0 or 1 falls back to the all-groups page.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            MY_GROUPS -> MyGroupsFragment()
            ALL_GROUPS -> AllGroupsFragment()
            else -> AllGroupsFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            MY_GROUPS -> "MY GROUPS"
            ALL_GROUPS -> "ALL GROUPS"
            else -> "ALL GROUPS"
        }
    }

    /**
     * This count must stay equal to the number of index constants above.
     */
    override fun getCount(): Int {
        return 2
    }
}
