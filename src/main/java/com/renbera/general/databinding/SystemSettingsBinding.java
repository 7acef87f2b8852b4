/*
 * Binds the system_settings layout, a ScrollView containing two text input fields, an explanatory
 * text, a send button, a push notification switch, a row layout and a version text. The inflate
 * overloads create the tree and delegate to bind. bind resolves all seven children by ID in order
 * and returns the binding only when each is present. A missing child ends the lookups at once and
 * raises an exception naming it.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;
import com.google.android.material.textfield.TextInputEditText;

public final class SystemSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText editEmailText;

  @NonNull
  public final TextInputEditText editIssueText;

  @NonNull
  public final TextView explain;

  @NonNull
  public final Button sendButton;

  /**
   * Typed as the platform Switch. The view found under setting_push_notifications must be a Switch
   * or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch settingPushNotifications;

  @NonNull
  public final LinearLayout settingsRowSwitchApps;

  @NonNull
  public final TextView settingsSystemVersion;

  private SystemSettingsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText editEmailText, @NonNull TextInputEditText editIssueText,
      @NonNull TextView explain, @NonNull Button sendButton,
      @NonNull Switch settingPushNotifications, @NonNull LinearLayout settingsRowSwitchApps,
      @NonNull TextView settingsSystemVersion) {
    this.rootView = rootView;
    this.editEmailText = editEmailText;
    this.editIssueText = editIssueText;
    this.explain = explain;
    this.sendButton = sendButton;
    this.settingPushNotifications = settingPushNotifications;
    this.settingsRowSwitchApps = settingsRowSwitchApps;
    this.settingsSystemVersion = settingsSystemVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it afterwards, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The ID is recorded before each lookup so a break reports the right one. Example: if
    // editEmailText and editIssueText are found but explain is not, id equals R.id.explain at the
    // break, and send_button and the later IDs are never checked.
    missingId: {
      id = R.id.editEmailText;
      TextInputEditText editEmailText = rootView.findViewById(id);
      if (editEmailText == null) {
        break missingId;
      }

      id = R.id.editIssueText;
      TextInputEditText editIssueText = rootView.findViewById(id);
      if (editIssueText == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.setting_push_notifications;
      Switch settingPushNotifications = rootView.findViewById(id);
      if (settingPushNotifications == null) {
        break missingId;
      }

      id = R.id.settingsRowSwitchApps;
      LinearLayout settingsRowSwitchApps = rootView.findViewById(id);
      if (settingsRowSwitchApps == null) {
        break missingId;
      }

      id = R.id.settingsSystemVersion;
      TextView settingsSystemVersion = rootView.findViewById(id);
      if (settingsSystemVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even after all children were
      // found.
      return new SystemSettingsBinding((ScrollView) rootView, editEmailText, editIssueText, explain,
          sendButton, settingPushNotifications, settingsRowSwitchApps, settingsSystemVersion);
    }
    // Converts the numeric ID kept from the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
