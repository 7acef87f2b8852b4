package com.renbera.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.general.home.HomeActivity;
import com.renbera.modules.onboarding.OnboardingActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class StartTest extends AppTest {

    @Before
    public void routes() throws Exception {
        TestServer.route("POST", "/api/v1/system/setup", TestServer.resource("sample/setup.json"));
        TestServer.route("GET", "/api/system/app/765/configuration", TestServer.resource("sample/configuration.json"));
        TestServer.route("GET", "/api/user/identifier/a1b2c3d4e5f60718", new MockResponse().setResponseCode(404));
        TestServer.route("GET", "/api/push/retrieve/765", TestServer.resource("sample/notifications.json"));
    }

    private static Main launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<Main> main = Robolectric.buildActivity(Main.class, launcher).setup();
        return main.get();
    }

    @Test
    public void startsTheWhiteLabelAppToItsHomeScreen() throws Exception {
        Main main = launch();
        Intent onboarding = started(main);
        Intent home = started(main);
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        System.out.println(home);
        List<RecordedRequest> requests = TestServer.requests();
        for (RecordedRequest r : requests) System.out.println(r.getMethod() + " " + r.getPath());
        String payload = requests.get(0).getBody().readUtf8();
        System.out.println(payload);
    }
}
