/*
 * Models the "identifiers" object carried inside the setup attributes, mapping its
 * underscore-keyed JSON fields onto nullable strings.
 */
package com.renbera.configuration.rest.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

@Type("identifiers")
class AppIdentifiers {

    @Id
    var id: String? = null

    @JsonProperty("facts_sis_district_code")
    var factsSISDistrictCode: String? = null

    @JsonProperty("requesting_ip_address")
    var requestingIpAddress: String? = null
}
