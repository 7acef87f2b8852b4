/*
 * Tests the search screen against a routed search endpoint that answers with one listing-only
 * result. Typing a name or tapping the nearby button sends a query, and each result row shows a
 * title, a subtitle and a distance. Picking a row makes it the current app and starts
 * LaunchActivity. The body of the first recorded request is read back to check the query text and
 * the coordinates.
 */
package com.renbera.modules.appsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Views;
import com.renbera.Waits;
import com.renbera.general.LaunchActivity;
import com.renbera.general.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

/** Finding an organization's app by name or near the user, and loading it. */
public class AppSearchTest extends AppTest {

    /**
     * A single result with listing_only true, so the test can check that the picked app becomes
     * listing-only, and a null icon, so the row is drawn without one.
     */
    private static final String RESULTS = "{\"results\": [{\"app_id\": \"901\", \"api_key\": \"k901\", \"title\": \"Grace Academy\","
            + " \"subtitle\": \"Riverside\", \"icon\": null, \"distance\": \"2.4 mi\", \"listing_only\": true}]}";

    @Before
    public void route() {
        TestServer.route("POST", "/api/v1/system/setup", RESULTS);
    }

    private static JSONObject searched() throws Exception {
        // The search is the first request recorded in these tests, so its JSON body is the query.
        return TestServer.payload(TestServer.requests().get(0));
    }

    @Test
    public void searchesByNameAndLoadsThePickedApp() throws Exception {
        AppSearchActivity search = start(AppSearchActivity.class, new Intent()).get();
        ((EditText) search.findViewById(R.id.app_search_field)).setText("Grace");
        RecyclerView results = search.findViewById(R.id.app_search_results);
        Waits.until(() -> Views.withText(results, "Grace Academy") != null);
        assertNotNull(Views.withText(results, "Riverside"));
        JSONObject query = searched();
        assertEquals("Grace", query.getString("query"));
        // A search by name sends no location, with lat either missing or null.
        assertTrue(query.isNull("lat") || !query.has("lat"));

        Views.rowWithText(results, "Grace Academy").performClick();
        assertEquals(LaunchActivity.class.getName(), started(search).getComponent().getClassName()); // it loads the app
        assertEquals("901", app().getCurrentApp().getAppId());
        assertTrue(app().getCurrentApp().isListingOnly());
    }

    @Test
    public void findsTheAppsNearTheUser() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.78);
        here.setLongitude(-89.65);
        // The last known GPS fix set here is the location the nearby search sends.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        AppSearchActivity search = start(AppSearchActivity.class, new Intent()).get();
        search.findViewById(R.id.app_search_nearby_button).performClick();
        RecyclerView results = search.findViewById(R.id.app_search_results);
        // The distance text confirms that the nearby result has been drawn.
        Waits.until(() -> Views.withText(results, "2.4 mi") != null);
        JSONObject query = searched();
        // The coordinates are sent as strings equal to the degrees set above.
        assertEquals("39.78", query.getString("lat"));
        assertEquals("-89.65", query.getString("lng"));
    }

    @Test
    public void saysSoWhenNothingIsFound() throws Exception {
        TestServer.route("POST", "/api/v1/system/setup", "{\"results\": []}");
        AppSearchActivity search = start(AppSearchActivity.class, new Intent()).get();
        ((EditText) search.findViewById(R.id.app_search_field)).setText("Nowhere");
        RecyclerView results = search.findViewById(R.id.app_search_results);
        // An empty result shows a no-results view inside the list itself, and the earlier result
        // row is not shown.
        Waits.until(() -> results.findViewById(R.id.search_no_results_text) != null);
        assertNull(Views.withText(results, "Grace Academy"));
    }
}
