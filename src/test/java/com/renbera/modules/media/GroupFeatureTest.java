/*
 * Opens a group feature tile and checks that it lists its two submodules. It also checks that
 * tapping one starts that submodule's audio screen with the submodule's own feed URL.
 */
package com.renbera.modules.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.general.R;
import com.renbera.modules.audio.AudioActivity;
import com.renbera.modules.featurehub.GroupFeatureActivity;

import org.junit.Test;

public class GroupFeatureTest extends AppTest {

    @Test
    public void listsTheSubmodulesAndOpensOne() throws Exception {
        loadApp("media/configuration.json");
        GroupFeatureActivity hub = start(GroupFeatureActivity.class, tile("301")).get();

        assertEquals("Listen", ((TextView) hub.findViewById(R.id.feature_title)).getText());
        ListView list = hub.findViewById(R.id.group_feature_list_view);
        // populateItems creates the list's child views so they can be read and clicked.
        shadowOf(list).populateItems();
        assertEquals(2, list.getChildCount());
        assertEquals("Sermons", ((TextView) list.getChildAt(0).findViewById(R.id.group_feature_item_title)).getText());
        assertEquals("Podcast", ((TextView) list.getChildAt(1).findViewById(R.id.group_feature_item_title)).getText());

        shadowOf(list).performItemClick(1);
        Intent podcast = started(hub);
        assertEquals(AudioActivity.class.getName(), podcast.getComponent().getClassName());
        // The submodule's feed URL arrives under AudioActivity.CONFIG_URL and points at the test
        // server.
        assertEquals(TestServer.url("/media/podcast.json"), podcast.getStringExtra(AudioActivity.CONFIG_URL));
    }
}
