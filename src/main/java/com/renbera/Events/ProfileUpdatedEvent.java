/*
 * Carries the end-user profile as it stands after an update.
 */
package com.renbera.Events;

import com.renbera.general.api.model.EndUser;

public class ProfileUpdatedEvent {

    public final EndUser profile;

    public ProfileUpdatedEvent(EndUser profile) {
        this.profile = profile;
    }

}
