package com.renbera.modules.ccb.model.messages.response;

import java.io.Serializable;

/**
 * The HTTP status the AirEAL registration service answered with (201 for a check-in, 200 for a cancellation).
 */
public class AirealResponse implements Serializable {

    private final int code;

    public AirealResponse(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
