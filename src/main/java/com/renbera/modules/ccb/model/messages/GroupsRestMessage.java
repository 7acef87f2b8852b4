package com.renbera.modules.ccb.model.messages;

import com.renbera.modules.ccb.model.messages.response.GroupsResponse;

/**
 * The answer to GROUP_SEARCH and the GROUP_SEARCH_*_LIST lookups.
 */
public class GroupsRestMessage extends RestMessage {

    public GroupsResponse response;

    public GroupsRestMessage() {
    }
}
