/*
 * Fetches the current app's configuration on OkHttp's background thread, turns it into a sorted
 * module tree, and reports the outcome on the main thread. setConfiguration builds everything in
 * locals, swaps the results into the shared fields under the instance lock, then writes them to
 * preferences. fetchModules and getHomeInfo later refill those fields from the saved copies.
 * getSingleModule and hasFACTSFeaturesEnabled search the flat list of every module, so they see
 * sub-modules as well as top-level ones.
 */
package com.renbera.configuration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.renbera.general.Aware3Application;
import com.renbera.general.Constants;
import com.renbera.general.LogUtils;
import com.renbera.general.Main;
import com.renbera.general.MyModule;
import com.renbera.general.MyModulesContainer;
import com.renbera.general.api.Info;
import com.renbera.general.api.Module;
import com.renbera.modules.appsearch.AppObject;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the current app's configuration: its home screen settings ({@link HomeInfo}) and its modules.
 *
 * The configuration comes from GET api/system/app/{appId}/configuration as {"info": Info, "modules": [Module, ...]},
 * read with Gson; it is kept in the default shared preferences too, so that a screen can restore it.
 */
public class ConfigurationManager {

    /**
     * The app id fills %s, and the result is appended straight onto the base URL with no separator
     * added here.
     */
    private static final String CONFIGURATION_PATH = "api/system/app/%s/configuration";

    private static ConfigurationManager instance;

    // the top-level modules, each holding its sub-modules
    public ArrayList<MyModule> modules = new ArrayList<>();
    // every module, sub-modules included
    private ArrayList<MyModule> allModules = new ArrayList<>();

    /**
     * Null until a fetch succeeds, setHomeInfo is called, or getHomeInfo restores it from
     * preferences.
     */
    private HomeInfo homeInfo;
    private boolean hasUnreadNotifications;

    private final OkHttpClient client = new OkHttpClient();

    /**
     * Gson target whose field names match the response keys; a missing key leaves its field null,
     * which onResponse and setConfiguration both check.
     */
    private static class Configuration {
        Info info;
        List<Module> modules;
    }

    public static synchronized ConfigurationManager getInstance() {
        if (instance == null) {
            instance = new ConfigurationManager();
        }
        return instance;
    }

    private Context getContext() {
        return Aware3Application.getAppContext();
    }

    /**
     * Returns at once; completion receives exactly one result, always on the main thread, after
     * either onFailure or onResponse has run. The current app must be set before calling, because
     * its id goes into the URL.
     */
    public void fetchConfiguration(final ConfigurationFetchCompletion completion) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        AppObject app = Aware3Application.getAppContext().getCurrentApp();

