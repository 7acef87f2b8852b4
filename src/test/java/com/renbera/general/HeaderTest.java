/*
 * Starts the interactive video screen of module 307 from its tile's intent, with a header image on
 * the local server and unread notifications set, and checks the module's title, the header image,
 * the unread mark and that the menu button opens the drawer.
 */
package com.renbera.general;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.modules.interactivevideo.InteractiveVideoActivity;

import org.junit.Test;

/** The header bar of a module screen: its title, header image, unread mark and menu button. */
public class HeaderTest extends AppTest {

    @Test
    public void theHeaderShowsTheModuleAndOpensTheDrawer() throws Exception {
        loadApp("media/configuration.json");
        // The feature the screen shows is served from a test resource before it starts.
        TestServer.route("GET", "/api/v2/interactive-video/307", TestServer.resource("media/interactive-video.json"));
        // Set before the screen starts so its header shows the unread mark.
        ConfigurationManager.getInstance().setHasUnreadNotifications(true);
        // The tile's intent, with a header image that the local test server serves.
        Intent open = tile("307")
                .putExtra("com.aware3.module.header", TestServer.url("/images/header.png"));
        InteractiveVideoActivity screen = start(InteractiveVideoActivity.class, open).get();

        assertEquals("Watch and Learn", ((TextView) screen.findViewById(R.id.feature_title)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.header_image).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.unread_message_icon).getVisibility());

        screen.findViewById(R.id.navigation_button).performClick();
        DrawerLayout drawer = screen.getNavigationDrawer();
        // Each turn draws a frame of the drawer's slide until it is open at the end edge.
        Waits.until(() -> { drawer.computeScroll(); return drawer.isDrawerOpen(Gravity.END); });
    }
}
