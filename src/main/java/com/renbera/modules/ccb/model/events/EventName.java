package com.renbera.modules.ccb.model.events;

import java.io.Serializable;

/**
 * The name of a CCB event, as the calendar listing sends it: <event_name ccb_id="12">Bible Study</event_name>.
 */
public class EventName implements Serializable {

    public String value;
    public String ccb_id;

    public EventName() {
    }
}
