package com.renbera.general

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.renbera.general.api.Status
import com.renbera.general.base.BaseActivity
import com.renbera.general.databinding.ActivityLaunchBinding
import com.renbera.general.viewmodels.LaunchViewModel

/**
 * The boot screen that fetches the current app's setup (LaunchViewModel); when it can't be had, it offers to try
 * again, and once it is had, Main loads the app.
 */
class LaunchActivity : BaseActivity<LaunchViewModel, ActivityLaunchBinding>() {

    override var viewModelType: Class<out LaunchViewModel> = LaunchViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_launch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding.poweredByVersion.text = getString(R.string.poweredByAware3NoVersion) + "  \u2022 37.7.4"
        dataBinding.setupTimeoutRetryButton.setOnClickListener { viewModel.fetchAppSetup() }

        viewModel.errorMessage.observe(this, Observer { message -> dataBinding.timedOutMessage.text = message })
        viewModel.appSetup.observe(this, Observer { resource ->
            when (resource.status) {
                Status.LOADING -> dataBinding.setupTimeoutContainer.visibility = View.GONE
                Status.ERROR -> dataBinding.setupTimeoutContainer.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    // the FACTS family portal's links carry the district code (LinkUtils.urlWithCodeParameters)
                    getSharedPreferences(getString(R.string.shared_preferences_key), MODE_PRIVATE).edit()
                            .putString("districtCode", resource.data?.identifiers?.factsSISDistrictCode).apply()
                    val intent = Intent(this, Main::class.java)
                    intent.putExtras(this@LaunchActivity.intent).putExtra("load_app", true)
                    startActivity(intent)
                    finish()
                }
            }
        })

        viewModel.fetchAppSetup()
    }
}
