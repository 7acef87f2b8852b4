/*
 * Tests the CCB sign-in screen reached from the check-in tile, with the test server answering both
 * the CCB API and CCB's web forms. Setup keeps the login intent the tile produced and drops the
 * calls made so far, so every test starts the screen from the same intent. The tests cover a
 * member sign-in that is remembered until sign-out, refusals made locally and by the server, a
 * guest who goes on with just an email and a name, and the password-reset and new-account forms.
 * Which calls were or were not made is read from the test server after each step.
 */
package com.renbera.modules.ccb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.renbera.Views;
import android.content.Intent;
import android.view.View;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.general.R;
import com.renbera.modules.ccb.events.CCBEventsActivity;
import com.renbera.modules.ccb.login.CCBCreateAccountActivity;
import com.renbera.modules.ccb.login.CCBForgotPasswordActivity;
import com.renbera.modules.ccb.login.CCBLoginActivity;
import com.renbera.modules.ccb.model.events.User;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;

public class CcbLoginTest extends AppTest {

    private Intent login;

    @Before
    public void openTheCheckin() throws Exception {
        loadApp("ccb/configuration.json");
        login = Ccb.checkinLogin();
        TestServer.requests(); // those of the start
    }

    private CCBLoginActivity signIn(String answer, String password) throws Exception {
        Ccb.answers(answer);
        CCBLoginActivity screen = start(CCBLoginActivity.class, login).get();
        Ccb.fill(screen, R.id.username, "john@example.org");
        Ccb.fill(screen, R.id.credential, password);
        screen.findViewById(R.id.entry_button).performClick();
        Ccb.loaded();
        return screen;
    }

    @Test
    public void signsInRemembersTheUserAndSignsOut() throws Exception {
        // "secret1!" has 8 characters, a digit and a symbol, so it passes the local password
        // check.
        CCBLoginActivity screen = signIn("ccb/individual.xml", "secret1!");
        HttpUrl call = Ccb.lastCall().getRequestUrl();
        assertEquals("individual_profile_from_login_password", call.queryParameter("srv"));
        assertEquals("john@example.org", call.queryParameter("login"));
        assertEquals("secret1!", call.queryParameter("password"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_today).getVisibility());
        assertEquals("Log Out", Views.text(screen, R.id.entry_button));

        // Reopening signs in again without the form, sending the remembered login.
        CCBLoginActivity again = start(CCBLoginActivity.class, login).get();
        Ccb.loaded();
        assertEquals("john@example.org", Ccb.lastCall().getRequestUrl().queryParameter("login"));
        again.findViewById(R.id.view_today).performClick();
        Intent today = shadowOf(again).getNextStartedActivity();
        assertEquals(CCBEventsActivity.class.getName(), today.getComponent().getClassName());
        // The signed-in user is carried to today's events as the serialized "User" extra.
        assertEquals("John Doe", ((User) today.getSerializableExtra("User")).name);

        again.findViewById(R.id.entry_button).performClick();
        assertEquals(View.VISIBLE, again.findViewById(R.id.login_form).getVisibility());
        start(CCBLoginActivity.class, login);
        // After log-out, reopening the screen makes no call, as no login is remembered any more.
        assertTrue(TestServer.requests().isEmpty());
    }

