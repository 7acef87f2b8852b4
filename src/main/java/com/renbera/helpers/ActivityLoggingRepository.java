/*
 * Contract for recording one user action with app, device, installation, module and location
 * context.
 */
package com.renbera.helpers;

import android.location.Location;

public interface ActivityLoggingRepository {

    void logActivity(String appId, String deviceId, String installation, String moduleId,
                     String action, String verb, Location location);
}
