/*
 * Holds the app's color scheme as hex strings keyed by UI role, read from AppSetup's "colors"
 * attribute, with no conversion to color values here.
 */
package com.renbera.configuration.rest.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

@Type("colors")
class ColorConfig{

    @Id
    var id: String? = null

    @JsonProperty("accent_dark")
    var accentDarkColorHex: String? = null

    @JsonProperty("accent_light")
    var accentLightColorHex: String? = null

    @JsonProperty("menu_button")
    var menuButtonColorHex: String? = null

    @JsonProperty("mosaic_header")
    var mosaicHeaderColorHex: String? = null
}
