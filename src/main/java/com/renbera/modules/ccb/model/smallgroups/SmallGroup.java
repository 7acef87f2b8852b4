package com.renbera.modules.ccb.model.smallgroups;

import java.io.Serializable;

/**
 * A CCB group as the group search sends it (one <item>), or an entry of one of the lookup lists the search
 * filters by (area, meeting day, meeting time, group type), of which only id and name are set.
 */
public class SmallGroup implements Serializable {

    public String id;
    public String name;
    public String description;
    public String area_name;
    public String meet_day_name;
    public String meet_time_name;
    public String group_type_name;
    public String grouping_name;
    public String owner_name;
    public String owner_email_primary;
    public String date;
    public String start_time;
    public String end_time;

    public SmallGroup() {
    }
}
