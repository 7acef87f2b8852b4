package com.renbera.modules.ccb.model.login;

import com.renbera.modules.ccb.model.messages.RestMessage;

/**
 * The answer to PASSWORD_RESET and SIGNUP: the page CCB's web forms answered with (rawHtml), and, for a sign-up,
 * whether CCB already knows someone with that e-mail address (then nothing was posted and rawHtml is empty).
 */
public class BasicPostResponse extends RestMessage {

    public String rawHtml = "";
    public boolean individualAlreadyExists = false;

    public BasicPostResponse() {
    }
}
