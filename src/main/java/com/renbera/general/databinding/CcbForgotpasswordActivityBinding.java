/*
 * Wraps the ccb_forgotpassword_activity layout and exposes its LinearLayout root, a banner image,
 * an email field and a reset button. inflate builds the view tree and hands it to bind. bind looks
 * up the three ids in turn and constructs the binding only after all of them are found, so callers
 * can use the public fields without null checks.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class CcbForgotpasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final EditText email;

  @NonNull
  public final Button resetPassword;

  /**
   * Only bind calls this, after each view has been confirmed non-null.
   */
  private CcbForgotpasswordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView banner, @NonNull EditText email, @NonNull Button resetPassword) {
    this.rootView = rootView;
    this.banner = banner;
    this.email = email;
    this.resetPassword = resetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcbForgotpasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcbForgotpasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is applied by hand below, not by the inflater. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ccb_forgotpassword_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcbForgotpasswordActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.reset_password;
      Button resetPassword = rootView.findViewById(id);
      if (resetPassword == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here, not the missing-view
      // error.
      return new CcbForgotpasswordActivityBinding((LinearLayout) rootView, banner, email,
          resetPassword);
    }
    // getResourceName turns the integer id into its package:type/name form, and the exception
    // message carries that name. If only the button is absent, the message ends with the
    // reset_password entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