        Request request = new Request.Builder()
                .url(Constants.getBaseUrl(getContext()) + String.format(CONFIGURATION_PATH, app.getAppId()))
                .header("X-A3-Platform", "Android")
                .header("X-A3-Version", "37.7.4")
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.configuration");
                mainThread.post(() -> finish(completion, false));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Stays false for a non-success status, a missing body, JSON that parses to null
                // or lacks info, or any exception while reading, parsing or storing; each of those
                // is reported as a failure.
                boolean loaded = false;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        Configuration configuration = new Gson().fromJson(response.body().string(), Configuration.class);
                        if (configuration != null && configuration.info != null) {
                            setConfiguration(configuration);
                            loaded = true;
                        }
                    }
                } catch (Exception e) {
                    LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.configuration");
                } finally {
                    // Runs whether parsing worked or threw, so the response is closed on every
                    // path.
                    response.close();
                }
                final boolean successful = loaded;
                mainThread.post(() -> finish(completion, successful));
            }
        });
    }

    private void finish(ConfigurationFetchCompletion completion, boolean successful) {
        // The dialog id goes out before the result, so the caller can dismiss the loading dialog
        // before reacting to success or failure.
        completion.configurationFetchPresentDialog(Main.DIALOG_INTERNET_LOADING);
        if (successful) {
            completion.configurationFetchSuccessful();
        } else {
            completion.configurationFetchFailed();
        }
    }

    /**
     * Example: modules A (order 2), B (order 1, parent A) and C (order 3, parent X, which is not
     * in the response) give all = [B, A, C], A's sub-modules = [B] and top level = [A, C].
     */
    private synchronized void setConfiguration(Configuration configuration) {
        HomeInfo info = new HomeInfo(configuration.info);

        ArrayList<MyModule> all = new ArrayList<>();
        HashMap<String, MyModule> byId = new HashMap<>();
        if (configuration.modules != null) {
            for (Module module : configuration.modules) {
                MyModule myModule = new MyModule(module);
                myModule.inflateModuleURLs();
                myModule.inflateModuleDetails();
                all.add(myModule);
                // With a repeated module id the later module wins in byId, so children attach to
                // it, while both modules stay in all.
                byId.put(myModule.getModuleId(), myModule);
            }
        }
        // Sorting before the tree is built puts the top-level list and every sub-module list in
        // ascending order; the sort is stable, so ties keep their response order.
        Collections.sort(all, new Comparator<MyModule>() {
            @Override
            public int compare(MyModule a, MyModule b) {
                return Integer.compare(a.getModuleOrder(), b.getModuleOrder());
            }
        });

        ArrayList<MyModule> topLevel = new ArrayList<>();
        for (MyModule module : all) {
            MyModule parent = module.getParentModuleId() != null ? byId.get(module.getParentModuleId()) : null;
            if (parent == null) {
                topLevel.add(module);
            } else {
                if (parent.getSubModules() == null) {
                    parent.setSubModules(new ArrayList<MyModule>());
                }
                parent.getSubModules().add(module);
            }
        }

        // Fields change only after the whole tree is built, so an exception above leaves the
        // previous configuration in place.
        homeInfo = info;
        modules = topLevel;
        allModules = all;

        info.saveToPreferences(getContext());
        MyModulesContainer container = new MyModulesContainer();
        container.setModules(topLevel);
        container.setAllModules(all);
        container.saveToPreferences(getContext());
    }

    public HomeInfo getHomeInfo() {
        if (homeInfo == null) {
            // When nothing is in memory, restores the JSON under HomeConfigurationInfo in the
            // default shared preferences and caches it; returns null if neither exists.
            String stored = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("HomeConfigurationInfo", null);
            if (stored != null) {
                homeInfo = new Gson().fromJson(stored, HomeInfo.class);
            }
        }
        return homeInfo;
    }

    public void setHomeInfo(HomeInfo homeInfo) {
        this.homeInfo = homeInfo;
    }

    /**
     * Brings back the modules kept with the configuration last fetched.
     */
    public synchronized void fetchModules() {
        // Leaves the current lists unchanged when nothing is stored or the stored top-level list
        // is null.
        MyModulesContainer container = MyModulesContainer.storedMyModulesContainer(getContext());
        if (container != null && container.getModules() != null) {
            modules = container.getModules();
            allModules = container.getAllModules();
        }
    }

    public MyModule getSingleModule(String moduleId) {
        // Searches the flat list, so sub-modules are found too; the first match wins, and null
        // means no match.
        for (MyModule module : allModules) {
            if (module.getModuleId() != null && module.getModuleId().equals(moduleId)) {
                return module;
            }
        }
        return null;
    }

    public boolean hasUnreadNotifications() {
        return hasUnreadNotifications;
    }

    public void setHasUnreadNotifications(boolean hasUnreadNotifications) {
        this.hasUnreadNotifications = hasUnreadNotifications;
    }

    public boolean hasFACTSFeaturesEnabled() {
        for (MyModule module : allModules) {
            // Case-sensitive prefix check over every module, sub-modules included; it stops at the
            // first hit.
            if (module.getModuleType() != null && module.getModuleType().startsWith("sis-")) {
                return true;
            }
        }
        return false;
    }
}
