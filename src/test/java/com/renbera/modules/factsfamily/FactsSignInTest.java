/*
 * Drives the family-portal sign-in gate through a browser code flow against a scripted test server
 * and checks where each outcome leads. Each test loads the configuration and starts the gate
 * activity for tile 202, then scripts the token and userinfo endpoints before handing a code back
 * to the activity. A good exchange opens the gradebook and finishes the gate. A refused code shows
 * an error dialog, rebuilt if the activity is recreated, and its button finishes the gate. A
 * cancelled browser result finishes the gate at once, and a failing userinfo call still lets the
 * user in.
 */
package com.renbera.modules.factsfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.modules.factsfamily.auth.FactsActivity;
import com.renbera.modules.factsfamily.gradebook.GradebookActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class FactsSignInTest extends AppTest {

    /**
     * Kept beside the activity so a test can recreate it, as a turn of the device does, and get
     * the new instance.
     */
    private ActivityController<FactsActivity> controller;
    private FactsActivity facts;

    @Before
    public void openGradesTile() throws Exception {
        loadApp("facts/configuration.json");
        // Called before the activity starts, since the tests then answer its sign-in through
        // Facts.signInInBrowser.
        Facts.browserOnDevice();
        controller = start(FactsActivity.class, tile("202"));
        facts = controller.get();
    }

    @Test
    public void signsInOnTheFactsPageThenOpensTheGradebook() throws Exception {
        // Routes are set before the code is handed back, so the exchange that follows it finds
        // them.
        TestServer.route("POST", "/connect/token",
                "{\"access_token\": \"tk-family\", \"token_type\": \"Bearer\", \"expires_in\": 3600, \"refresh_token\": \"rf\"}");
        TestServer.route("GET", "/connect/userinfo", "{\"pwcode\": \"PW77\", \"sub\": \"u1\"}");

        Uri page = Facts.signInInBrowser(facts, "code-123");

        assertEquals(GradebookActivity.class.getName(), started(facts).getComponent().getClassName());
        assertTrue(facts.isFinishing());
        // Stripping the query must leave the server's own authorize URL; the query itself carries
        // the client id and the redirect.
        assertEquals(TestServer.url("/connect/authorize"), page.buildUpon().clearQuery().build().toString());
        assertEquals("aware3-mobile", page.getQueryParameter("client_id"));
        assertEquals(Facts.REDIRECT, page.getQueryParameter("redirect_uri"));
        List<RecordedRequest> requests = TestServer.requests();
        // Index 1 is the token exchange and index 2 the userinfo call, so the server must see them
        // in that order after one earlier request.
        String exchange = requests.get(1).getBody().readUtf8();
        assertEquals("/connect/token", requests.get(1).getPath());
        // The body must carry the code grant, the code from the browser and a code verifier; if
        // the check fails, the message shows the whole body.
        assertTrue(exchange, exchange.contains("grant_type=authorization_code") && exchange.contains("code=code-123")
                && exchange.contains("code_verifier="));
        assertEquals("/connect/userinfo", requests.get(2).getPath());
        // The access token from the exchange comes back as a Bearer header, which ties the two
        // calls together.
        assertEquals("Bearer tk-family", requests.get(2).getHeader("Authorization"));
    }

    @Test
    public void aRefusedCodeIsShownAndClosesTheGate() throws Exception {
        TestServer.route("POST", "/connect/token", new MockResponse().setResponseCode(400)
                .setBody("{\"error\": \"invalid_grant\"}"));

        Facts.signInInBrowser(facts, "stale");

        // The dialog appears only after the 400 reply is handled, hence the wait.
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Whoops, looks like something went wrong signing in to Family Portal. Please try again later.",
                shadowOf(dialog).getMessage().toString());
        // No gradebook is started for a refused code.
        assertNull(shadowOf(facts).getNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(facts::isFinishing);
    }

    @Test
    public void aRefusedCodeShownAsTheDeviceTurnsIsShownAgainAndClosesTheGate() throws Exception {
        TestServer.route("POST", "/connect/token", new MockResponse().setResponseCode(400)
                .setBody("{\"error\": \"invalid_grant\"}"));
        Facts.signInInBrowser(facts, "stale");
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();

        // Recreating the activity must show the error dialog again on the new instance, as a new
        // dialog rather than the old one.
        FactsActivity turned = controller.recreate().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != first && dialog.isShowing());
        assertEquals("Whoops, looks like something went wrong signing in to Family Portal. Please try again later.",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(turned::isFinishing);
    }

    @Test
    public void leavingTheSignInPageClosesTheGate() throws Exception {
        // Answers the browser activity the gate started with a cancel, as when the user backs out
        // of the sign-in page; no token call is routed.
        shadowOf(facts).receiveResult(started(facts), Activity.RESULT_CANCELED, null);

        assertTrue(facts.isFinishing());
        assertNull(shadowOf(facts).getNextStartedActivity());
    }

    @Test
    public void withoutItsAccountInfoTheFamilyStillGetsIn() throws Exception {
        TestServer.route("POST", "/connect/token", "{\"access_token\": \"tk\", \"token_type\": \"Bearer\", \"expires_in\": 3600}");
        // The token reply has no refresh token and userinfo fails with 500, yet the gradebook
        // still opens.
        TestServer.route("GET", "/connect/userinfo", new MockResponse().setResponseCode(500));

        Facts.signInInBrowser(facts, "code-9");

        assertEquals(GradebookActivity.class.getName(), started(facts).getComponent().getClassName());
    }
}
