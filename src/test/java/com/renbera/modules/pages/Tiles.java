package com.renbera.modules.pages;

import android.app.Activity;
import android.content.Intent;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.configuration.ConfigurationFetchCompletion;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;

import java.net.InetAddress;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.mockwebserver.MockWebServer;

import org.robolectric.Robolectric;

/**
 * Opens a configured module as its tile does, and a TLS server for the screens that turn every http: address of
 * their configuration into https: (ContentOnlyFragment), whose certificate the device trusts.
 */
public final class Tiles {

    private static MockWebServer tls;

    private Tiles() {
    }

    /** The intent the module's tile starts (AppSupport.pairModuleIntent). */
    public static Intent open(String moduleId) {
        Activity home = Robolectric.buildActivity(Activity.class).get();
        return AppSupport.pairModuleIntent(ConfigurationManager.getInstance().getSingleModule(moduleId), home);
    }

    public static synchronized MockWebServer tls() throws Exception {
        if (tls == null) {
            char[] password = "testtest".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(Tiles.class.getResourceAsStream("/pages/tls.p12"), password);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(keys);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            tls = new MockWebServer();
            tls.useHttps(context.getSocketFactory(), false);
            tls.start(InetAddress.getByName("127.0.0.1"), 0);
        }
        return tls;
    }

    /** AppTest.loadApp, with "{{https}}/" in the configuration standing for the TLS server's address. */
    public static void loadApp(String configuration) throws Exception {
        AppTest.loadApp(configuration);
        TestServer.route("GET", "/api/system/app/" + AppTest.APP_ID + "/configuration",
                TestServer.resource(configuration).replace("{{https}}/", tls().url("/").toString()));
        AtomicBoolean fetched = new AtomicBoolean();
        ConfigurationManager.getInstance().fetchConfiguration(new ConfigurationFetchCompletion() {
            @Override
            public void configurationFetchSuccessful() {
                fetched.set(true);
            }

            @Override
            public void configurationFetchFailed() {
                throw new AssertionError("configuration not fetched");
            }

            @Override
            public void configurationFetchPresentDialog(int dialogId) {
            }
        });
        com.renbera.Waits.until(fetched::get);
    }
}
