package com.renbera.modules.media;

import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.configuration.ConfigurationFetchCompletion;
import com.renbera.configuration.ConfigurationManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The RSS feeds' host, in tests. RSSActivity fetches feeds over https only, so this is a second MockWebServer that
 * speaks TLS with a self-signed certificate for 127.0.0.1 (media/tls.pem), which the device trusts while it runs.
 * The media configuration names it "{{tls}}" (host and port).
 */
final class FeedServer {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> routes = new ConcurrentHashMap<>();
    private final SSLSocketFactory deviceDefault = HttpsURLConnection.getDefaultSSLSocketFactory();

    FeedServer() throws Exception {
        String pem = TestServer.resource("media/tls.pem");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        Certificate certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(block(pem, "CERTIFICATE")));
        keys.setKeyEntry("feeds", KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(block(pem, "PRIVATE KEY"))), "feeds".toCharArray(), new Certificate[]{certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "feeds".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        server.useHttps(tls.getSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse response = routes.get(request.getRequestUrl().encodedPath());
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    private static byte[] block(String pem, String type) {
        String begin = "-----BEGIN " + type + "-----";
        int start = pem.indexOf(begin) + begin.length();
        return Base64.getMimeDecoder().decode(pem.substring(start, pem.indexOf("-----END " + type + "-----")));
    }

    void route(String path, MockResponse response) {
        routes.put(path, response);
    }

    MockWebServer server() {
        return server;
    }

    /** Makes the media configuration the app's (AppTest.loadApp), its feeds on this server. */
    void loadApp() throws Exception {
        com.renbera.AppTest.loadApp("media/configuration.json");
        TestServer.route("GET", "/api/system/app/" + com.renbera.AppTest.APP_ID + "/configuration",
                TestServer.resource("media/configuration.json").replace("{{tls}}", "127.0.0.1:" + server.getPort()));
        AtomicBoolean fetched = new AtomicBoolean();
        ConfigurationManager.getInstance().fetchConfiguration(new ConfigurationFetchCompletion() {
            @Override
            public void configurationFetchSuccessful() {
                fetched.set(true);
            }

            @Override
            public void configurationFetchFailed() {
            }

            @Override
            public void configurationFetchPresentDialog(int dialogId) {
            }
        });
        Waits.until(fetched::get);
        TestServer.requests();
    }

    void stop() throws IOException {
        HttpsURLConnection.setDefaultSSLSocketFactory(deviceDefault);
        server.shutdown();
    }
}
