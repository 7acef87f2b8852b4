package com.renbera;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The fused location of the test device: Play services' location provider answers with the device's own last
 * known location (Robolectric's LocationManager), since the device has no Play services app to ask.
 */
@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {

    /**
     * Only getLastLocation is replaced; other methods keep the Play services code.
     */
    @Implementation
    protected Task<Location> getLastLocation() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The task is already complete. It holds null while no GPS location has been set on the
        // device, and the app gets that null as the result.
        return Tasks.forResult(locations.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }
}
