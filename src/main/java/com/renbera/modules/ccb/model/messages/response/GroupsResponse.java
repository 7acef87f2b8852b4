package com.renbera.modules.ccb.model.messages.response;

import com.renbera.modules.ccb.model.smallgroups.SmallGroup;

import java.util.List;

/**
 * The groups of a CCB group search (srv=group_search), or the entries of one of the lookup lists the search
 * filters by (areas, meeting days, meeting times, group types), each as a SmallGroup with its id and name.
 */
public class GroupsResponse extends RestResponse {

    public List<SmallGroup> items;

    public GroupsResponse() {
    }
}
