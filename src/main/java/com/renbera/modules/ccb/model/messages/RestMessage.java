package com.renbera.modules.ccb.model.messages;

import java.io.Serializable;

/**
 * What CCBLoader answers a request with; each kind of request has its own subclass (see CCBLoader.RequestType).
 * Serializable, as some travel between the CCB screens in intents.
 */
public class RestMessage implements Serializable {

    public RestMessage() {
    }
}
