package com.renbera.modules.ccb.model.messages.response;

import java.io.Serializable;

/**
 * An error the CCB API reports: <error number="002" type="Service Permission">Invalid username or password.</error>
 */
public class RestError implements Serializable {

    public String number;
    public String type;
    public String message;

    public RestError() {
    }
}
