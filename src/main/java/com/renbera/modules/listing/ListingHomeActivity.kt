/*
 * Builds a bottom-tab home screen for the application's current listing: an info tab, one tab per
 * listing feature, and a "MORE" tab when there are more than three features. onCreate builds the
 * tabs and the pager, and the inner PagerAdapter builds and caches one fragment per tab position.
 * Tab selection is passed to the pager and also posted on the default EventBus. The adapter's
 * position-to-feature mapping depends on showMoreTab and on the tab order set in onCreate, so the
 * two must change together.
 */
package com.renbera.modules.listing

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.renbera.general.Aware3Application
import com.renbera.general.ParcelableUrlList
import com.renbera.general.R
import com.renbera.general.base.BaseActivity
import com.renbera.general.databinding.ListingHomeActivityBinding
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.GlideApp
import com.renbera.helpers.LockableViewPager
import com.renbera.modules.chat.ChatFragment
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.chat.ChatUnavailableFragment
import com.renbera.modules.contentonly.ContentOnlyFragment
import com.renbera.modules.listing.model.ListingFeature
import com.renbera.modules.listing.model.ListingInfo
import com.renbera.modules.notifications.NotificationsFragment
import com.renbera.modules.profile.fragment.ProfileFragment
import com.renbera.modules.urllist.UrlListFragment
import com.renbera.modules.webview.WebviewFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.EventBus

class ListingHomeActivity : BaseActivity<FeatureViewModel, ListingHomeActivityBinding>(), TabLayout.OnTabSelectedListener {


    /**
     * Created in onCreate with the tab count. It reads showMoreTab, currentListing and mFragments
     * from this activity.
     */
    private var pagerAdapter: PagerAdapter? = null
    private var currentListing: ListingInfo? = null
    /**
     * True when the listing has more than three features. The adapter then shows
     * ListingMoreFragment at position 3 in place of a feature.
     */
    private var showMoreTab = false
    /**
     * Holds fragments built by PagerAdapter.getItem, keyed by pager position, so each position is
     * built once and the same instance is returned later.
     */
    private val mFragments = HashMap<Int, Fragment>()
    private var mFragmentManager: FragmentManager? = null
    private var viewPager: LockableViewPager? = null
    private var inboxBadge: TextView? = null
    /**
     * Cached so that every "profile" feature position returns the same ProfileFragment instance.
     */
    private var profileFragment: Fragment? = null
    /**
     * Updated on both select and reselect.
     */
    private var selectedPosition: Int = 0
    private var chatEnabled: Boolean = false
    override var viewModelType: Class<out FeatureViewModel> = FeatureViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val tabs = ArrayList<TabLayout.Tab>()

        // The whole screen depends on this listing. The !! calls below throw if the application
        // holds none.
        currentListing = (applicationContext as Aware3Application).currentListing

        val tabLayout = findViewById(R.id.listing_home_tab_layout) as TabLayout

        var infoTab:TabLayout.Tab = tabLayout.newTab()
        infoTab.text = currentListing!!.infoTabName

        if (currentListing!!.infoTabIcon != null) {
            // The icon loads asynchronously and is scaled to fit within 80x80. The tab therefore
            // gets its icon whenever the load finishes, which may be after the tab is added.
            Glide.with(this)
                    .load(currentListing!!.infoTabIcon)
                    .override(80, 80)
                    .fitCenter()
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            infoTab.icon = resource

                        }

