/*
 * Holds a JSON:API groups-status resource as the converter fills it: an id plus two relationship
 * lists, requests and invites, written through the setters and read through the getters.
 */
package com.renbera.modules.groups.api.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.List;

/**
 * The signed-in person's standing in the app's groups: the join requests they made and the invitations they got.
 */
@Type("groups-status")
@JsonIgnoreProperties(ignoreUnknown = true)
public final class GroupsStatus {

    @Id
    private String id;

    /**
     * Both lists stay null until the converter or a caller sets them, so readers check for null
     * before iterating.
     */
    @Relationship("requests")
    private List<GroupRequest> requests;

    @Relationship("invites")
    private List<GroupInvite> invites;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<GroupRequest> getRequests() {
        return requests;
    }

    public void setRequests(List<GroupRequest> requests) {
        this.requests = requests;
    }

    public List<GroupInvite> getInvites() {
        return invites;
    }

    public void setInvites(List<GroupInvite> invites) {
        this.invites = invites;
    }
}
