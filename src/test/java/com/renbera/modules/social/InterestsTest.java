/*
 * Tests editing the user's interests: from the profile the inline button opens the tags screen,
 * whose rows show an unassigned, assigned or locked icon. Tapping an open tag posts an encrypted,
 * form-encoded change and turns the icon green once the server answers; a locked tag shows an
 * alert, and the help button opens a page on the server.
 */
package com.renbera.modules.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.renbera.Views;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.modules.profile.ProfileActivity;
import com.renbera.modules.profile.TagsActivity;

import java.net.URLDecoder;

import org.json.JSONObject;
import org.junit.Test;

public class InterestsTest extends SocialTest {

    private ListView list;

    private View row(int position) {
        // Measuring and laying out on every call keeps the children in step with the adapter, so a
        // changed icon shows on the next call.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(position);
    }

    private int status(int position) {
        // Robolectric records which resource a drawable was created from, so each status icon is
        // identified by its drawable id.
        return shadowOf(((ImageView) row(position).findViewById(R.id.profile_tag_status)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void editsTheUsersInterestsFromTheProfile() throws Exception {
        TestServer.route("GET", ProfileTest.PROFILE, TestServer.resource("social/profile.json"));
        TestServer.route("GET", "/api/tags/765/42/all", TestServer.resource("social/tags.json"));
        TestServer.route("POST", "/api/tags/765/7/user/edit", "{}");
        ProfileActivity profile = start(ProfileActivity.class, tile("106")).get();
        Waits.until(() -> profile.findViewById(R.id.interests_layout).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.interests_inline_button).performClick();
        TagsActivity tags = start(TagsActivity.class, started(profile)).get();
        list = tags.findViewById(R.id.tags_table);
        Waits.until(() -> list.getAdapter().getCount() == 5);

        assertEquals("My Interests", Views.text(tags, R.id.feature_title));
        assertEquals("Youth Group", ((TextView) row(1).findViewById(R.id.profile_tag_name)).getText().toString());
        assertEquals(R.drawable.check_grey, status(1));
        assertEquals(R.drawable.check_green, status(2));
        assertEquals(R.drawable.locked_tag, status(3));

        row(1).performClick();
        String body = sent("POST", "/api/tags/765/7/user/edit").getBody().readUtf8();
        // The body is name=value: the part after the first '=' is URL-decoded, decrypted with
        // TestServer.decrypt and parsed as JSON.
        JSONObject change = new JSONObject(TestServer.decrypt(URLDecoder.decode(body.substring(body.indexOf('=') + 1), "UTF-8")));
        assertEquals(true, change.getBoolean("is_assigned"));
        assertEquals("42", change.getString("end_user_id"));
        // The icon turns green only after the server answers, not at the tap itself, hence the
        // wait.
        Waits.until(() -> status(1) == R.drawable.check_green); // once the server has answered

        row(3).performClick();
        // A locked tag only explains in an alert that staff alone can change it.
        assertEquals("Only staff can change this interest.", Views.alert());

        row(0).findViewById(R.id.edit_table_help_button).performClick();
        Intent help = shadowOf(tags).getNextStartedActivity();
        assertEquals(TestServer.url("/content/static/interests-help.html"), help.getDataString());
    }
}