                        // On clear the tab keeps whatever drawable it already has.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            //do nothing
                        }
                    })
        }

        // The custom layout is shared by every tab. Its tab_icon_badge view starts hidden here and
        // is shown only by code that holds a badge reference.
        infoTab.setCustomView(R.layout.listing_home_tab_item)

        val infoTextView = infoTab.customView!!.findViewById(R.id.tab_icon_badge) as TextView
        infoTextView.visibility = View.INVISIBLE

        // The info tab starts out selected, so it gets the same blue text that onTabSelected
        // applies.
        infoTab.customView?.let {
            it.findViewById<TextView>(android.R.id.text1)
                    .setTextColor(Color.parseColor("#007aff"))
        }

        tabs.add(infoTab)

        //add the tabs for the rest of the features
        val tabsForFeatures: List<TabLayout.Tab> = getTabsForFeatureList(currentListing!!.getFeatures(), tabLayout)

        tabs.addAll(tabsForFeatures)

        // Example with 5 features: tabs holds info, f0 to f4, and MORE inserted at index 3. The
        // more list is subList(2, 5), which is f2, f3 and f4, the features without a visible tab.
        showMoreTab = currentListing!!.getFeatures().size > 3
        //add "more" tab if necessary
        if (showMoreTab) {

            val moreTab = getMoreTab(tabLayout)
            tabs.add(3, moreTab)
            currentListing!!.setMoreFeatures(currentListing!!.getFeatures().subList(2, currentListing!!.features.size))
        }


        val numTabs = tabs.size

        // At most four tabs are added: info, the first two features and MORE, or info plus up to
        // three features. Tabs past index 3 in the list are never shown.
        for (i in 0 until Math.min(numTabs, 4)) {
            val tab = tabs[i]
            val iconBadge = tab.customView?.findViewById(R.id.tab_icon_badge) as TextView
            iconBadge.visibility = View.INVISIBLE
            tabLayout.addTab(tab)

        }
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // With only the info tab, the tab bar is hidden.
        if (tabLayout.getTabCount() < 2) {
            tabLayout.visibility = View.GONE
        }

        // The chat branch of getFragmentForPosition requires this flag to be true.
        chatEnabled = false

        viewPager = findViewById(R.id.listing_home_pager) as LockableViewPager
        // Swiping is locked, so pages change only through tab selection. A limit of 4 keeps every
        // visible page attached.
        viewPager!!.setSwipeLocked(true)
        viewPager!!.offscreenPageLimit = 4

        val mFragmentManager = supportFragmentManager
        // The page count equals the number of tabs actually added, so each tab position maps to
        // the page at the same index.
        pagerAdapter = PagerAdapter(mFragmentManager, tabLayout.getTabCount())

        viewPager!!.adapter = pagerAdapter
        tabLayout.addOnTabSelectedListener(this)

    }

    /**
     * Builds one unattached tab per feature and records the badge views for chat and inbox
     * features. Each call replaces a badge stored earlier, so the last matching feature wins.
     */
    private fun getTabsForFeatureList(features: List<ListingFeature>, tabLayout: TabLayout): List<TabLayout.Tab> {

        val tabs = ArrayList<TabLayout.Tab>()

        for (feature in features) {

            val tab = tabLayout.newTab()

            tab.setText(feature.featureTitle)
            if (feature.featureIcon != null) {
                GlideApp.with(this)
                        .load(feature.featureIcon)
                        .override(80, 80)
                        .fitCenter()
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                tab.icon = resource
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                //do nothing
                            }
                        })
            }

            tab.setCustomView(R.layout.listing_home_tab_item)

            val iconBadge = tab.customView?.findViewById(R.id.tab_icon_badge) as TextView?

            if (iconBadge != null) {
                // Type matching here ignores case, but the adapter's when block matches exact
                // strings.
                if (feature.featureType.equals("chat", ignoreCase = true) && feature.chatTagId != null) {
                    // The chat badge is handed to the ChatManager singleton, which can then show
                    // or update it.
                    ChatManager.getInstance().chatBadge = iconBadge
                }

                if (feature.featureType.equals("inbox", ignoreCase = true)) {
                    // Kept so that the inbox NotificationsFragment built later can drive this
                    // badge.
                    inboxBadge = iconBadge
                }
                iconBadge.visibility = View.INVISIBLE
            }

            tabs.add(tab)
        }

        return tabs
    }

    /**
     * The label and icon are fixed. No badge handling is needed, but the custom layout keeps it
     * the same shape as the other tabs.
     */
    private fun getMoreTab(tabLayout: TabLayout):TabLayout.Tab {
        val moreTab = tabLayout.newTab()
        moreTab.text = "MORE"
        moreTab.setIcon(R.drawable.ic_more_horiz_black_24dp)

        moreTab.setCustomView(R.layout.listing_home_tab_item)

        return moreTab

    }

    /**
     * Records the position, tells EventBus subscribers which tab was picked, switches the pager,
     * then marks the label blue. onTabUnselected resets the previous tab's label to black.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        selectedPosition = tab!!.position
        EventBus.getDefault().post(ListingHomeTabSelectedEvent(tab.position))
        viewPager!!.currentItem = tab.position
        tab.customView?.let {
            it.findViewById<TextView>(android.R.id.text1)
                .setTextColor(Color.parseColor("#007aff"))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.let {
            it.findViewById<TextView>(android.R.id.text1)
                    .setTextColor(Color.parseColor("#000000"))
        }
    }

    /**
     * Reselecting repeats the event and the pager move so subscribers still hear about it, and the
     * color stays unchanged.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        selectedPosition = tab.position
        EventBus.getDefault().post(ListingHomeTabSelectedEvent(tab.position))
        viewPager!!.currentItem = tab.position
    }

    override fun getLayoutRes(): Int {
        return R.layout.listing_home_activity
    }

    private inner class PagerAdapter internal constructor(fm: FragmentManager, internal var mNumOfTabs: Int)
        : FragmentStatePagerAdapter(fm) {

        /**
         * Builds the fragment on the first request for a position and returns the cached one after
         * that.
         */
        override fun getItem(position: Int): Fragment {
            var fragment: Fragment? = mFragments[position]
            if (fragment == null) {
                fragment = getFragmentForPosition(position)
                mFragments[position] = fragment
            }

            return mFragments[position]!!
        }

        /**
         * Returning POSITION_NONE for chat pages makes notifyDataSetChanged remove those pages and
         * request them again. All other pages stay in place.
         */
        override fun getItemPosition(`object`: Any): Int {
            return if (`object` is ChatFragment || `object` is ChatUnavailableFragment)
                POSITION_NONE
            else
                POSITION_UNCHANGED
        }


        override fun getCount(): Int {
            return mNumOfTabs
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
        }

        /**
         * Position 0 is the info page. When MORE is shown, position 3 is the more list. Every
         * other position p uses features[p - 1], so positions 1 and 2 are features 0 and 1, and
         * without MORE position 3 is feature 2.
         */
        private fun getFragmentForPosition(position: Int): Fragment {
            if (position == 0) {
                return ListingInfoActivity()
            } else if (showMoreTab && position == 3) {
                val listingMoreFragment = ListingMoreFragment()
                return listingMoreFragment
            } else {
                val listing = currentListing!!
                val feature = listing.features[position - 1]
                val aware3Application = application as Aware3Application
                val profile = aware3Application.profile

                // Types are matched exactly, and unknown types fall through to an empty Fragment.
                when(feature.featureType) {
                    "content-only" -> {
                        val args = Bundle()
                        args.putString("com.aware3.contentonly.configurl", feature.contentOnlyConfig)

                        val contentOnlyFragment = ContentOnlyFragment()
                        contentOnlyFragment.setArguments(args)
                        return contentOnlyFragment

                    }
                    "chat" -> {
                        // Chat needs a profile with an end-user id, a verified phone and
                        // chatEnabled. Otherwise the unavailable page is shown.
                        if (profile != null && profile.endUserId != null && profile.isPhoneVerified() && chatEnabled) {
                            val chatArgs = Bundle()
                            chatArgs.putString("com.renbera.modules.chat.ChatActivity.channelId", feature.chatTagId)
                            val chatFragment = ChatFragment()
                            chatFragment.setArguments(chatArgs)
                            return chatFragment
                        } else {
                            return ChatUnavailableFragment()

                        }
                    }
                    "inbox" -> {
                        val notificationsFragment = NotificationsFragment()
                        notificationsFragment.setNotificationsBadge(inboxBadge)
                        notificationsFragment.setModuleHeaderDefault(currentListing!!.notificationHeaderImage)
                        notificationsFragment.setModuleHeaderTablet(currentListing!!.notificationHeaderImageWide)
                        return notificationsFragment
                    }
                    "url_listview" -> {
                        //need to determine if this is a single URL or multi-url module

                        val webListArgs = Bundle()
                        // Two or more URLs get the list page. Otherwise the branch reads
                        // pageUrls[0], so it needs at least one entry.
                        if (feature.pageUrls.size > 1) {

                            webListArgs.putParcelable("com.renbera.modules.urllist.list", ParcelableUrlList(feature.pageUrls))
                            val webListFragment = UrlListFragment()
                            webListFragment.setArguments(webListArgs)
                            return webListFragment

                        } else {
                            //open single-url module
                            val moduleUrl = feature.pageUrls[0]
                            webListArgs.putString("com.renbera.webview.uri", moduleUrl.urlLink)
                            // Passed to WebviewFragment along with the URL. The fragment is
                            // obtained through getInstance with this pager position.
                            webListArgs.putBoolean("OPEN_URL_EXTERNAL", true)
                            val singleWebFragment = WebviewFragment.getInstance(position)
                            singleWebFragment.setArguments(webListArgs)
                            return singleWebFragment

                        }
                    }
                    "calendar-feed" -> {
                        // calendar feeds get an empty fragment
                        return androidx.fragment.app.Fragment()
                    }
                    "profile" -> {
                        // Reuses the cached profile fragment across positions instead of building
                        // a new one.
                        if (profileFragment == null) {
                            profileFragment = ProfileFragment.newInstance(true)
                        }

                        return profileFragment!!
                    }
                    else -> return androidx.fragment.app.Fragment()
                }


            }
        }
    }


}
