package com.renbera;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.Main;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.general.StartTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Runs the app (not a test: the build leaves it out of `mvn test`): starts it from its launcher as Android does, on
 * Robolectric's device, against a local stand-in of its servers serving the sample app (src/test/resources/sample),
 * follows it to its home screen and prints what the home screen holds.
 * Run it with: mvn -q test -Dtest=RunApp
 */
public class RunApp extends AppTest {

    @Test
    public void run() throws Exception {
        StartTest.serveTheSampleApp();
        Main main = StartTest.launch();
        Intent home;
        // Main may start other activities first; each is taken off in turn until one from a .home.
        // package comes.
        do {
            home = started(main);
        } while (!home.getComponent().getClassName().contains(".home."));
        // The home class is known only from the intent, so it is loaded by name and set up with
        // that intent.
        android.app.Activity screen = Robolectric.buildActivity(Class.forName(home.getComponent().getClassName())
                .asSubclass(android.app.Activity.class), home).setup().get();

        System.out.println();
        System.out.println("App: " + app().getCurrentApp().getAppName() + " (" + app().getCurrentApp().getAppId() + ")");
        System.out.println("Home screen: " + screen.getClass().getSimpleName() + ", layout \""
                + ConfigurationManager.getInstance().getHomeInfo().getPrefLayoutStyle() + "\"");
        System.out.println("Tiles:");
        // Tiles are listed in the configuration's order, with their sub-modules one level deeper.
        for (MyModule module : ConfigurationManager.getInstance().modules) {
            System.out.println("  " + module.getModuleTitle() + " (" + module.getModuleType() + ")");
            // A module without sub-modules may hold null here.
            if (module.getSubModules() != null) {
                for (MyModule sub : module.getSubModules()) {
                    System.out.println("    - " + sub.getModuleTitle() + " (" + sub.getModuleType() + ")");
                }
            }
        }
        // The drawer is the right_drawer list of the home screen; the cast fails if the layout has
        // none.
        ExpandableListAdapter drawer = ((ExpandableListView) screen.findViewById(R.id.right_drawer)).getExpandableListAdapter();
        System.out.println("Menu: " + drawer.getGroupCount() + " rows (profile header, modules, settings footer)");
        System.out.println("Unread inbox messages: " + ConfigurationManager.getInstance().hasUnreadNotifications());
        // The only check: the configuration gave at least one module.
        assertTrue(ConfigurationManager.getInstance().modules.size() > 0);
    }
}
