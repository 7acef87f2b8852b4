/*
 * Holds typed references to the views of the id_layout screen so callers can reach them without
 * repeated lookups. An instance comes from inflate, which inflates the layout and hands the new
 * root to bind, or from calling bind directly on a view already inflated from that layout. bind
 * looks up each required child in a fixed order and builds the binding only when all nine are
 * found, so every public field is non-null once an instance exists.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class IdLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same root object in idLayout too, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final ProgressBar idQrGenerateProgress;

  @NonNull
  public final ImageView idQrcode;

  @NonNull
  public final TextView idTextCode;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final TextView idWelcome;

  @NonNull
  public final RelativeLayout myidHeader;

  @NonNull
  public final ImageButton myidSettingsButton;

  @NonNull
  public final ImageButton navigationButton;

  @NonNull
  public final ImageView unreadMessageIcon;

  /**
   * Private so that instances come only from bind, which has already checked each looked-up view
   * for null.
   */
  private IdLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idLayout,
      @NonNull ProgressBar idQrGenerateProgress, @NonNull ImageView idQrcode,
      @NonNull TextView idTextCode, @NonNull TextView idTitle, @NonNull TextView idWelcome,
      @NonNull RelativeLayout myidHeader, @NonNull ImageButton myidSettingsButton,
      @NonNull ImageButton navigationButton, @NonNull ImageView unreadMessageIcon) {
    this.rootView = rootView;
    this.idLayout = idLayout;
    this.idQrGenerateProgress = idQrGenerateProgress;
    this.idQrcode = idQrcode;
    this.idTextCode = idTextCode;
    this.idTitle = idTitle;
    this.idWelcome = idWelcome;
    this.myidHeader = myidHeader;
    this.myidSettingsButton = myidSettingsButton;
    this.navigationButton = navigationButton;
    this.unreadMessageIcon = unreadMessageIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the inflated root itself rather than the parent,
    // while a non-null parent still supplies layout params; attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.id_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup returns null, the labeled break leaves
    // the block with this value still set, so the error names the first missing view.
    int id;
    missingId: {
      // The root itself serves as idLayout, so a root that is not a LinearLayout fails here with a
      // ClassCastException before any lookup runs.
      LinearLayout idLayout = (LinearLayout) rootView;

      id = R.id.id_qr_generate_progress;
      ProgressBar idQrGenerateProgress = rootView.findViewById(id);
      if (idQrGenerateProgress == null) {
        break missingId;
      }

      id = R.id.id_qrcode;
      ImageView idQrcode = rootView.findViewById(id);
      if (idQrcode == null) {
        break missingId;
      }

      id = R.id.id_textCode;
      TextView idTextCode = rootView.findViewById(id);
      if (idTextCode == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = rootView.findViewById(id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_welcome;
      TextView idWelcome = rootView.findViewById(id);
      if (idWelcome == null) {
        break missingId;
      }

      id = R.id.myid_header;
      RelativeLayout myidHeader = rootView.findViewById(id);
      if (myidHeader == null) {
        break missingId;
      }

      id = R.id.myid_settings_button;
      ImageButton myidSettingsButton = rootView.findViewById(id);
      if (myidSettingsButton == null) {
        break missingId;
      }

      id = R.id.navigation_button;
      ImageButton navigationButton = rootView.findViewById(id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.unread_message_icon;
      ImageView unreadMessageIcon = rootView.findViewById(id);
      if (unreadMessageIcon == null) {
        break missingId;
      }

      return new IdLayoutBinding((LinearLayout) rootView, idLayout, idQrGenerateProgress, idQrcode,
          idTextCode, idTitle, idWelcome, myidHeader, myidSettingsButton, navigationButton,
          unreadMessageIcon);
    }
    // For example, if id_qrcode is absent, the progress-bar lookup succeeds, the next one breaks
    // out with id set to R.id.id_qrcode, and the message ends with that ID's full name in
    // package:id/id_qrcode form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
