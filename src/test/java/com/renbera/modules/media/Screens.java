package com.renbera.modules.media;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.renbera.Waits;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** What the tests of the media screens share: the intent a module's tile opens, and reading what a screen shows. */
final class Screens {

    private Screens() {
    }

    /** The intent a module's tile opens, as the home screen builds it (AppSupport.pairModuleIntent). */
    static Intent tile(String moduleId) {
        Activity home = Robolectric.buildActivity(Activity.class).get();
        return AppSupport.pairModuleIntent(ConfigurationManager.getInstance().getSingleModule(moduleId), home);
    }

    /** The list, once it shows the given number of rows. */
    static <T extends AbsListView> T listed(T list, int rows) throws InterruptedException {
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        Shadows.shadowOf(list).populateItems();
        return list;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
