package com.renbera.modules.interactivevideo.api.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

/**
 * An interactive video feature (JSON:API resource "interactive-video"): the HTML that embeds its player.
 */
@Type("interactive-video")
class InteractiveVideo {

    @Id
    var id: String? = null

    // the resource's JSON:API type, kept when the document is read by hand
    @JsonIgnore
    var type: String? = null

    @JsonProperty("embedHtml")
    var embedHtml: String? = null
}
