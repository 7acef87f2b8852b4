/*
 * JSON:API resource of type tags with an id, a title, and the locked_error attribute mapped to
 * lockedError.
 */
package com.renbera.configuration.rest.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

@Type("tags")
class TagConfig {

    @Id
    var id: String? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("locked_error")
    var lockedError: String? = null
}
