package com.renbera.modules.ccb.smallgroups;

import com.renbera.modules.ccb.model.smallgroups.SmallGroup;
import com.renbera.modules.ccb.service.CCBLoader;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The filters of a group search: for each lookup list (GROUP_SEARCH_WHERE_LIST, _DAY_LIST, _TIME_LIST,
 * _TYPE_LIST) the entry the user chose. Travels from the query chooser to the results screen in an intent.
 */
public class QueryDescriptor implements Serializable
{
	public HashMap<CCBLoader.RequestType, SmallGroup> map;
}
