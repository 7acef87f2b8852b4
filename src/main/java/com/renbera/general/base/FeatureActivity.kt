/*
 * Base screen for feature modules that ties a header fragment and a navigation drawer to a
 * FeatureViewModel. onCreate installs the header and starts the data load, onStart wires the
 * header menu button and rebuilds the drawer, and onResume copies title, header image and module
 * id extras into the view model. Tapping a drawer child under a group feature logs the visit,
 * records the submodule and launches its stored intent. Subclasses supply the drawer layout and
 * list.
 */
package com.renbera.general.base

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ExpandableListView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.renbera.configuration.ConfigurationManager
import com.renbera.configuration.ConfigurationRepository
import com.renbera.general.AppSupport
import com.renbera.general.Aware3Application
import com.renbera.general.BaseModule
import com.renbera.general.FragmentUtils
import com.renbera.general.MyModule
import com.renbera.general.NavigationMenuArrayAdapter
import com.renbera.general.R
import com.renbera.general.fragments.HeaderFragment
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.ActivityMonitor
import com.renbera.helpers.ModuleUtils
import com.renbera.modules.system.SystemSettings

import javax.inject.Inject

abstract class FeatureActivity<D : ViewDataBinding> : BaseActivity<FeatureViewModel, D>(), HeaderFragment.HeaderFragmentListener  {

    /**
     * Submodule ids and titles are appended here on each group-feature child click and are never
     * removed in this class.
     */
    internal var moduleIDs = ArrayList<String?>()
    internal var moduleNames = ArrayList<String?>()
    @Inject
    lateinit var configRepository: ConfigurationRepository

    // The stored value is kept, but the getter always reports the base view model type
    override var viewModelType: Class<out FeatureViewModel> = FeatureViewModel::class.java
        get() = FeatureViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The header must exist before onStart, since setupNavigationButton only attaches its
        // click listener when headerFragment is non-null.
        headerFragment = HeaderFragment(this)
        FragmentUtils.replaceFragment(this, headerFragment as Fragment, R.id.header_container, false)

