/*
 * Sends one passcode reset request off the main thread and reports the result to a
 * PasscodeResetListener. doInBackground puts the app id and end user id in a JSON object and
 * encrypts it. It posts the result as the multipart text field encrypted_payload to a URL holding
 * both ids, and records in success whether the status was 2xx. On failure it also tries to read a
 * message from the body. onPostExecute then runs on the main thread and calls the listener on
 * success, or with the server's message or DEFAULT_ERROR on failure. The success field carries the
 * outcome from the background step to the main-thread step.
 */
package com.renbera.modules.profile;

import android.os.AsyncTask;

import com.renbera.general.Aware3Application;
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
 * Asks the profile server to reset the end user's giving passcode; the server emails the user how to
 * choose a new one. Like the other profile requests (EndUserProfileUpdater), it posts an encrypted JSON payload.
 */
public class EndUserPasscodeResetTask extends AsyncTask<Void, Integer, String> {

    /**
     * Shown when the request threw, or the server's reply had no usable message.
     */
    private static final String DEFAULT_ERROR = "We were unable to reset your giving passcode. Make sure you're connected to the internet and try again.";

    //! The end user whose passcode is reset
    private String endUserId;
    //! Told how the reset went
    private PasscodeResetListener listener;
    //! Whether the server accepted the reset
    private boolean success;

    public EndUserPasscodeResetTask(String endUserId, PasscodeResetListener listener) {
        this.endUserId = endUserId;
        this.listener = listener;
    }

    /**
     * Posts the reset; returns the server's error message, if it sent one.
     */
    @Override
    protected String doInBackground(Void... voids) {
        // Stays null on success, after an exception, and when the error body has no message.
        String errorMessage = null;

        try {
            String appId = Aware3Application.getAppContext().getCurrentApp().getAppId();

            HttpClient hc = new DefaultHttpClient();
            HttpPost post = new HttpPost(getEndPoint(appId));

            JSONObject json = new JSONObject();
            json.put("app_id", appId);
            json.put("end_user_id", this.endUserId);
            String payload = EncryptionUtility.getInstance().encryptData(json.toString());

            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            builder.addTextBody("encrypted_payload", payload);
            post.setEntity(builder.build());

            HttpResponse response = hc.execute(post);
            int status = response.getStatusLine().getStatusCode();
            // Only 2xx counts as success: 204 succeeds, while 302 or 400 fail.
            success = status >= 200 && status < 300;

            HttpEntity entity = response.getEntity();
            // The body is read for a message only on failure, but it is consumed in both cases so
            // the connection is released before shutdown.
            if (!success && entity != null) {
                errorMessage = parseResponseForMessage(entity);
            }
            if (entity != null) {
                entity.consumeContent();
            }

            hc.getConnectionManager().shutdown();
        } catch (Exception e) {
            CommonUtilities.logException(e);
            // Resets success, so that an exception thrown after the status check, for example
            // while consuming the body, still reports failure.
            success = false;
        }

        return errorMessage;
    }

    @Override
    protected void onPostExecute(String errorMessage) {
        super.onPostExecute(errorMessage);
        if (success) {
            this.listener.onPasscodeResetSuccessful();
        } else {
            // An empty message counts as none, so the user sees DEFAULT_ERROR instead of a blank
            // text.
            this.listener.onPasscodeResetFailed(errorMessage != null && !errorMessage.isEmpty() ? errorMessage : DEFAULT_ERROR);
        }
    }

    //! Helpers
    private String getEndPoint(String appId) {
        // Both ids go into the path as given: appId "42" and endUserId "7" give the server URL
        // followed by api/users/42/7/passcode/reset.
        return Constants.getAppServerUrl() + "api/users/" + appId + "/" + this.endUserId + "/passcode/reset";
    }

    /**
     * The "message" of a JSON error response, or null.
     */
    private String parseResponseForMessage(HttpEntity entity) {
        try {
            StringBuilder builder = new StringBuilder();
            BufferedReader buffReader = new BufferedReader(new InputStreamReader(entity.getContent()), 65728);

            String line;
            // Lines are joined without their line breaks, which JSON parsing does not need.
            while ((line = buffReader.readLine()) != null) {
                builder.append(line);
            }

            JSONObject json = new JSONObject(builder.toString());
            // isNull is true for a missing key and for a JSON null, so neither yields the text
            // "null"; any read or parse error also returns null.
            return json.isNull("message") ? null : json.optString("message", null);
        } catch (Exception e) {
            return null;
        }
    }
}
