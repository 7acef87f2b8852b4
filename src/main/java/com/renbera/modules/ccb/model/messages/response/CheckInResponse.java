package com.renbera.modules.ccb.model.messages.response;

import com.renbera.modules.ccb.model.login.Individual;

import java.util.List;

/**
 * The people CCB finds for a login and password (srv=individual_profile_from_login_password).
 */
public class CheckInResponse extends RestResponse {

    public List<Individual> individuals;

    public CheckInResponse() {
    }
}
