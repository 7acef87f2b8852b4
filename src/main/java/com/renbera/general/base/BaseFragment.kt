package com.renbera.general.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renbera.general.fragments.ErrorDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

@MainThread
abstract class BaseFragment<V : ViewModel, D : ViewDataBinding>(protected var activityScopeViewModel: Boolean = false) : Fragment(), ErrorDialog.ErrorDialogCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    lateinit var viewModel: V
        protected set

    lateinit var dataBinding: D
        protected set

    /**
     * the type of view model the fragment uses/needs for injection; the fragment may set it.
     */
    protected abstract var viewModelType: Class<out V>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        if(activityScopeViewModel) {
            viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(viewModelType)
        } else {
            viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelType)
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        dataBinding.setLifecycleOwner(activity)
        return dataBinding.root
    }


    /**
     * shows an error, with the default title Error.
     *
     * @param message the message to display
     */
    protected fun showError(message: String) {
        showError(message, "Error")
    }

    /**
     * shows an error, with a specific title.
     *
     * @param message the message to display
     * @param title   the title to use.
     */
    protected fun showError(message: String, title: String) {
        activity?.runOnUiThread { ErrorDialog(message, title, "Dismiss", this).show(activity?.supportFragmentManager ?: return@runOnUiThread, "error") }
    }

    override fun onErrorDialogButtonClicked() {
        //Do nothing
    }

}
