/*
 * Loads the check-in module's config JSON from the URL given in the intent and takes the CCB
 * account object from result.items. It then passes that object's endpoint, username and password,
 * together with the module's id and title, to CCBLoginActivity and finishes. The request runs on
 * OkHttp's background thread, and each outcome comes back to the UI thread through openCheckin,
 * which closes the progress dialog. A missing or unparsable URL, a network failure, a non-success
 * status or a body without that object all end in the no-data message instead.
 */
package com.renbera.modules.checkin;

import android.content.Intent;
import android.os.Bundle;

import com.renbera.general.R;
import com.renbera.modules.ccb.CCBDialogHandler;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.login.CCBLoginActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The check-in module: its config URL gives the church's CCB account, as the other config URLs give their
 * content ({"result": {"items": {"endpoint": ..., "username": ..., "password": ...}}}, named as the CCB modules'
 * details are). With it the module opens CCB's check-in: sign in or go on as a guest (CCBLoginActivity), today's
 * events, check in.
 */
public class CheckinActivity extends ModuleActivity {

    /**
     * Intent extra key whose value is the config URL.
     */
    public static final String CONFIG_URI = "CHECKIN_CONFIG_URI";

    private CCBDialogHandler dialogHandler = new CCBDialogHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkin_activity);
        setTitle();

        String uri = getIntent().getStringExtra(CONFIG_URI);
        // HttpUrl.parse returns null for a string that is not an http or https URL, so a missing
        // extra and a malformed one take the same no-data path.
        HttpUrl url = uri == null ? null : HttpUrl.parse(uri);
        if (url == null) {
            dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
            return;
        }
        // The progress dialog opens only once a request is actually sent, and openCheckin closes
        // it on every outcome.
        openProgressDialog();
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the main thread, so the UI work is posted back; a null
                // account there means no data.
                runOnUiThread(() -> openCheckin(null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject account = null;
                try {
                    // Any failure reading or parsing the body, including a missing result or items
                    // key, leaves account null.
                    account = new JSONObject(response.body().string()).getJSONObject("result").getJSONObject("items");
                } catch (Exception e) {
                    // no account: the user is told
                } finally {
                    // Closing in finally frees the response whether or not the body parsed;
                    // isSuccessful below only reads the status code.
                    response.close();
                }
                // A body parsed from an error status is still discarded; for example, a 404 that
                // happens to carry result.items opens nothing.
                final JSONObject found = response.isSuccessful() ? account : null;
                runOnUiThread(() -> openCheckin(found));
            }
        });
    }

    private void openCheckin(JSONObject account) {
        closeProgressDialog();
        if (account == null) {
            dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
            return;
        }
        Intent intent = new Intent(this, CCBLoginActivity.class);
        // Module id and title are read from the keys this activity was launched with and passed on
        // under ModuleActivity's extra names.
        intent.putExtra(MODULE_ID_EXTRA, getIntent().getStringExtra("com.aware3.module.module_id"));
        intent.putExtra(TITLE_EXTRA, getIntent().getStringExtra("com.aware3.module.title"));
        // optString with a null fallback gives null for an absent key, so the login activity gets
        // no value for it.
        intent.putExtra(ENDPOINT_EXTRA, account.optString("endpoint", null));
        intent.putExtra(USERNAME_EXTRA, account.optString("username", null));
        intent.putExtra(PASSWORD_EXTRA, account.optString("password", null));
        startActivity(intent);
        // Finishing removes this loading screen from the back stack, so leaving the login screen
        // does not land on it.
        finish();
    }
}
