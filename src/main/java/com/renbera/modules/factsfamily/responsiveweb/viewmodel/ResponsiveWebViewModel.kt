/*
 * Loads the user's info through the announcements API service and keeps the returned pwCode in
 * shared preferences under "parentsWebCode". Results arrive on an observer. On success, a
 * non-empty code is saved and then passed to the caller's FactsUserInfoCallback. On error, the
 * stored code is removed and the error is forwarded.
 */
package com.renbera.modules.factsfamily.responsiveweb.viewmodel

import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.renbera.configuration.ConfigurationRepository
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.chat.ChatRepository
import com.renbera.modules.factsfamily.api.AnnouncementsApiService
import com.renbera.modules.factsfamily.api.AuthConfiguration
import com.renbera.modules.factsfamily.api.AuthStateManager
import com.renbera.modules.factsfamily.auth.FactsActivityCallback
import com.renbera.modules.factsfamily.gradebook.GradebookRepository
import com.renbera.modules.profile.api.model.UserInfo

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration

import org.apache.commons.lang3.StringUtils

class ResponsiveWebViewModel @Inject
constructor(configRepository: ConfigurationRepository,
            chatRepository: ChatRepository,
            private val mApiService: AnnouncementsApiService,
            private val sharedPreferences: SharedPreferences)
    : FeatureViewModel(configRepository, chatRepository) {

    private var gradebookRepository: GradebookRepository? = null

    private var mAuthService: AuthorizationService? = null
    private var mConfiguration: AuthConfiguration? = null
    private var mAuthStateManager: AuthStateManager? = null
    private var mCallback: FactsActivityCallback? = null
    private var mServiceConfig: AuthorizationServiceConfiguration? = null

    val responsiveWebUrl: MutableLiveData<String> = MutableLiveData()

    fun getStudentInfoWithCallback(userInfoCallback: FactsUserInfoCallback) {
        mApiService.getUserInfo(object : DisposableObserver<UserInfo>() {
            override fun onNext(activities: UserInfo) {
                // isEmpty is true for both null and "", so such a code is not written and any
                // earlier stored code stays in place, yet the callback below still receives it.
                if (!StringUtils.isEmpty(activities.pwCode)) {
                    val sharedPrefsEditor = sharedPreferences.edit()
                    sharedPrefsEditor.putString("parentsWebCode", activities.pwCode)
                    // commit writes synchronously, so the saved code is already in preferences
                    // when the callback runs.
                    sharedPrefsEditor.commit()
                }

                userInfoCallback.onUserInfoRetrieved(activities.pwCode)
            }

            override fun onError(throwable: Throwable) {
                Log.e(TAG, "Error retrieving UserInfo: " + throwable.localizedMessage)

                // Clearing the key means a failed lookup leaves no stale code behind from an
                // earlier success.
                val sharedPrefsEditor = sharedPreferences.edit()
                sharedPrefsEditor.remove("parentsWebCode")
                sharedPrefsEditor.commit()

                userInfoCallback.onError(throwable)
            }

            override fun onComplete() {}
        })
    }

    // Implemented by the caller to receive either the code from each emitted UserInfo or the
    // failure.
    interface FactsUserInfoCallback {
        fun onUserInfoRetrieved(pwcode: String)

        fun onError(error: Throwable?)
    }

    companion object {
        /**
         * Log tag, set to the class's simple name.
         */
        private val TAG = ResponsiveWebViewModel::class.java.simpleName
    }
}
