/*
 * Tests the locations screens against stubbed list and detail documents: a tile with several
 * locations lists them and opens the detail screen on a tap, while a tile with one location goes
 * straight to its details and finishes the list. The detail screen is a table whose rows are built
 * through adapter.getView, and whose action rows start a dial, an email and a map intent.
 */
package com.renbera.modules.pages;

import static com.renbera.Views.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.modules.locations.LocationInfoActivity;
import com.renbera.modules.locations.LocationListActivity;

import org.junit.Before;
import org.junit.Test;

public class LocationsTest extends AppTest {

    @Before
    public void load() throws Exception {
        loadApp("pages/configuration.json");
        TestServer.route("GET", "/locations.json", TestServer.resource("pages/locations.json"));
        TestServer.route("GET", "/location.json", TestServer.resource("pages/location.json"));
    }

    @Test
    public void listOpensALocationWhoseDetailsCallMailAndMap() throws Exception {
        LocationListActivity list = start(LocationListActivity.class, tile("210")).get();
        ListView locations = list.findViewById(R.id.location_list);
        Waits.until(() -> locations.getAdapter() != null);
        // getView with a null convertView builds a fresh row, so row 1 can be read without laying
        // the list out.
        assertEquals("South Campus", text(locations.getAdapter().getView(1, null, locations), R.id.location_list_item_title));
        // With a null view the click still reaches the list's item listener, which starts the
        // detail screen for position 0.
        locations.performItemClick(null, 0, 0);
        Intent details = started(list);
        assertEquals(LocationInfoActivity.class.getName(), details.getComponent().getClassName());

        LocationInfoActivity info = start(LocationInfoActivity.class, details).get();
        ListView table = info.findViewById(R.id.location_table);
        ListAdapter rows = table.getAdapter();
        // Row 0 holds the name, rows 1 to 3 the phone, email and address actions, and row 5 the
        // location's text.
        assertEquals(6, rows.getCount());
        assertEquals("North Campus", text(rows.getView(0, null, table), R.id.location_page_name));
        assertEquals("Our first home.", text(rows.getView(5, null, table), R.id.location_page_text));

        rows.getView(1, null, table).findViewById(R.id.listing_action_item).performClick();
        assertEquals("tel:5551110000", shadowOf(info).getNextStartedActivity().getDataString());
        rows.getView(2, null, table).findViewById(R.id.listing_action_item).performClick();
        Intent mail = shadowOf(info).getNextStartedActivity();
        assertArrayEquals(new String[]{"north@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Visit", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        View address = rows.getView(3, null, table).findViewById(R.id.listing_action_item);
        // The address shows on two lines; the map link turns "1 Oak Street\nSpringfield, IL 62701"
        // into the query q=1+Oak+Street,Springfield,IL,62701.
        assertEquals("1 Oak Street\nSpringfield, IL 62701", ((TextView) address).getText().toString());
        address.performClick();
        assertEquals("http://maps.google.com/maps?q=1+Oak+Street,Springfield,IL,62701",
                shadowOf(info).getNextStartedActivity().getDataString());
    }

    @Test
    public void aSingleLocationOpensItsDetailsAtOnce() throws Exception {
        LocationListActivity list = start(LocationListActivity.class, tile("211")).get();
        // The tile alone starts the detail screen, with the location's title in the extra, and the
        // list screen marks itself finishing, so a one-item list is never left open.
        Intent details = started(list);
        assertEquals(LocationInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Visit", details.getStringExtra("com.aware3.module.title"));
        assertTrue(list.isFinishing());
    }
}
