package com.renbera.general.api;

/**
 * No setters; only subclasses, same-package code or reflection fill these fields.
 */
public class Push {

    protected String uaKey;
    protected String uaSecret;

    public String getUaKey() {
        return uaKey;
    }

    public String getUaSecret() {
        return uaSecret;
    }

}
