/*
 * Carries an end-user profile together with whether it is to be shown on the create or the update
 * screen.
 */
package com.renbera.Events;

import com.renbera.general.api.model.EndUser;

public class ProfileScreenEvent {

    public enum Screen {
        Create,
        Update
    }

    public final Screen screen;
    public final EndUser profile;

    public ProfileScreenEvent(Screen screen, EndUser profile) {
        this.screen = screen;
        this.profile = profile;
    }

}
