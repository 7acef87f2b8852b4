/*
 * Opens the About Us module, id 101, with the intent its tile sends, as built by tile. The test
 * checks the title and that the configuration's about-us HTML is loaded into the web view together
 * with a base URL.
 */
package com.renbera.modules.aboutus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.renbera.AppTest;
import com.renbera.general.R;

import org.junit.Test;

/** The about-us page shows the app's about-us text. */
public class AboutUsTest extends AppTest {

    @Test
    public void showsTheAboutUsHtmlOfTheConfiguration() throws Exception {
        loadApp("sample/configuration.json");
        AboutUs about = start(AboutUs.class, tile("101")).get();
        assertEquals("About Us", ((TextView) about.findViewById(R.id.feature_title)).getText().toString());
        WebView page = about.findViewById(R.id.about_us_webview);
        assertEquals("<h1>About New Life Church</h1><p>A church family in Springfield.</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }
}
