/*
 * A settings screen that builds its layout and then wires a diagnostics form. Setup hides the
 * app-switching row unless the package name contains the universal app identifier. It also shows a
 * version label and sets the push switch from the messaging service's current status. Toggling the
 * switch registers or unregisters on a new thread. Other buttons open a credits link or return to
 * the search screen. The form checks the optional email, logs the message and reports the outcome
 * in a dialog.
 */
package com.renbera.modules.system;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.renbera.general.Log;
import com.renbera.general.LogUtils;
import com.renbera.general.R;
import com.renbera.helpers.DotVersion;
import com.renbera.helpers.messaging.MessageService;
import com.renbera.modules.appsearch.AppSearchActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemSettings extends Activity {

    /**
     * Tag passed to Log calls in this class.
     */
    public static final String TAG = SystemSettings.class.getSimpleName();

    /**
     * Form fields bound in setupDianosticMessage and read by the send button's listener on every
     * click.
     */
    private EditText message;
    private EditText email;
    private Button sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupDianosticMessage, because the form views only exist once
        // setContentView has inflated the layout.
        setupWindow();
        setupDianosticMessage();
    }

    public void onPushNotificationSettingClick(View view) {

        // The switch has already changed state when this runs, so its checked value is the state
        // the user wants; the register and unregister calls run on a new thread instead of the UI
        // thread.
        Thread pushThread = new Thread(new Runnable() {
            @Override
            public void run(){
                MessageService messageService = MessageService.getInstance();
                Switch pushSwitch = (Switch) findViewById(R.id.setting_push_notifications);
                if (pushSwitch.isChecked()) {
                    messageService.register(getApplicationContext());
                } else {
                    messageService.unRegister(getApplicationContext());
                }
            }
        });
        pushThread.start();
    }

    public void onSystemDetailsClick(View view) {
        Intent creditsActivityIntent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets the viewer app handling ACTION_VIEW open the credits URI in
        // its own task.
        creditsActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        creditsActivityIntent.setData(Uri.parse(getString(R.string.settingsCreditUri)));
        startActivity(creditsActivityIntent);
    }

    public void onBackToSearchClick(View view) {
        Intent appSearchIntent = new Intent(getApplicationContext(), AppSearchActivity.class);
        // Combined with NEW_TASK, CLEAR_TASK empties the current task, so the search screen
        // becomes its only activity and Back does not return here.
        appSearchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(appSearchIntent);
    }

    private void setupWindow() {
        setTitle(R.string.systemSettingsTitle);
        setContentView(R.layout.system_settings);

        // only the universal app can switch apps: this row is hidden from the standalone apps.
        if (!getApplicationContext().getPackageName().contains("com.aware3.universal")) {
            // Reached only when the package name lacks the universal identifier; GONE also removes
            // the row's space from the layout.
            LinearLayout switchButtons = (LinearLayout) findViewById(R.id.settingsRowSwitchApps);
            switchButtons.setVisibility(View.GONE);
        }

        // The version label shows whatever DotVersion reports for this fixed string.
        DotVersion v = new DotVersion("37.7.4");
        ((TextView) findViewById(R.id.settingsSystemVersion)).setText(v.getVersion());

        //setup the push notification switch
        MessageService messageService = MessageService.getInstance();
        Switch pushSwitch = (Switch) findViewById(R.id.setting_push_notifications);
        String status = messageService.getMessagingStatus(getApplicationContext());
        Log.d(TAG, "PUSH REGISTRATION STATUS: " + status);
        // Calling equals on the constant means a null status gives false instead of throwing; any
        // status other than registered leaves the switch off.
        pushSwitch.setChecked(MessageService.STATUS_REGISTERED.equals(status));
    }

    private void setupDianosticMessage() {
        message = findViewById(R.id.editIssueText);
        email = findViewById(R.id.editEmailText);
        sendButton = findViewById(R.id.send_button);
        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String emailAddress = email.getText().toString();
                String message = SystemSettings.this.message.getText().toString();
                // An empty email skips validation and counts as valid, so a message can be sent
                // without an address; a non-empty email must match the pattern.
                boolean allok = !emailAddress.isEmpty() ? validateEmail(emailAddress) : true;
                if (allok) {
                    // The email is sent even when empty, together with the issue text.
                    LogUtils.logDiagnosticsToInsightOps(message, emailAddress);
                    showMessageSentDialog();
                } else {
                    showErrorMessageForEmail();
                }

            }
        });
    }

    /**
     * The local part allows letters, digits and ._%+-, followed by @ and a host of letters,
     * digits, dots or hyphens. It must end in a dot and 2 to 6 letters, in any case. A 7-letter
     * ending or a host with no dot fails.
     */
    private static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    private boolean validateEmail(String emailStr) {
        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(emailStr);
        // Because the pattern is anchored with ^ and $, find() succeeds only when the whole string
        // fits the pattern.
        return matcher.find();
    }

    private void showErrorMessageForEmail() {
        // A one-button dialog that only informs; Ok dismisses it, and the form keeps its text for
        // correction.
        AlertDialog.Builder errorDialog = new AlertDialog.Builder(this);
        errorDialog.setTitle("Invalid Email Address");
        errorDialog.setMessage("Please enter a valid email address.");
        errorDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int p2) {
                dialog.dismiss();
            }
        });
        errorDialog.show();
    }

    private void showMessageSentDialog() {
        // Shown after the message is logged; the form fields are left as they were.
        AlertDialog.Builder okDialog = new AlertDialog.Builder(this);
        okDialog.setTitle("Message Sent!");
        okDialog.setMessage("Thank you for your input.");
        okDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int p2) {
                dialog.dismiss();
            }
        });
        okDialog.show();
    }
}
