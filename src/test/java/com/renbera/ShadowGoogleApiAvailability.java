package com.renbera;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test device's Google Play services: Robolectric's device has no Play services app, so this tells the app
 * they are there, as on a phone that has them.
 */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {

    /**
     * Both overloads answer SUCCESS, so whichever the app calls, no minimum version is checked.
     */
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
