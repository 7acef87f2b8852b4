package com.renbera.modules.groups.api.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

/**
 * The body of a join: a new group request for the end user; the server answers with the group requests made.
 */
@Type("group-requests")
@JsonIgnoreProperties(ignoreUnknown = true)
public final class JoinGroupRequest {

    @Id
    private String id;

    @JsonProperty("end_user_id")
    private String endUserId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEndUserId() {
        return endUserId;
    }

    public void setEndUserId(String endUserId) {
        this.endUserId = endUserId;
    }
}
