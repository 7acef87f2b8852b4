package com.renbera.modules.ccb.model.events;

import java.io.Serializable;
import java.util.Objects;

/**
 * A check-in to a CCB event, as the AirEAL registration service stores it: the event's CCB id and date
 * (event_timestamp), who checks in and with how many adults and children. aireal_id is the registration's id
 * there, set by the service.
 *
 * A check-in equals the Event it belongs to (same CCB id, same date), so that a list of events can be searched
 * for it.
 */
public class CheckIn implements Serializable {

    public String ccb_id;
    public String event_timestamp;
    public String event_name;
    public String name;
    public String email;
    public String count_adult;
    public String count_child;
    public String comments;
    public String aireal_id;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Event) {
            Event event = (Event) o;
            return ccb_id != null && ccb_id.equals(event.getCcbId()) && Objects.equals(event_timestamp, event.date);
        }
        if (o instanceof CheckIn) {
            CheckIn other = (CheckIn) o;
            return Objects.equals(ccb_id, other.ccb_id) && Objects.equals(event_timestamp, other.event_timestamp)
                    && Objects.equals(aireal_id, other.aireal_id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (ccb_id == null ? 0 : ccb_id.hashCode()) * 31 + (event_timestamp == null ? 0 : event_timestamp.hashCode());
    }
}
