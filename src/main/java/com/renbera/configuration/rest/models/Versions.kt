/*
 * Holds a minimum and a current version string read from JSON; each stays null when its key is
 * absent.
 */
package com.renbera.configuration.rest.models

import com.fasterxml.jackson.annotation.JsonProperty

class Versions {

    @JsonProperty("minimum")
    var minimumVersion: String? = null

    @JsonProperty("current")
    var currentVersion: String? = null
}
