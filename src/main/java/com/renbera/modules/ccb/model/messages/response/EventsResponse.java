package com.renbera.modules.ccb.model.messages.response;

import com.renbera.modules.ccb.model.events.Event;

import java.util.List;

/**
 * The events of CCB's public calendar listing (srv=public_calendar_listing).
 */
public class EventsResponse extends RestResponse {

    public List<Event> items;

    public EventsResponse() {
    }
}
