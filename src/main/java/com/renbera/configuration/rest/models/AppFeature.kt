/*
 * Models one "feature" resource from the setup response, with each hyphenated JSON attribute
 * mapped by Jackson onto a nullable property, so attributes that are absent stay null.
 */
package com.renbera.configuration.rest.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Resources whose JSON:API type is "feature" deserialize into this class, so this string must
 * match the type the server sends.
 */
@Type("feature")
class AppFeature {

    @Id
    var id: String? = null

    /**
     * The wire key is "order", so renaming the Kotlin property is safe as long as this annotation
     * string is kept.
     */
    @JsonProperty("order")
    var tileDisplayOrder: Int? = null

    @JsonProperty("barcode-format")
    var barcodeFormat: String? = null

    /**
     * Created and modified timestamps are kept as raw strings, and no date parsing happens here.
     */
    @JsonProperty("created")
    var created: String? = null

    @JsonProperty("type")
    var featureType: String? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("url")
    var url: String? = null

    @JsonProperty("modified")
    var modified: String? = null

    @JsonProperty("interactive")
    var isInteractive: Boolean? = null

    @JsonProperty("external-link")
    var externalLink: Boolean? = null

    @JsonProperty("url-refresh")
    var refreshUrl: String? = null

    /**
     * The "urls" array is parsed as a nested attribute of ConfigUrl objects, not as a JSON:API
     * relationship.
     */
    @JsonProperty("urls")
    var urlList: List<ConfigUrl>? = null

    @JsonProperty("video-url")
    var videoUrl: String? = null

    @JsonProperty("use-visual-feed")
    var useVisualFeed: Boolean? = null

    @JsonProperty("use-event-feed")
    var useEventFeed: Boolean? = null

    @JsonProperty("feed-url")
    var feedUrl: String? = null

    @JsonProperty("welcome")
    var welcome: String? = null

    @JsonProperty("requires-version")
    var requiresVersion: String? = null

    @JsonProperty("config-uri")
    var configURI: String? = null

    @JsonProperty("config-url")
    var configURL: String? = null
}
