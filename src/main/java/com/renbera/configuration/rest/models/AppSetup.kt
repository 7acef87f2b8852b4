/*
 * Represents the root "setup" resource that AppConfigApi returns. Plain attributes map through
 * Jackson, while features, versions and both images are JSON:API relationships filled from related
 * resources.
 */
package com.renbera.configuration.rest.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

@Type("setup")
class AppSetup{

    @Id
    var id: String? = null

    @JsonProperty("title")
    var appTitle: String? = null

    @JsonProperty("status")
    var appStatus: String? = null

    @JsonProperty("layout")
    var layout: Layout? = null

    @JsonProperty("colors")
    var colorConfig: ColorConfig? = null

    /**
     * Holds product flags keyed by name, and stays null when the attribute is missing.
     */
    @JsonProperty("products")
    var products: Map<String, Boolean>? = null

    @JsonProperty("encryption")
    var encryption: Map<String, String>? = null

    @Relationship("features")
    var features: List<AppFeature>? = null

    @Relationship("versions")
    var versions: VersionConfig? = null

    @Relationship("image_header_banner")
    var headerBannerImage: Image? = null

    @Relationship("image_home_background")
    var homeBackgroundImage: Image? = null

    /**
     * Parsed as a nested attribute object rather than a relationship, even though AppIdentifiers
     * declares its own type.
     */
    @JsonProperty("identifiers")
    var identifiers: AppIdentifiers? = null

    @JsonProperty("authorization")
    var authToken: String? = null
}
