package com.renbera.modules.groups.api.model;

import com.renbera.modules.ccb.model.events.User;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

/**
 * A person's request to join a group (made when joining a private group, or any group through the join call).
 * Final: GroupsStatus keeps its requests in a List, whose element type the JSON:API converter reads from the field.
 */
@Type("group-requests")
@JsonIgnoreProperties(ignoreUnknown = true)
public final class GroupRequest {

    @Id
    private String id;

    @Relationship("group")
    private Group group;

    @Relationship("user")
    private User user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
