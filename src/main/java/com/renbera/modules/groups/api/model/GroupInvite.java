package com.renbera.modules.groups.api.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

/**
 * An invitation for the signed-in person to join a group, as the groups status lists it.
 * Final: GroupsStatus keeps its invites in a List, whose element type the JSON:API converter reads from the field.
 */
@Type("group-invites")
@JsonIgnoreProperties(ignoreUnknown = true)
public final class GroupInvite {

    @Id
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
