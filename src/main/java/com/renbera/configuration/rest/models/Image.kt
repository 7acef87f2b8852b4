/*
 * JSON:API resource of type image, holding only its id and the url attribute; every field may be
 * null.
 */
package com.renbera.configuration.rest.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

@Type("image")
class Image {

    @Id
    var id: String? = null

    @JsonProperty("url")
    var url: String? = null
}
