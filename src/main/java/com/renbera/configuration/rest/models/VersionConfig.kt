/*
 * Groups per-platform version settings, mapping the "android" and "ios" JSON keys each onto a
 * Versions object, which is null when absent.
 */
package com.renbera.configuration.rest.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

@Type("versions")
class VersionConfig {
    @Id
    var id: String? = null

    @JsonProperty("android")
    var androidVersionConfig: Versions? = null

    @JsonProperty("ios")
    var iosVersionConfig: Versions? = null
}
