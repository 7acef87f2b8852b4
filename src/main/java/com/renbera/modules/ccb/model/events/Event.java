package com.renbera.modules.ccb.model.events;

import java.io.Serializable;
import java.util.Objects;

/**
 * An event of CCB's public calendar listing (one <item> of its response). Dates are "yyyy-MM-dd", times
 * "hh:mm:ss". isRegistered and aireal_id tell whether the user is checked in to it (AirEAL registrations).
 *
 * Two events are the same when they have the same CCB id on the same date; a check-in (CheckIn) names the
 * event it belongs to the same way, so a list of events can be searched for a check-in.
 */
public class Event implements Serializable {

    public EventName event_name;
    public String date;
    public String start_time;
    public String end_time;
    public String location;
    public String event_type;
    public String group_name;
    public String leader_name;
    public String leader_email;
    public String event_description;
    public String aireal_id;
    public boolean isRegistered = false;

    public String getCcbId() {
        return event_name == null ? null : event_name.ccb_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Event) {
            Event other = (Event) o;
            return Objects.equals(getCcbId(), other.getCcbId()) && Objects.equals(date, other.date)
                    && Objects.equals(event_name == null ? null : event_name.value, other.event_name == null ? null : other.event_name.value)
                    && Objects.equals(start_time, other.start_time);
        }
        if (o instanceof CheckIn) {
            return o.equals(this);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = getCcbId();
        return (id == null ? 0 : id.hashCode()) * 31 + (date == null ? 0 : date.hashCode());
    }
}
