/*
 * Read-only holder of one home string, reached through Info.getBackgrounds().
 */
package com.renbera.general.api;

public class Backgrounds {

    protected String home;

    public String getHome() {
        return home;
    }

}
