package com.renbera.modules.ccb.model.messages.response;

import java.io.Serializable;
import java.util.List;

/**
 * The <response> of a CCB API call. errors is null unless the API reported errors.
 */
public class RestResponse implements Serializable {

    public List<RestError> errors;

    public RestResponse() {
    }
}
