/*
 * Records user activity by handing each event's details, together with the stored context, to a
 * new ActivityMonitor and starting it.
 */
package com.renbera.helpers;

import android.content.Context;
import android.location.Location;

import com.renbera.general.LogUtils;

public class ActivityLoggingRepositoryImpl implements ActivityLoggingRepository {

    private static final String TAG = ActivityLoggingRepositoryImpl.class.getSimpleName();

    private Context mContext;

    public ActivityLoggingRepositoryImpl(Context context) {
        mContext = context;
    }

    public ActivityLoggingRepositoryImpl(Context context, String params){
        mContext = context;
    }

    @Override
    public void logActivity(String appId, String deviceId, String installation, String moduleId,
                            String action, String verb, Location location) {
        ActivityMonitor task = new ActivityMonitor(mContext,
                appId, deviceId, installation,
                moduleId, action, verb, location);

        // Any exception thrown while starting the task is logged under the helpers package name
        // and swallowed, so logging never fails the caller.
        try {
            task.execute();
        } catch (Exception ex){
            LogUtils.logExceptionToLocalAndInsightOps(ex, "com.renbera.helpers");
        }
    }
}
