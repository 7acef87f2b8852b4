package com.renbera;

import com.renbera.general.Constants;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's servers, in tests: one MockWebServer on this machine that every server setting points at. It starts
 * before the first Application is made (call start() from a @BeforeClass), since the app reaches its API from its
 * Application's constructor. It answers api/system/encrypt/key with its own RSA key, so that tests can read the
 * app's encrypted payloads; every other path answers what a test routed to it, else 404. A second server answers the
 * same over https (for the screens that fetch only https: addresses), with a certificate for 127.0.0.1 (tls.pem) that
 * the test device trusts.
 */
public final class TestServer {

    private static MockWebServer server;
    private static MockWebServer secure;
    private static KeyPair keys;
    /**
     * Keyed by method and path, such as "GET /api/system/app/765/configuration". Concurrent, as
     * the dispatcher reads it on the servers' threads while tests write from theirs.
     */
    private static final Map<String, MockResponse> routes = new ConcurrentHashMap<>();

    private TestServer() {
    }

    public static synchronized MockWebServer start() throws Exception {
        // Only the first call sets up; later calls return the same server, so the key, the routes
        // map and the properties last for the whole JVM.
        if (server == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            // PKCS#1 v1.5 padding takes 11 bytes, so a 4096-bit (512-byte) key holds 512 - 11 =
            // 501 bytes.
            generator.initialize(4096); // holds the app's largest one-block payload (501 bytes)
            keys = generator.generateKeyPair();
            server = new MockWebServer();
            Dispatcher dispatcher = new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // The encoded path has no query, so a route matches whatever query the app
                    // adds.
                    String path = request.getRequestUrl().encodedPath();
                    if (path.equals("/api/system/encrypt/key")) {
                        // The MIME encoder breaks the Base64 into lines of 76 characters, as a PEM
                        // file has them.
                        return new MockResponse().setBody("-----BEGIN PUBLIC KEY-----\n"
                                + Base64.getMimeEncoder().encodeToString(keys.getPublic().getEncoded())
                                + "\n-----END PUBLIC KEY-----");
                    }
                    MockResponse response = routes.get(request.getMethod() + " " + path);
                    return response != null ? response : new MockResponse().setResponseCode(404);
                }
            };
            server.setDispatcher(dispatcher);
            // Port 0 takes a free port; its address is read back through url().
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            SSLContext tls = trustedTls();
            // JVM-wide: every HttpsURLConnection made from now on trusts the certificate of
            // tls.pem.
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
            secure = new MockWebServer();
            // false: the server speaks https directly instead of acting as a CONNECT tunnel proxy.
            secure.useHttps(tls.getSocketFactory(), false);
            // The same dispatcher, so routes and the key path answer alike on both servers.
            secure.setDispatcher(dispatcher);
            secure.start(InetAddress.getByName("127.0.0.1"), 0);
            String url = server.url("/").toString();
            // Set after start, so the url carries the chosen port; all these settings point at the
            // plain http server.
            for (String setting : new String[]{Constants.SETTING_BASE_URL, Constants.SETTING_APPSERVER_URL,
                    Constants.SETTING_FACTS_API_URL, Constants.SETTING_FACTS_ACCOUNTS_URL, Constants.SETTING_VIDEOS_URL,
                    Constants.SETTING_IP_SERVICE_URL, Constants.SETTING_LOG_URL, Constants.SETTING_GEOCODE_URL}) {
                System.setProperty(setting, url);
            }
        }
        return server;
    }

    /** The TLS context of the https server: its certificate and key (tls.pem), trusted by the device. */
    private static SSLContext trustedTls() throws Exception {
        // tls.pem holds both the certificate and its PKCS#8 private key, as PEM blocks. A missing
        // file throws NullPointerException here.
        String pem = new String(TestServer.class.getResourceAsStream("/tls.pem").readAllBytes(), "UTF-8");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        // Loading with null makes an empty store.
        keys.load(null, null);
        Certificate certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pemBlock(pem, "CERTIFICATE")));
        // The key entry's password must be the one later given to the key manager factory
        // ("test").
        keys.setKeyEntry("test", KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pemBlock(pem, "PRIVATE KEY"))),
                "test".toCharArray(), new Certificate[]{certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "test".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store serves as trust store, so the certificate of its key entry is the one
        // trusted.
        trust.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        // A null SecureRandom takes the default source.
        tls.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        return tls;
    }

    private static byte[] pemBlock(String pem, String type) {
        String begin = "-----BEGIN " + type + "-----";
        // Both markers must be in the text. The MIME decoder skips line breaks and any other
        // character outside Base64.
        int start = pem.indexOf(begin) + begin.length();
        return Base64.getMimeDecoder().decode(pem.substring(start, pem.indexOf("-----END " + type + "-----")));
    }

    /** The https server (its requests are not among requests()). */
    public static MockWebServer secure() {
        return secure;
    }

    /** Forgets the routes and the requests of the tests before. */
    public static void reset() throws InterruptedException {
        routes.clear();
        // A timeout of 0 never waits. The https server is polled only once the plain one is empty,
        // and both until neither has a request left.
        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null || secure.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
            // drained
        }
    }

    public static void route(String method, String path, MockResponse response) {
        // A later route for the same method and path replaces the earlier one.
        routes.put(method + " " + path, response);
    }

    public static void route(String method, String path, String body) {
        route(method, path, new MockResponse().setBody(body));
    }

    /** The requests the app has made so far (but the key's), in order. */
    public static List<RecordedRequest> requests() {
        List<RecordedRequest> requests = new ArrayList<>();
        try {
            RecordedRequest request;
            // Taking a request consumes it, so it is returned once and a later request(path) won't
            // see it.
            while ((request = server.takeRequest(0, TimeUnit.MILLISECONDS)) != null) {
                // getPath includes the query, hence startsWith.
                if (!request.getPath().startsWith("/api/system/encrypt/key")) {
                    requests.add(request);
                }
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return requests;
    }

    /** The app's next request to the given path (without its query), waited for; requests to other paths are passed. */
    public static RecordedRequest request(String path) {
        try {
            RecordedRequest request;
            // Waits up to 10 s for each next request. Requests to other paths are consumed and
            // lost; when 10 s pass with none, the AssertionError below is thrown.
            while ((request = server.takeRequest(10, TimeUnit.SECONDS)) != null) {
                if (request.getRequestUrl().encodedPath().equals(path)) {
                    return request;
                }
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no request to " + path);
    }

    /** A payload the app encrypted with the server's key, in clear. */
    public static String decrypt(String payload) throws Exception {
        // RSA with PKCS#1 v1.5 padding, one block: with the 4096-bit key the ciphertext must be
        // exactly 512 bytes. The MIME decoder allows line breaks in the Base64.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(payload)), "UTF-8");
    }

    /** The encrypted JSON payload of a multipart request the app sent, in clear. */
    public static JSONObject payload(RecordedRequest request) throws Exception {
        // Read from a clone, so the request's body can still be read afterwards.
        String body = request.getBody().clone().readUtf8();
        // 24 is the length of name="encrypted_payload". The value is taken to start after that
        // header line, so the part must have no other header after it; trim drops the blank line.
        String part = body.substring(body.indexOf("name=\"encrypted_payload\"") + 24).trim();
        // The value ends at the CRLF before the next boundary, which starts with "--".
        return new JSONObject(decrypt(part.substring(0, part.indexOf("\r\n--"))));
    }

    public static String url(String path) {
        return server.url(path).toString();
    }

    /**
     * A file under src/test/resources; "{{server}}/" in it stands for this server's address, "{{tls}}" for the host
     * and port of the https one.
     */
    public static String resource(String name) throws IOException {
        // A missing file throws NullPointerException here.
        String text = new String(TestServer.class.getResourceAsStream("/" + name).readAllBytes(), "UTF-8");
        // "{{server}}/" is replaced together with its slash, so "{{server}}/api" becomes the
        // server's address followed by "api". "{{tls}}" is host and port only, without a scheme.
        return text.replace("{{server}}/", url("/")).replace("{{tls}}", "127.0.0.1:" + secure.getPort());
    }
}
