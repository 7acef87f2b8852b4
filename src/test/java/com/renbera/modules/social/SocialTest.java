package com.renbera.modules.social;
import com.renbera.AppTest;

import com.renbera.TestServer;
import com.renbera.Waits;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;

import okhttp3.mockwebserver.RecordedRequest;

/** The social area's tests: the app loaded with social/configuration.json; modules opened as a tile opens them. */
public abstract class SocialTest extends AppTest {

    @Before
    public void loadSocialApp() throws Exception {
        loadApp("social/configuration.json");
    }

    /**
     * Every request collected by this test instance, so a later call also searches requests
     * gathered by earlier polls.
     */
    private final List<RecordedRequest> sent = new ArrayList<>();

    /** The request the app sends (or has sent) to the given path, once it has. */
    RecordedRequest sent(String method, String path) throws InterruptedException {
        RecordedRequest[] found = new RecordedRequest[1];
        Waits.until(() -> {
            sent.addAll(TestServer.requests());
            for (RecordedRequest request : sent) {
                // A prefix match, so a path with a query string still matches; when several
                // requests match, the last one collected is returned.
                if (request.getMethod().equals(method) && request.getPath().startsWith(path)) {
                    found[0] = request;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
