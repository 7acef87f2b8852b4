package com.renbera.modules.ccb.model.messages;

import com.renbera.modules.ccb.model.events.CheckIn;
import com.renbera.modules.ccb.model.messages.response.AirealResponse;

import java.util.List;

/**
 * The answer of the AirEAL registration service: the user's check-ins (AIREAL_EVENT_LISTREGISTRATIONS) and the
 * HTTP status of the call (AIREAL_EVENT_CHECKIN, AIREAL_EVENT_CANCELREGISTRATION).
 */
public class AirealRestMessage extends RestMessage {

    public List<CheckIn> list;
    public AirealResponse response;

    public AirealRestMessage() {
    }
}
