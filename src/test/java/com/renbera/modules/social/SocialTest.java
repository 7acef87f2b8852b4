package com.renbera.modules.social;

import android.app.Activity;
import android.content.Intent;

import com.renbera.AppTest;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;

import org.junit.Before;
import org.robolectric.Robolectric;

/** The social area's tests: the app loaded with social/configuration.json; modules opened as a tile opens them. */
public abstract class SocialTest extends AppTest {

    @Before
    public void loadSocialApp() throws Exception {
        loadApp("social/configuration.json");
    }

    /** The intent the app builds for the configured module, as its home tile does. */
    static Intent moduleIntent(String moduleId) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        return AppSupport.pairModuleIntent(ConfigurationManager.getInstance().getSingleModule(moduleId), home);
    }
}