        viewModel.loadData()
    }

    override fun onStart() {
        super.onStart()
        setupNavigationButton()
        setupDrawer()
    }

    override fun onResume() {
        super.onResume()

        val intent = intent
        // Each extra overwrites its view model value only when present, so a missing key keeps
        // whatever the view model already holds.
        if (intent.extras != null) {
            val title = intent.extras!!.getString("com.aware3.module.title")
            if (title != null) {
                viewModel.title.value = title
            }

            val headerImage = intent.extras!!.getString("com.aware3.module.header")
            if (headerImage != null) {
                viewModel.headerImageUri.value = headerImage
            }

            val moduleId = intent.extras!!.getString("com.aware3.module.module_id")
            if (moduleId != null) {
                viewModel.moduleId.value = moduleId
            }

        }
    }

    override fun onErrorDialogButtonClicked() {
        finish()
    }

    override fun onCancelButtonClicked() { /* Not used */ }
    override fun onCalendarEventFilterClicked() { /* Not used */ }

    fun setupNavigationButton() {
        if (headerFragment != null && getNavigationDrawer() != null) {
            headerFragment?.setMenuButtonClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    getNavigationDrawer()?.openDrawer(Gravity.RIGHT)
                }
            })
        }
    }

    protected fun setupDrawer() {
        mDrawerLayout = getNavigationDrawer()
        mDrawerList = getNavigationList()

        val modules = ConfigurationManager.getInstance().modules
        val supportedmodules = ArrayList<Any>()

        // A module is listed only if AppSupport supports it and can pair it with a launch intent,
        // so the adapter sees a filtered, order-preserving subset of the configured modules.
        for (module in modules) {
            if (AppSupport.moduleIsSupported(module) && AppSupport.pairModuleIntent(
                    module,
                    this
                ) != null
            ) {
                supportedmodules.add(module)
            }
        }

        val act = this

        mAdapter = NavigationMenuArrayAdapter(
            this,
            R.layout.navigation_menu_item,
            supportedmodules,
            this
        )
        mAdapter?.setParentActivity(act)

        // Without a list the adapter is built but never attached, and no click listeners or drawer
        // toggle are set up.
        if (mDrawerList == null) {
            return
        }

        mDrawerList?.setAdapter(mAdapter)

        mDrawerList?.setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
            override fun onChildClick(
                parent: ExpandableListView,
                view: View,
                groupPosition: Int,
                childPosition: Int,
                id: Long
            ): Boolean {
                val name = this@FeatureActivity.javaClass.simpleName
                // Home screens stay on the back stack after launching a submodule; any other
                // feature activity finishes itself.
                val isHomeActivity = name.equals("HomeActivity", ignoreCase = true) ||
                        name.equals("HomeHorizontalActivity", ignoreCase = true)

                //the module list is off a little due to support for audio
                val adjusted = if(mediaPlayer?.getItemId() != null)  groupPosition - 2 else groupPosition - 1

                val module = supportedmodules.get(adjusted) as MyModule

                // Only group features with submodules launch anything; other child clicks just
                // close the drawer.
                if (module.moduleType.equals("group-feature", ignoreCase = true) && module.subModules != null) {
                    // childPosition is used directly as an index into the list ModuleUtils returns
                    // for this module.
                    val submodule = ModuleUtils.getSubmoduleList(module, false).get(childPosition) as MyModule

                    this@FeatureActivity.moduleIDs.add(submodule.moduleId)
                    this@FeatureActivity.moduleNames.add(submodule.moduleTile)

                    val currentApp =
                        (this@FeatureActivity.applicationContext as Aware3Application).getCurrentApp()
                    // Logs the submodule visit for the current app; currentApp must be non-null or
                    // the !! throws before anything launches.
                    val async = ActivityMonitor(
                        this@FeatureActivity.applicationContext,
                        currentApp!!.getAppId(),
                        currentApp.getApiKey(),
                        "production",
                        submodule.moduleId,
                        null,
                        "LogModule",
                        null
                    )
                    async.execute()

                    // The launch intent comes from the row view's tag under R.string.intent_store,
                    // so each child view needs an Intent stored there or the cast fails.
                    val intent = view.getTag(R.string.intent_store) as Intent
                    intent.putExtra(BaseModule.MODULE_ID_KEY, submodule.moduleId)
                    intent.putExtra(BaseModule.MODULE_NAME_KEY, submodule.moduleName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    this@FeatureActivity.startActivity(intent)

                    if (!isHomeActivity) this@FeatureActivity.finish()
                }

                // Runs for every child click; returning false reports the click as not consumed.
                mDrawerLayout?.closeDrawer(Gravity.END)
                return false
            }
        })

        // Top-level group clicks go to DrawerGroupClickListener, whose activity the profile dialog
        // listeners use to start the profile screen.
        mDrawerList?.setOnGroupClickListener(DrawerGroupClickListener(this))

        mDrawerToggle = object : ActionBarDrawerToggle(
            act,
            mDrawerLayout,
            R.string.drawer_open,
            R.string.drawer_close
        ) {

            /** Called when a drawer has settled in a completely open state.  */
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                invalidateOptionsMenu() // creates call to onPrepareOptionsMenu()
            }

            /** Called when a drawer has settled in a completely closed state.  */
            override fun onDrawerClosed(view: View) {
                super.onDrawerClosed(view)
                invalidateOptionsMenu() // creates call to onPrepareOptionsMenu()
            }
        }

        mDrawerToggle?.setDrawerIndicatorEnabled(true)
        mDrawerLayout?.setDrawerListener(mDrawerToggle)
    }

    abstract fun getNavigationDrawer(): DrawerLayout?

    abstract fun getNavigationList(): ExpandableListView?

    open fun openSettings(view: View?) {
        // Closes the drawer before opening system settings, so it is shut when the user returns.
        mDrawerLayout?.closeDrawer(Gravity.END)
        startActivity(Intent(this, SystemSettings::class.java))
    }
}
