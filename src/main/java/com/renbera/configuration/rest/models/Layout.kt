/*
 * Describes the grid layout settings nested in AppSetup's "layout" attribute, where every field is
 * nullable except allowsRotation.
 */
package com.renbera.configuration.rest.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

@Type(value = "layout")
class Layout {
    @Id
    var id: String? = null

    @JsonProperty("style")
    var style: String? = null

    @JsonProperty("tags")
    var tagConfig: TagConfig? = null

    @JsonProperty("grid_columns")
    var gridColumns: Int? = null

    /**
     * Unlike gridColumns, the tablet column count arrives as a string and is not converted to an
     * Int here.
     */
    @JsonProperty("grid_columns_tablet")
    var gridColumnsTablet: String? = null

    @JsonProperty("grid_height")
    var gridHeight: Int? = null

    @JsonProperty("hide_labels")
    var hideLabels: Boolean? = null

    /**
     * Non-null with a false default, so a missing key yields false instead of null.
     */
    @JsonProperty("allows_rotation")
    var allowsRotation = false

}
