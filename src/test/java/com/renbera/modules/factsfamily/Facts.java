package com.renbera.modules.factsfamily;

import static com.renbera.AppTest.app;
import static com.renbera.AppTest.started;
import static com.renbera.AppTest.tile;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;

import com.renbera.TestServer;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.factsfamily.auth.FactsActivity;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenResponse;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * What the FACTS tests share: a device with a web browser, and the
 * FACTS sign-in, which happens in that browser (a sign-in service), stood in for here.
 */
final class Facts {

    static final String REDIRECT = "com.renbera.newlifechurch765:/oauth2redirect";

    private Facts() {
    }

    /** A browser app on the device, as AppAuth looks for one to show the sign-in page in. */
    static void browserOnDevice() {
        // AppAuth only opens the page if an installed activity handles browsable http and https
        // views, so one is installed here.
        ShadowPackageManager packages = shadowOf(app().getPackageManager());
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.example.browser";
        // AppAuth reads the signatures of the browser it picks, so the package carries one.
        browser.signatures = new Signature[]{new Signature("0a1b")};
        packages.installPackage(browser);
        ComponentName activity = new ComponentName(browser.packageName, "org.example.browser.Browser");
        packages.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(activity, filter);
    }

    /**
     * The user signs in on the FACTS sign-in page the app opened: AppAuth's activity opens the page in the browser,
     * the page redirects back with a code, and the app gets the result AppAuth gives.
     *
     * @return the address of the sign-in page the browser showed
     */
    static Uri signInInBrowser(FactsActivity facts, String code) throws InterruptedException {
        // The intent FactsActivity started, which is AppAuth's own activity.
        Intent signIn = started(facts);
        ActivityController<AuthorizationManagementActivity> appAuth =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, signIn).setup();
        // Setting AppAuth's activity up makes it start the browser; that intent's data is the
        // sign-in page.
        Uri page = started(appAuth.get()).getData();
        // The state is copied from the page because AppAuth rejects a response whose state differs
        // from its request.
        Uri redirect = Uri.parse(REDIRECT + "?code=" + code + "&state=" + page.getQueryParameter("state"));
        // A new intent between pause and resume stands for the browser coming back; AppAuth then
        // finishes with a result.
        appAuth.pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(app(), redirect)).resume();
        // Robolectric does not pass results between activities by itself, so the result goes to
        // FactsActivity under its own request intent.
        shadowOf(facts).receiveResult(signIn, shadowOf(appAuth.get()).getResultCode(),
                shadowOf(appAuth.get()).getResultIntent());
        return page;
    }

    /** A family signed in before: an authorized sign-in state, stored as the app stores it. */
    static void signedIn(String accessToken) {
        // One hour: 3600_000 ms.
        signedIn(accessToken, 3600_000L);
    }

    /** The same, with an access token that expires in the given time (or expired that long ago) and a refresh token. */
    static void signedIn(String accessToken, long expiresIn) {
        AuthorizationServiceConfiguration server = new AuthorizationServiceConfiguration(
                Uri.parse(TestServer.url("/connect/authorize")), Uri.parse(TestServer.url("/connect/token")));
        AuthorizationRequest request = new AuthorizationRequest.Builder(server, "aware3-mobile",
                ResponseTypeValues.CODE, Uri.parse(REDIRECT)).build();
        AuthorizationResponse response = new AuthorizationResponse.Builder(request).setAuthorizationCode("c1").build();
        // The expiry is absolute: now plus expiresIn, so -60_000 gives a token that expired a
        // minute ago. The refresh token "rf-1" is what the refresh test looks for.
        TokenResponse tokens = new TokenResponse.Builder(response.createTokenExchangeRequest())
                .setTokenType("Bearer").setAccessToken(accessToken).setRefreshToken("rf-1")
                .setAccessTokenExpirationTime(System.currentTimeMillis() + expiresIn).build();
        new AuthStateManager(app()).replace(new AuthState(response, tokens, null));
    }

    /** The FACTS screen the tile opens, once the signed-in family passed the sign-in gate. */
    static Intent throughSignIn(String moduleId) throws InterruptedException {
        // Setting the gate up with a stored authorized state makes it start the module's screen;
        // that screen's intent is returned.
        return started(Robolectric.buildActivity(FactsActivity.class, tile(moduleId)).setup().get());
    }
}
