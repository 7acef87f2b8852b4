/*
 * Tests a list of links whose kind decides the intent each one starts: dial, web page with the
 * user's token, text message and email. The @Before step sets an auth token before the screen
 * starts, and tap checks a row's title, clicks it and takes the next intent the screen started.
 * The second test makes Robolectric refuse unresolvable intents to reach the app's fallback
 * dialog.
 */
package com.renbera.modules.pages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renbera.AppTest;
import com.renbera.general.R;
import com.renbera.modules.urllist.UrlListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class UrlListTest extends AppTest {

    private UrlListActivity screen;
    private ListView list;

    @Before
    public void openTheList() throws Exception {
        loadApp("pages/configuration.json");
        // The web link is expected to end in ?t=tok42, and that value comes from this token, so it
        // is set before the screen starts.
        app().getCurrentApp().setAuthToken("tok42");
        screen = start(UrlListActivity.class, tile("201")).get();
        list = screen.findViewById(R.id.url_list_view);
    }

    private Intent tap(int position, String title) {
        // getView with a null convertView builds the row from the adapter, so titles can be
        // checked without laying out the list.
        View row = list.getAdapter().getView(position, null, list);
        assertEquals(title, ((TextView) row.findViewById(R.id.url_list_item_URL_title)).getText().toString());
        list.performItemClick(row, position, position);
        // getNextStartedActivity removes the intent it returns, so consecutive taps each read only
        // their own intent.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void opensEachLinkAsItsKindAsks() {
        assertEquals("Connect", ((TextView) screen.findViewById(R.id.feature_title)).getText().toString());
        Intent dial = tap(0, "Call the office");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5551234567", dial.getDataString());

        Intent web = tap(1, "Give online");
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://give.example.org/?t=tok42", web.getDataString());

        Intent text = tap(2, "Text us");
        // The text intent carries the number twice, in the smsto: data and in an "address" extra,
        // with the message in "sms_body".
        assertEquals("smsto:5559876543", text.getDataString());
        assertEquals("5559876543", text.getStringExtra("address"));
        assertEquals("Hello", text.getStringExtra("sms_body"));

        Intent mail = tap(3, "Write us");
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"office@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Prayer", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent pastor = tap(4, "Text the pastor");
        assertEquals("smsto:5551112222", pastor.getDataString());
        assertEquals("Hi", pastor.getStringExtra("sms_body"));
    }

    @Test
    public void tellsTheUserWhenNoAppCanOpenTheLink() {
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // when nothing resolves the intent, so the tap reaches the app's handler that shows the
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(2, "Text us");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Looks like texting isn't available on your device.",
                shadowOf(dialog).getMessage().toString());
    }
}
