/*
 * Loads the app setup for the current app id and publishes its progress through appSetup, which
 * moves from loading to success or error. A failed request also sets errorMessage, so observers of
 * either LiveData see it.
 */
package com.renbera.general.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renbera.configuration.rest.models.AppSetup
import com.renbera.general.Aware3Application
import com.renbera.general.LogUtils
import com.renbera.general.R
import com.renbera.general.api.Resource
import com.renbera.general.api.launch.LaunchApiService
import com.renbera.modules.appsearch.AppObject
import javax.inject.Inject
import kotlinx.coroutines.launch

class LaunchViewModel @Inject constructor(internal val launchApiService: LaunchApiService, internal val appObject: AppObject): ViewModel() {

    private val TAG = LaunchViewModel::class.java.simpleName

    /**
     * Only fetchAppSetup writes this; the UI reads it through appSetup.
     */
    private val mutableAppSetup = MutableLiveData<Resource<AppSetup>>()
    val appSetup: LiveData<Resource<AppSetup>> get() = mutableAppSetup

    var errorMessage: MutableLiveData<String> = MutableLiveData()

    fun fetchAppSetup(){
        viewModelScope.launch {
            // postValue hands values to the main thread later, so if the result is posted first,
            // observers may see only the result.
            mutableAppSetup.postValue(Resource.loading(null))
            try {
                val document = launchApiService.getAppSetup(appObject.appId)
                val appSetup  = document.get()
                // A null setup is treated as an error. Its message is empty when no app context is
                // available.
                appSetup?.let {
                    mutableAppSetup.postValue(Resource.success(it))
                } ?: mutableAppSetup.postValue(Resource.error(Aware3Application.getAppContext()?.getString(R.string.parents_web_error).orEmpty(), null))
            } catch (ex: Exception) {
                // localizedMessage may be null.
                mutableAppSetup.postValue(Resource.error(ex.localizedMessage,null))
                LogUtils.logException(ex, LaunchViewModel::class.java.simpleName, "com.renbera.general.viewmodel", "fetchAppSetup")
                handleException(ex)
            }
        }
    }

    /**
     * This sets value directly, which works only on the main thread. viewModelScope coroutines run
     * there by default.
     */
    private fun handleException(exception: Exception){
        val context = Aware3Application.getAppContext()
        errorMessage.value = context?.getString(R.string.parents_web_error)
    }
}
