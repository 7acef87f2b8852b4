package com.renbera.tasks;

import android.os.AsyncTask;

import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.helpers.EncryptionUtility;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * This class is responsible for retrieving an auth token for the given end user.
 */
public class AuthTokenRetriever extends AsyncTask<Void, Integer, String> {

    //! List of handlers that handle events from this ASyncTask
    public interface AuthTokenRetrieverHandler {

        /**
         * Called on the main thread when the AuthToken has been fetched
         */
        void didRetrieveAuthToken(AuthTokenRetriever task, String authToken);

        void didFailToRetrieveAuthToken(AuthTokenRetriever task);

    }

    //! The endpoint for requesting user AuthTokens
    private static String AUTH_ENDPOINT = "api/v1/auth/token";

    //! The current account's app id
    private String appId;
    //! The current logged-in user's id
    private String endUserId;
    //! The device identifier
    private String deviceIdentifier;
    //! Any listener registered to this task
    private AuthTokenRetrieverHandler listener;

    //! Public constructor for the task
    public AuthTokenRetriever(String endUserId, String appId, String deviceIdentifier) {
        this.endUserId = endUserId;
        this.appId = appId;
        this.deviceIdentifier = deviceIdentifier;
    }

    @Override
    protected String doInBackground(Void... voids) {

        String authToken = null;
        String endPoint = getEndPoint();

        try {

            HttpClient hc = new DefaultHttpClient();
            HttpPost post = new HttpPost(endPoint);

            String json = createJSONBodyUsing(this.endUserId, this.appId, this.deviceIdentifier);
            String payload = EncryptionUtility.getInstance().encryptData(json);
            HttpEntity entity = createHttpEntityFrom(payload);

            post.setEntity(entity);

            HttpResponse response = hc.execute(post);
            entity = response.getEntity();

            if (entity == null || entity.getContentLength() == 0) {
                return null;
            }

            authToken = parseResponseForAuthToken(entity, "authToken");

            entity.consumeContent();

            hc.getConnectionManager().shutdown();
        } catch (Exception e) {
            CommonUtilities.logException(e);
            e.printStackTrace();
            return null;
        }

        return authToken;
    }

    @Override
    protected void onPostExecute(final String authToken) {
        super.onPostExecute(authToken);
        if (authToken == null || authToken.isEmpty()) {
            this.listener.didFailToRetrieveAuthToken(this);
        } else {
            this.listener.didRetrieveAuthToken(this, authToken);
        }
    }

    public void setListener(AuthTokenRetrieverHandler listener) {
        this.listener = listener;
    }

    //! Helpers
    private String getEndPoint() {
        return Constants.getAppServerUrl() + AUTH_ENDPOINT;
    }

    /**
     * Creates the JSON payload for the auth token request.
     *
     * @param endUserId        The User Id
     * @param appId            The App Id
     * @param deviceIdentifier The Device Identifier
     * @return json The payload for HTTP POST
     * @throws Exception Any error converting this to a JSON object
     */
    private String createJSONBodyUsing(String endUserId, String appId, String deviceIdentifier)
            throws Exception {

        JSONObject json = new JSONObject();

        json.put("app_id", appId);
        json.put("end_user_id", endUserId);
        json.put("device_identifier", deviceIdentifier);

        return json.toString();
    }

    /**
     * Creates the HTTPEntity for attaching data to an HTTP POST.
     *
     * @return entity The HTTP Entity
     */
    private HttpEntity createHttpEntityFrom(String encryptedPayload) {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        builder.addTextBody("encrypted_payload", encryptedPayload);

        return builder.build();
    }

    /**
     * Parses a given HTTP response and returns the given field as a String,
     * or null if the field is missing or null.
     */
    private String parseResponseForAuthToken(HttpEntity entity, String fieldName) throws Exception {

        StringBuilder builder = new StringBuilder();
        BufferedReader buffReader = new BufferedReader(
                new InputStreamReader(entity.getContent()),
                65728);

        String line;

        while ((line = buffReader.readLine()) != null) {
            builder.append(line);
        }

        JSONObject json = new JSONObject(builder.toString());

        String strValue = null;
        if (json.has(fieldName)) {
            if (!json.isNull(fieldName)) {
                strValue = json.getString(fieldName);
            }
        }

        return strValue;
    }

}
