package com.renbera.general.base

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ExpandableListView
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.renbera.general.NavigationMenuArrayAdapter
import com.renbera.general.fragments.ErrorDialog
import com.renbera.general.fragments.HeaderFragment
import com.renbera.modules.audio.InternalMediaPlayer
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 *   The base activity for all activities.
 *   @param V the base view model
 *   @param D the data binding, extends ViewDataBinding
 */
@MainThread
abstract class BaseActivity<V : ViewModel, D : ViewDataBinding> : AppCompatActivity(), HasSupportFragmentInjector, ErrorDialog.ErrorDialogCallback {

    protected var headerFragment: HeaderFragment? = null
    protected var mDrawerLayout: DrawerLayout? = null
    protected var mDrawerList: ExpandableListView? = null
    protected var mAdapter: NavigationMenuArrayAdapter? = null

    protected var mDrawerToggle: ActionBarDrawerToggle? = null

    @Inject
    lateinit var fragmentAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mediaPlayer: InternalMediaPlayer

    lateinit var viewModel: V

    lateinit var dataBinding: D

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    /**
     * the type of view model the activity uses/needs for injection; the activity may set it.
     */
    protected abstract var viewModelType: Class<out V>

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject dagger
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes())
        dataBinding.setLifecycleOwner(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(viewModelType)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentAndroidInjector


    // This snippet hides the soft keyboard if it's open and we click outside and edit text
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        var ret = super.dispatchTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN && !ret) {
            var v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm!!.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return ret
    }

    /**
     * shows an error, with the default title Error.
     *
     * @param message the message to display
     */
    protected open fun showError(message: String) {
        showError(message, "Error")
    }

    /**
     * Shows an error, with a specific title.
     * @param message the message to display
     * @param title the title to use.
     */
    protected open fun showError(message: String, title: String) {
        runOnUiThread {
            ErrorDialog(message, title, "Dismiss", this@BaseActivity).show(supportFragmentManager, "error")
        }
    }

    override fun onErrorDialogButtonClicked() {
        // do nothing by default.
    }

}
