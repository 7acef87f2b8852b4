package com.renbera.modules.ccb.model.messages;

import com.renbera.modules.ccb.model.messages.response.EventsResponse;

/**
 * The answer to EVENTS_LIST and CALENDAR_LIST: CCB calendar events.
 */
public class EventsRestMessage extends RestMessage {

    public EventsResponse response;

    public EventsRestMessage() {
    }
}
