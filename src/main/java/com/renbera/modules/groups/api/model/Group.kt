/*
 * Maps a JSON:API resource of type "groups" for the jsonapi-converter library, with Jackson
 * annotations binding snake_case attribute keys to Kotlin properties. Every server attribute is
 * nullable, so any key absent from the payload stays null. The leader and members fields come from
 * relationships, not attributes. The @JsonIgnore fields hold local state that is neither read from
 * nor written to the payload.
 */
package com.renbera.modules.groups.api.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

/**
 * The type string must match the resource's "type" in the payload. The id is nullable, so a Group
 * can be built without one.
 */
@Type("groups")
class Group(@Id val id: String? = null) {

    @JsonProperty("about")
    var about: String? = null

    @JsonProperty("additional_details")
    var additionalDetails: String? = null

    @JsonProperty("app_id")
    var appId: String? = null

    @JsonProperty("archived_at")
    var archivedAt: String? = null

    @JsonProperty("calendar")
    var calendar: String? = null

    @JsonProperty("capacity")
    var capacity: Int? = null

    @JsonProperty("chat_enabled")
    var chatEnabled: Boolean? = null

    @JsonProperty("created_at")
    var createdAt: String? = null

    @JsonProperty("disabled_at")
    var disabledAt: String? = null

    @JsonProperty("enrollment_close_at")
    var enrollmentCloseAt: String? = null

    @JsonProperty("enrollment_open_at")
    var enrollmentOpenAt: String? = null

    @JsonProperty("group_name")
    var groupName: String? = null

    @JsonProperty("has_unlimited_capacity")
    var hasUnlimitedCapacity: Boolean? = null

    @JsonProperty("image")
    var image: Int? = null

    @JsonProperty("is_private")
    var isPrivate: Boolean? = null

    /**
     * The JSON key is plural while the property name is singular.
     */
    @JsonProperty("leader_contact_settings")
    var leaderContactSetting: LeaderContactSettings? = null

    @JsonProperty("leader_email")
    var leaderEmail: String? = null

    @JsonProperty("leader_phone")
    var leaderPhone: String? = null

    @JsonProperty("modified_at")
    var modifiedAt: String? = null

    @JsonProperty("snippet")
    var snippet: String? = null

    @JsonProperty("tag")
    var tag: Int? = null

    /**
     * Filled from the "leader" relationship rather than from the attributes object.
     */
    @Relationship("leader")
    var leader: GroupMember? = null

    @Relationship("members")
    var members: List<GroupMember>? = null

    @JsonIgnore
    var isJoinEnabled: Boolean = true

    @JsonIgnore
    var isJoined: Boolean = false

    @JsonIgnore
    var isRequested: Boolean = false

    @JsonIgnore
    var joinButtonText: String = "Join"

    @JsonIgnore
    var recentlyJoined: Boolean = false

    @JsonIgnore
    var isSaved: Boolean = false
}
