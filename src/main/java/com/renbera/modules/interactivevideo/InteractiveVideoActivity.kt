/*
 * Sets up the interactive video screen. onCreate gets the activity-scoped
 * InteractiveVideoViewModel and fills its submodules from the configured module that the intent
 * extra names. It sets the view model's accent color from the home info or a default. It starts
 * loading the video HTML only when none is loaded yet, and adds the viewer and content fragments
 * only on a first creation. The drawer and list overrides point the base FeatureActivity at views
 * in the data binding.
 */
package com.renbera.modules.interactivevideo

import android.graphics.Color
import android.os.Bundle
import android.widget.ExpandableListView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders

import com.renbera.configuration.ConfigurationManager
import com.renbera.general.R
import com.renbera.general.base.FeatureActivity
import com.renbera.general.databinding.ActivityInteractiveVideoBinding
import com.renbera.modules.interactivevideo.fragment.InteractiveContentFragment
import com.renbera.modules.interactivevideo.fragment.InteractiveVideoViewerFragment
import com.renbera.modules.interactivevideo.viewmodel.InteractiveVideoViewModel

/**
 * The interactive video feature: the video on top (InteractiveVideoViewerFragment) and, below it, the feature's
 * sub-modules as chips over their pages (InteractiveContentFragment). Both fragments share this activity's
 * InteractiveVideoViewModel.
 */
class InteractiveVideoActivity : FeatureActivity<ActivityInteractiveVideoBinding>() {

    private lateinit var interactiveVideoViewModel: InteractiveVideoViewModel

    override fun getLayoutRes(): Int {
        return R.layout.activity_interactive_video
    }

    override fun getNavigationDrawer(): DrawerLayout {
        return dataBinding.navigationDrawer
    }

    override fun getNavigationList(): ExpandableListView {
        return dataBinding.navigationContent.rightDrawer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        interactiveVideoViewModel = ViewModelProviders.of(this, viewModelFactory).get(InteractiveVideoViewModel::class.java)

        val moduleId = intent.getStringExtra(INTERACTIVE_VIDEO_MODULE_ID)
        if (moduleId != null) {
            // A missing module, or one without sub-modules, leaves submodules as it was.
            ConfigurationManager.getInstance().getSingleModule(moduleId)?.subModules?.let {
                interactiveVideoViewModel.submodules.value = it
            }
        }

        // The default applies only when the home info or its color is null; the string must be in
        // a form that Color.parseColor accepts, such as "#RRGGBB".
        val darkAccentColor = viewModel.homeInfo.value?.dark_accent_color ?: DEFAULT_ACCENT_COLOR
        interactiveVideoViewModel.darkAccentColor.value = Color.parseColor(darkAccentColor)

        // The view model outlives a rotation with the video already set, so the HTML is not
        // fetched again.
        if (moduleId != null && interactiveVideoViewModel.interactiveVideo.value == null) {
            interactiveVideoViewModel.getVideoHTML(moduleId, interactiveVideoViewModel)
        }

        // On re-creation the fragment manager restores both fragments itself; adding them again
        // here would put a second copy into each holder.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(dataBinding.webviewHolder.id, InteractiveVideoViewerFragment())
            transaction.add(dataBinding.contentHolder.id, InteractiveContentFragment())
            transaction.commit()
        }
    }

    companion object {
        const val INTERACTIVE_VIDEO_MODULE_ID = "com.renbera.modules.interactivevideo.moduleid"
        private const val DEFAULT_ACCENT_COLOR = "#007AFF"
    }
}
