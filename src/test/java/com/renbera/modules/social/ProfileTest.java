/*
 * Tests the profile screen against TestServer routes: creating a profile with a picked photo,
 * showing and updating one, refusing an incomplete form, showing a failed save, deleting, and
 * resetting a giving passcode. Each test routes the server's answers first and opens
 * ProfileActivity through open. It then drives the views and checks the requests the app sent,
 * found through sent, and what the screen and app state show afterward.
 */
package com.renbera.modules.social;

import static com.renbera.Views.alert;
import static com.renbera.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.modules.profile.ProfileActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class ProfileTest extends SocialTest {

    /**
     * Path the screen loads its profile from; open routes it, and tests re-route it before saving
     * so the reload after a save returns the data they check.
     */
    static final String PROFILE = "/api/user/identifier/a1b2c3d4e5f60718";

    private ProfileActivity profile;

    /**
     * A null name routes a 404, which leaves the screen in its new-profile state; otherwise the
     * named resource is served. Waiting for the save button to enable means each test starts after
     * the load has finished.
     */
    private void open(String profileJson) throws Exception {
        TestServer.route("GET", PROFILE, profileJson == null
                ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(TestServer.resource(profileJson)));
        profile = start(ProfileActivity.class, tile("106")).get();
        Waits.until(() -> profile.findViewById(R.id.profile_save_button).isEnabled());
    }

    private void type(int field, String text) {
        ((EditText) profile.findViewById(field)).setText(text);
    }

    @Test
    public void createsAProfileWithAPhoto() throws Exception {
        // Both routes are set up front because a successful create is followed by a token request.
        TestServer.route("POST", "/api/users/765", "{\"id\": \"42\", \"text_sent\": true}");
        TestServer.route("POST", "/api/v1/auth/token", "{\"authToken\": \"t-42\"}");
        open(null);
        assertEquals(profile.getString(R.string.profile_new_button_label), text(profile, R.id.profile_save_button));
        assertEquals(View.GONE, profile.findViewById(R.id.delete_button_layout).getVisibility());

        Uri photo = Uri.parse("content://media/external/images/media/5");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 40x30 JPEG served for the content URI lets the app decode the picked photo as it
        // would on a device.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        shadowOf(profile.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        profile.findViewById(R.id.profile_picture).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // Select from gallery
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Hands the pick back as the gallery would, with the photo's URI as the result data.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

        type(R.id.first_name, "Ruth");
        type(R.id.last_name, "Moab");
        type(R.id.email, "ruth@ex.org");
        // Re-routed before saving so the profile the app reloads afterward carries the "Greeter"
        // headline the test waits for at the end.
        TestServer.route("GET", PROFILE, TestServer.resource("social/profile.json"));
        profile.findViewById(R.id.profile_save_button).performClick();

        RecordedRequest create = sent("POST", "/api/users/765");
        JSONObject user = TestServer.payload(create);
        assertEquals("Moab", user.getString("last_name"));
        assertTrue(user.getBoolean("profile_photo"));
        // The multipart body carries the photo part; its filename shows the photo went with the
        // create request.
        assertTrue(create.getBody().readUtf8().contains("filename=\"profile.jpeg\""));
        assertEquals("A verification text is on its way; touch the link to verify your phone number.", alert());
        // After the create, the app asks for a token with the identifier from the profile path,
        // then stores the returned token and id.
        assertEquals("a1b2c3d4e5f60718", TestServer.payload(sent("POST", "/api/v1/auth/token")).getString("device_identifier"));
        Waits.until(() -> "t-42".equals(app().getCurrentApp().getAuthToken()));
        assertEquals("42", app().getProfile().getEndUserId());
        Waits.until(() -> text(profile, R.id.headline).equals("Greeter"));
        assertEquals(profile.getString(R.string.profile_update_button_label), text(profile, R.id.profile_save_button));
    }

    @Test
    public void showsAndUpdatesTheProfile() throws Exception {
        TestServer.route("POST", "/api/users/765/42/edit", "{\"id\": \"42\", \"text_sent\": false}");
        open("social/profile.json");
        assertEquals("Ruth", text(profile, R.id.first_name));
        assertEquals("Greeter", text(profile, R.id.headline));

        // every field of the form filled, as a full profile is: the payload is larger than a 2048-bit key holds
        type(R.id.first_name, "Ruth Elisabeth");
        type(R.id.last_name, "Ruthson-Bethlehemite");
        type(R.id.email, "ruth.elisabeth.ruthson@new-life-church.example.org");
        type(R.id.phone, "(555) 123-4567");
        type(R.id.street, "1234 North Threshing Floor Avenue, Apartment 56");
        type(R.id.zip_code, "62704-1234");
        type(R.id.headline, "Usher at the nine o'clock service");
        profile.findViewById(R.id.birthdate_text).performClick();
        DatePickerDialog birthdate = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is May; the payload's birthdate therefore reads
        // 05/17/1990.
        birthdate.updateDate(1990, 4, 17);
        birthdate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the date chosen in the dialog reach the form before the save
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // The reload after saving returns "Usher" in place of "Greeter", so the final wait sees
        // the server's copy rather than the typed field.
        TestServer.route("GET", PROFILE, TestServer.resource("social/profile.json").replace("Greeter", "Usher"));
        profile.findViewById(R.id.profile_save_button).performClick();
        JSONObject user = TestServer.payload(sent("POST", "/api/users/765/42/edit"));
        assertEquals(Arrays.asList("Ruth Elisabeth", "Ruthson-Bethlehemite", "ruth.elisabeth.ruthson@new-life-church.example.org",
                "(555) 123-4567", "1234 North Threshing Floor Avenue, Apartment 56", "62704-1234",
                "Usher at the nine o'clock service", "05/17/1990", "a1b2c3d4e5f60718"), Arrays.asList(
                user.getString("first_name"), user.getString("last_name"), user.getString("email"), user.getString("phone"),
                user.getString("street_one"), user.getString("postal_code"), user.getString("headline"),
                user.getString("birthdate"), user.getString("identifier")));
        Waits.until(() -> text(profile, R.id.headline).equals("Usher")); // the saved profile, as the server holds it
    }

    @Test
    public void anIncompleteProfileIsNotSentAndAFailedSaveIsShown() throws Exception {
        // The 500 is routed before anything is sent; the first save must never reach it, and the
        // second must.
        TestServer.route("POST", "/api/users/765", new MockResponse().setResponseCode(500));
        open(null);
        type(R.id.first_name, "Ruth");
        type(R.id.email, "ruth@ex.org");
        profile.findViewById(R.id.profile_save_button).performClick();
        assertEquals("The following fields are required:\n• Last name", alert());
        // No POST reached the server at all, so the missing last name stopped the save before any
        // request.
        assertTrue(TestServer.requests().stream().noneMatch(request -> request.getMethod().equals("POST")));

        type(R.id.last_name, "Moab");
        profile.findViewById(R.id.profile_save_button).performClick();
        assertEquals("We were unable to complete your request. Make sure you're connected to the internet and try again.", alert());
        // A failed create leaves the app with no end user id.
        assertNull(app().getProfile().getEndUserId());
    }

    @Test
    public void deletesTheProfile() throws Exception {
        TestServer.route("POST", "/api/users/765/identifier/a1b2c3d4e5f60718/delete", "{\"id\": \"42\"}");
        open("social/profile.json");
        profile.findViewById(R.id.delete_profile_button).performClick();
        sent("POST", "/api/users/765/identifier/a1b2c3d4e5f60718/delete");
        // After the delete, the button goes back to the new-profile label and the form is emptied.
        Waits.until(() -> text(profile, R.id.profile_save_button).equals(profile.getString(R.string.profile_new_button_label)));
        assertEquals("", text(profile, R.id.first_name));
        assertNull(app().getProfile().getEndUserId());
    }

    @Test
    public void resetsTheGivingPasscode() throws Exception {
        TestServer.route("POST", "/api/users/765/42/passcode/reset", "{}");
        open("social/profile.json");
        assertEquals(View.VISIBLE, profile.findViewById(R.id.reset_passcode_layout).getVisibility());
        profile.findViewById(R.id.reset_passcode_button).performClick();
        assertEquals("Check your email to complete the giving passcode reset process.", alert());
        assertEquals("42", TestServer.payload(sent("POST", "/api/users/765/42/passcode/reset")).getString("end_user_id"));

        // The same route now answers 422, and the app shows the body's message as it stands.
        TestServer.route("POST", "/api/users/765/42/passcode/reset",
                new MockResponse().setResponseCode(422).setBody("{\"message\": \"No giving account uses this email.\"}"));
        profile.findViewById(R.id.reset_passcode_button).performClick();
        assertEquals("No giving account uses this email.", alert());
    }
}
