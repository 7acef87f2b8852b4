/*
 * JSON:API resource of type url, mapped through Jackson annotations: an id plus a title and the
 * url itself, each possibly null.
 */
package com.renbera.configuration.rest.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

@Type("url")
class ConfigUrl {

    @Id
    var id: String? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("url")
    var url: String? = null
}
