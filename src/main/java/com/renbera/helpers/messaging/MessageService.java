/*
 * Keeps this device's push token registered with the backend. Firebase tokens are cached in shared
 * preferences and sent encrypted to a token-add endpoint, and a status string records whether
 * registration worked or the user opted out. register uses the cached token, or first fetches one
 * from Firebase and then calls itself again by reflection; the post itself runs in an AsyncTask.
 * onNewToken registers at once whenever Firebase issues a token. unRegister posts to a
 * token-delete endpoint, clears the cached token and deletes the Firebase instance ID; all of this
 * state lives in one preferences file.
 */
package com.renbera.helpers.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.renbera.general.Aware3Application;
import com.renbera.general.Constants;
import com.renbera.general.LogUtils;
import com.renbera.general.R;
import com.renbera.helpers.EncryptionUtility;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelperImpl;
import com.renbera.modules.appsearch.AppObject;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutionException;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageService extends FirebaseMessagingService {
    /**
     * Shared object returned by getInstance; it is built with a plain constructor, separate from
     * any instance the messaging framework creates to call onNewToken.
     */
    private static final MessageService instance = new MessageService();

    private static String TAG = "MessageService";
    /**
     * Values stored under PREFS_STATUS. A missing entry reads as STATUS_NOT_SET, which is what
     * makes registerIfNotSet start a registration.
     */
    public static String STATUS_NOT_SET = "not_set";
    public static String STATUS_REGISTERED = "registered";
    private static String STATUS_OPTED_OUT = "opted_out";
    private static String PREFS_STATUS = "fcm_status";
    private static String PREFS_TOKEN = "fcm_token";


    /**
     * Result codes returned by serverRegister and serverUnRegister; onNewToken switches on the
     * registration ones.
     */
    private static final int RESULT_NULL = 0;
    private static final int REGISTRATION_RESULT_SUCCESS = 10;
    private static final int REGISTRATION_RESULT_FAILURE = 11;
    private static final int REGISTRATION_RESULT_NO_APP_ID = 12;
    private static final int DE_REGISTRATION_RESULT_SUCCESS = 13;
    private static final int DE_REGISTRATION_RESULT_FAILURE = 14;

    /**
     * Counts outstanding direct token fetches. retrieveExistingToken skips work while it is above
     * zero, and only the success listener resets it.
     */
    private int directRetrievalAttempts = 0;

    public static synchronized MessageService getInstance() {
        return instance;
    }

    /**
     * Registers only when no status has been stored yet. A stored "registered" or "opted_out"
     * status leaves the server untouched and just logs the cached token.
     */
    public void registerIfNotSet(Context context) {
        MessageService service = MessageService.getInstance();
        String status = service.getMessagingStatus(context);

        Log.d(TAG, "Registering for messaging if not set; current status: " + status);

        if (status.equals(MessageService.STATUS_NOT_SET)) {
            service.register(context);
        } else {
            Log.d(TAG, "FCM TOKEN: " + service.getFcmToken(context));
        }
    }

    /**
     * resultCode is never reassigned here, so the final log always shows RESULT_NULL; the real
     * outcome is logged by RegisterTask.onPostExecute.
     */
    public void register(Context context) {
        int resultCode = RESULT_NULL;

        Log.d(TAG, "Registering for messaging");

        String token = this.getFcmToken(context);

        // getFcmToken returns "" rather than null when nothing is stored, so this test is the
        // "token known" case.
        if (!token.equals("")) {
            Log.d(TAG, "FCM TOKEN: " + token);

            RegisterTask task = new RegisterTask(context);

            task.execute(token);
        } else {
            try {
                // Looks up this same public method so the Firebase success listener can call
                // register again once a token has been stored, giving it a second pass with the
                // cached token.
                Method callback = MessageService.class.getMethod("register", Context.class);

                new RetrieveTokenTask(context, callback).execute();
            } catch (NoSuchMethodException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.helpers.messaging");
            }
        }


        Log.d(TAG, "Registration result: " + resultCode);
    }

    public void unRegister(final Context context) {
        unRegister(MessageService.STATUS_OPTED_OUT, context);
    }

    /**
     * The given status is written only if the server delete succeeds. Whatever the server replies,
     * the cached token is removed and the Firebase instance ID is deleted.
     */
    public void unRegister(String status, final Context context) {
        int resultCode = RESULT_NULL;

        Log.d(TAG, "Un-registering for messaging, success status: " + status);

        String token = this.getFcmToken(context);

        if (!token.equals("")) {
            // Runs on the calling thread, not in a task, so the caller waits for the delete
            // request to finish.
            resultCode = serverUnRegister(token, status, context);
        }

        removeToken(context);

        // Runs on AsyncTask's default serial executor, off the caller's thread. Deleting the
        // instance ID makes Firebase issue a new token later, which will reach onNewToken.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    Log.d(TAG, "FIREBASE Un-registration failed: " + e.getLocalizedMessage());
                }
            }
        });

        Log.d(TAG, "Un-registration result: " + resultCode);
    }

    /**
     * Every value this class stores lives in the one private preferences file named by the
     * shared_preferences_key string resource.
     */
    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getString(R.string.shared_preferences_key), Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor(Context context) {
        return this.getPreferences(context).edit();
    }

    /**
     * Returns this so onNewToken can chain serverRegister straight after storing.
     */
    private MessageService storeToken(String token, Context context) {
        Log.d(TAG, "Storing push token (" + token +")");
        // apply() writes to disk asynchronously, but later reads through the same
        // SharedPreferences see the new value at once.
        this.getEditor(context).putString(PREFS_TOKEN, token).apply();
        return this;
    }

    private void removeToken(Context context) {
        this.getEditor(context).remove(PREFS_TOKEN).apply();
    }

    private String getFcmToken(Context context) {
        String token = this.getPreferences(context).getString(PREFS_TOKEN, "");

        if (token.equals("")) {
            Log.d(TAG, "No token existed in preferences");
        }

        return token;
    }

    /**
     * Only the first call while a fetch is outstanding does anything. If the Firebase task never
     * succeeds, the counter stays at one and each later call returns early.
     */
    private void retrieveExistingToken(final Context context, final Method callback) {
        if (this.directRetrievalAttempts > 0) {
            Log.d(TAG, "Skipping direct retrieval; already tried");
            return;
        }

        Log.d(TAG, "Retrieving existing token");

        final MessageService service = this;

        this.directRetrievalAttempts++;

        // Only a success listener is attached, so a failed fetch neither stores a token nor calls
        // the callback.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();

                        Log.d(TAG, "Retrieved existing token: " + newToken);

                        // Reset attempts
                        directRetrievalAttempts = 0;

                        // An empty token is not stored, so when the callback runs register again
                        // it finds no token and goes back to fetching.
                        if (!newToken.isEmpty()) {
                            storeToken(newToken, context);
                        }

                        try {
                            // callback is the register(Context) method looked up in register,
                            // invoked on this same object with the original context.
                            callback.invoke(service, context);
                        } catch (IllegalAccessException e) {
                            LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.helpers.messaging");
                        } catch (InvocationTargetException e) {
                            LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.helpers.messaging");
                        }
                    }
                });
    }

    /**
     * Moves the blocking serverRegister HTTP post off the main thread. The result code only
     * reaches onPostExecute, where it is logged.
     */
    private class RegisterTask extends AsyncTask<String, Void, Integer> {
        Context context;

        RegisterTask(Context context) {
            this.context = context;
        }

        @Override
        protected Integer doInBackground(String... params) {
            String token = params[0];

            return serverRegister(token, this.context);
        }

        @Override
        protected void onPostExecute(Integer resultCode) {
            super.onPostExecute(resultCode);
            Log.d(TAG, "Registration task result: " + resultCode);
        }
    }

    /**
     * doInBackground only starts the asynchronous Firebase request. The success listener fires
     * later through the Tasks API, so the task finishes before the token arrives.
     */
    private class RetrieveTokenTask extends AsyncTask<Void, Void, Void> {
        Context context;
        Method method;

        RetrieveTokenTask(Context context, Method method) {
            this.context = context;
            this.method = method;
        }

        @Override
        protected Void doInBackground(Void... v) {
            retrieveExistingToken(this.context, this.method);

            return null;
        }
    }

    private void setMessagingStatus(String status, Context context) {
        this.getEditor(context).putString(PREFS_STATUS, status).apply();
    }

    public String getMessagingStatus(Context context) {
        return this.getPreferences(context).getString(PREFS_STATUS, MessageService.STATUS_NOT_SET);
    }

    /**
     * Called with a newly issued token: it caches the token first and then registers with the
     * server on the current thread.
     */
    @Override
    public void onNewToken(String token) {
        Context context = getApplicationContext();

        int resultCode = this.storeToken(token, context).serverRegister(token, context);

        // serverRegister already writes the status for success and failure, but it returns
        // NO_APP_ID without writing anything; this switch is what records not_set in that case.
        switch (resultCode) {
            case REGISTRATION_RESULT_SUCCESS:
                setMessagingStatus(STATUS_REGISTERED, context);
                break;
            case REGISTRATION_RESULT_FAILURE:
            case REGISTRATION_RESULT_NO_APP_ID:
                setMessagingStatus(STATUS_NOT_SET, context);
                break;
            default:
                break;
        }
        super.onNewToken(token);
    }

    /**
     * Returns NO_APP_ID before any network call when the application has no current app. Success
     * means execute() returned without an exception; the response status code is not read.
     */
    private int serverRegister(String token, Context context) {
        int resultCode = RESULT_NULL;

        Log.d(TAG, "Registering device with Token: " + token);

        // The cast needs the application context to be an Aware3Application; any other Application
        // class throws ClassCastException here.
        Aware3Application app = (Aware3Application) context.getApplicationContext();
        AppObject currentApp = app.getCurrentApp();

        if (currentApp == null) {
            Log.d(TAG, "No current app was set; skipping registration");

            return REGISTRATION_RESULT_NO_APP_ID;
        }

        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelperImpl(context);
        String url = Constants.getBaseUrl(context)+"api/system/token/add";

        // The JSON payload is encrypted as a whole string and sent as one multipart text field,
        // encrypted_payload.
        String payload = EncryptionUtility.getInstance().encryptData(buildJsonObjectPayload(
                token, currentApp, context.getPackageName(), sharedPrefsHelper.getDeviceIdentifier()
        ).toString());

        try {
            HttpClient client = new DefaultHttpClient();
            HttpPost post = new HttpPost(url);

            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            builder.addTextBody("encrypted_payload", payload);

            post.setEntity(builder.build());

            client.execute(post);

            client.getConnectionManager().shutdown();
        } catch (IOException e) {
            LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.helpers.messaging");
            resultCode = REGISTRATION_RESULT_FAILURE;
            setMessagingStatus(STATUS_NOT_SET, context);
            return resultCode;
        } catch (Exception e) {
            LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.helpers.messaging");
            resultCode = REGISTRATION_RESULT_FAILURE;
            setMessagingStatus(STATUS_NOT_SET, context);
            return resultCode;
        }

        resultCode = REGISTRATION_RESULT_SUCCESS;
        setMessagingStatus(STATUS_REGISTERED, context);

        return resultCode;
    }

    /**
     * Unlike serverRegister, this proceeds even when there is no current app; the payload then
     * just omits app_id. Only I/O exceptions are caught; anything else propagates to unRegister.
     */
    private int serverUnRegister(String token, String statusSetting, Context context) {
        int resultCode = RESULT_NULL;

        Log.d(TAG, "Un-registering device (token = "+token+")");
        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelperImpl(context);
        String url = Constants.getBaseUrl(context)+"api/system/token/delete";
        Aware3Application app = (Aware3Application) context.getApplicationContext();
        AppObject currentApp = app.getCurrentApp();
        String payload = EncryptionUtility.getInstance().encryptData(buildJsonObjectPayload(
                token, currentApp, context.getPackageName(), sharedPrefsHelper.getDeviceIdentifier()
        ).toString());

        try {
            HttpClient client = new DefaultHttpClient();
            HttpPost post = new HttpPost(url);

            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            builder.addTextBody("encrypted_payload", payload);

            post.setEntity(builder.build());

            client.execute(post);

            client.getConnectionManager().shutdown();

        } catch (SocketTimeoutException e) {
            LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.helpers.messaging");
            resultCode = DE_REGISTRATION_RESULT_FAILURE;

            return resultCode;
        } catch (IOException e) {
            LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.helpers.messaging");
            resultCode = DE_REGISTRATION_RESULT_FAILURE;

            return resultCode;
        }

        resultCode = DE_REGISTRATION_RESULT_SUCCESS;

        this.setMessagingStatus(statusSetting, context);

        return resultCode;
    }

    /**
     * Example: token "abc", no current app and an empty identifier give
     * {"platform":"GCM","token":"abc","package_name":<package>}. app_id and identifier are added
     * only when present.
     */
    private static JSONObject buildJsonObjectPayload(String token, AppObject currentApp, String packageName, String deviceIdentifier) {
        JSONObject payload = new JSONObject();

        try {
            payload.put("platform", "GCM");
            payload.put("token", token);
            payload.put("package_name", packageName);

            if (currentApp != null) {
                payload.put("app_id", currentApp.getAppId());
            }

            if (!deviceIdentifier.equals("")) {
                payload.put("identifier", deviceIdentifier);
            }
        } catch (JSONException e) {
            LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.helpers.messaging");
        }

        return payload;
    }
}
