/*
 * Wraps the setup call so callers pass only an app id, and each request carries the same fixed
 * platform and version headers.
 */
package com.renbera.general.api.launch

import com.renbera.configuration.rest.models.AppSetup
import com.renbera.modules.appsearch.AppObject
import com.github.jasminb.jsonapi.JSONAPIDocument
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class LaunchApiService @Inject constructor(private var launchApi: LaunchApi, private var currentApp: AppObject) : CoroutineScope by MainScope() {

    /**
     * One map is shared by every call from this instance, and the version is sent as a literal
     * string.
     */
    private val headers = hashMapOf(
            "X-A3-Platform" to "Android",
            "X-A3-Version" to "37.7.4"
    )

    suspend fun getAppSetup(appId: String): JSONAPIDocument<AppSetup> = launchApi.getAppSetup(appId, headers)

}