    @Test
    public void refusesAShortPasswordAndAnUnknownLogin() throws Exception {
        // "short" has 5 characters and neither number nor symbol, so it is refused before any call
        // is made.
        signIn("ccb/individual.xml", "short");
        Ccb.told("The password must be at least 6 characters long and contain a number or a symbol.");
        assertTrue(TestServer.requests().isEmpty());

        // With none.xml the API finds no individual, so the login fails and the form stays shown.
        CCBLoginActivity screen = signIn("ccb/none.xml", "secret1!");
        Ccb.told("Login failed. Please check your username and password.");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.login_form).getVisibility());
        // Takes the failed login's calls so that the check below sees only what reopening does.
        TestServer.requests();
        start(CCBLoginActivity.class, login);
        assertTrue(TestServer.requests().isEmpty());
    }

    @Test
    public void aGuestGoesOnToTodaysEventsWithTheirEmailAndName() throws Exception {
        CCBLoginActivity screen = start(CCBLoginActivity.class, login).get();
        screen.findViewById(R.id.guest_login).performClick();
        // In guest mode the username and credential fields take the guest's email and name.
        assertEquals("Continue as Guest", Views.text(screen, R.id.entry_button));
        Ccb.fill(screen, R.id.username, "gail@example.org");
        Ccb.fill(screen, R.id.credential, "Gail Guest");
        screen.findViewById(R.id.entry_button).performClick();
        Intent today = shadowOf(screen).getNextStartedActivity();
        User guest = (User) today.getSerializableExtra("User");
        assertEquals("gail@example.org", guest.email);
        assertEquals("Gail Guest", guest.name);
        // The guest goes on with the CCB endpoint, here the test server's /ccb/ path.
        assertEquals(TestServer.url("/ccb/"), today.getStringExtra(ModuleActivity.ENDPOINT_EXTRA));
    }

    @Test
    public void asksCcbsFormsForAPasswordResetAndANewAccount() throws Exception {
        CCBLoginActivity screen = start(CCBLoginActivity.class, login).get();
        screen.findViewById(R.id.find_account).performClick();
        CCBForgotPasswordActivity forgot = start(CCBForgotPasswordActivity.class, shadowOf(screen).getNextStartedActivity()).get();
        TestServer.route("POST", "/ccb/w_password.php", "<p>A password reset email has been sent to you.</p>");
        Ccb.fill(forgot, R.id.email, "john@example.org");
        forgot.findViewById(R.id.reset_password).performClick();
        Ccb.told("A password reset email has been sent. Please check your email.");
        List<RecordedRequest> requests = TestServer.requests();
        // The form body is URL-encoded: [ and ] become %5B and %5D, and @ becomes %40.
        assertEquals("ax=request_forgotten&section_row%5Bemail_primary%5D=john%40example.org",
                requests.get(requests.size() - 1).getBody().readUtf8());

        // On the sign-in screen, the view with id reset_password opens the account creation
        // screen.
        screen.findViewById(R.id.reset_password).performClick();
        CCBCreateAccountActivity create = start(CCBCreateAccountActivity.class, shadowOf(screen).getNextStartedActivity()).get();
        // With none.xml the email lookup finds nobody, so the sign-up form is posted: call 0 is
        // that lookup and call 1 the POST.
        Ccb.answers("ccb/none.xml");
        TestServer.route("POST", "/ccb/w_sign_up.php", "<h1>Welcome to Church Community Builder</h1>");
        Ccb.fill(create, R.id.first_name, "Jane");
        Ccb.fill(create, R.id.last_name, "Roe");
        Ccb.fill(create, R.id.email, "jane@example.org");
        Ccb.fill(create, R.id.contact_phone, "555-0100");
        create.findViewById(R.id.reset_password).performClick();
        Ccb.told("Your account has been requested. Please check your email to finish setting it up.");
        requests = TestServer.requests();
        assertEquals("jane@example.org", requests.get(0).getRequestUrl().queryParameter("email"));
        assertEquals("ax=request_new&section_row%5Bname_first%5D=Jane&section_row%5Bname_last%5D=Roe"
                + "&section_row%5Bemail_primary%5D=jane%40example.org&section_row%5Bphone_contact%5D=555-0100",
                requests.get(1).getBody().readUtf8());

        // Now the lookup finds an individual, so the user is told they have an account and the
        // lookup is the only call.
        Ccb.answers("ccb/individual.xml");
        create.findViewById(R.id.reset_password).performClick();
        Ccb.told("You already have an account. Use Forgot Password if you cannot log in.");
        assertEquals(1, TestServer.requests().size());
    }
}
