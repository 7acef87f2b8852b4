/*
 * Holds LiveData state for an interactive video screen and asks the injected API service to load a
 * video's content from a URL built out of a settings value, a REST path and the feature id.
 */
package com.renbera.modules.interactivevideo.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renbera.general.Constants
import com.renbera.general.MyModule
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper
import com.renbera.modules.interactivevideo.api.InteractiveVideoApiService
import com.renbera.modules.interactivevideo.api.model.InteractiveVideo
import javax.inject.Inject

class InteractiveVideoViewModel @Inject constructor(internal var interactiveVideoApiService: InteractiveVideoApiService, internal var sharedPrefs: SharedPrefsHelper): ViewModel() {
    private val TAG: String = InteractiveVideoViewModel::class.java.simpleName
	/**
	 * Each of these MutableLiveData fields starts with no value until something sets it.
	 */
	var submodules: MutableLiveData<ArrayList<MyModule>> = MutableLiveData()
	var darkAccentColor: MutableLiveData<Int> = MutableLiveData()
	var interactiveVideo: MutableLiveData<InteractiveVideo> = MutableLiveData()
	var errorMessage: MutableLiveData<String> = MutableLiveData()
	var keyboardShowing: MutableLiveData<Boolean> = MutableLiveData()

	/**
	 * The service is handed the viewModel argument rather than this, so the caller decides which
	 * instance it receives.
	 */
	fun getVideoHTML(featureId: String, viewModel: InteractiveVideoViewModel) {
		// The pieces are joined with no separator, so for featureId "42" the URL is the base
		// setting, then the path, then "42".
		val url = Constants.setting(Constants.SETTING_VIDEOS_URL, "https://videos.example/") + Constants.REST_INTERACTIVE_VIDEO_PATH + featureId
		interactiveVideoApiService.getInteractiveVideoURL(url, viewModel)
	}
}
