package com.renbera.configuration;

import android.content.Context;

import com.renbera.general.Aware3Application;
import com.renbera.modules.appsearch.AppObject;

/**
 * The app's configuration, for the injected screens: what {@link ConfigurationManager} fetched, and the current app.
 */
public class ConfigurationRepository {

    private final Context context;

    public ConfigurationRepository(Context context) {
        this.context = context;
    }

    public HomeInfo getHomeInfo() {
        return ConfigurationManager.getInstance().getHomeInfo();
    }

    public AppObject getCurrentApp() {
        return ((Aware3Application) context.getApplicationContext()).getCurrentApp();
    }

    public boolean hasUnreadNotifications() {
        return ConfigurationManager.getInstance().hasUnreadNotifications();
    }
}
