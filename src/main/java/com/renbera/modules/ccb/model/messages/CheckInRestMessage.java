package com.renbera.modules.ccb.model.messages;

import com.renbera.modules.ccb.model.messages.response.CheckInResponse;

/**
 * The answer to LOGIN: the CCB individual the login and password belong to.
 */
public class CheckInRestMessage extends RestMessage {

    public CheckInResponse response;

    public CheckInRestMessage() {
    }
}
