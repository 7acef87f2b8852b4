package com.renbera.modules.ccb.model.messages;

import com.renbera.modules.ccb.model.events.CheckIn;

import java.util.List;

import okhttp3.Response;

/**
 * The answer of the AirEAL registration service: the user's check-ins (AIREAL_EVENT_LISTREGISTRATIONS) and the
 * HTTP response (its code: 201 for a check-in, 200 for a cancellation).
 */
public class AirealRestMessage extends RestMessage {

    public List<CheckIn> list;
    public Response response;

    public AirealRestMessage() {
    }
}
