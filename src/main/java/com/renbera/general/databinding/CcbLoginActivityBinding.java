/*
 * Binds the ccb_login_activity screen. Its LinearLayout root carries fourteen views: two
 * EditTexts, two Buttons, an ImageButton, five TextViews, three ImageViews and a RelativeLayout.
 * inflate builds the tree and hands it to bind. bind finds each id in field order and returns a
 * binding only once all fourteen exist, so every public field is non-null. The first id that fails
 * ends the search, and its resource name goes into the thrown exception.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class CcbLoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final EditText credential;

  @NonNull
  public final TextView divider;

  @NonNull
  public final Button entryButton;

  @NonNull
  public final TextView findAccount;

  @NonNull
  public final TextView guestLogin;

  @NonNull
  public final RelativeLayout loginForm;

  @NonNull
  public final ImageButton navigationButton;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final TextView standardLogin;

  @NonNull
  public final EditText username;

  @NonNull
  public final ImageView usernameIcon;

  @NonNull
  public final Button viewToday;

  /**
   * Takes the fourteen views in the order bind finds them and stores each one as is. Only bind
   * calls it.
   */
  private CcbLoginActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull EditText credential, @NonNull TextView divider, @NonNull Button entryButton,
      @NonNull TextView findAccount, @NonNull TextView guestLogin,
      @NonNull RelativeLayout loginForm, @NonNull ImageButton navigationButton,
      @NonNull ImageView passwordIcon, @NonNull TextView resetPassword,
      @NonNull TextView standardLogin, @NonNull EditText username,
      @NonNull ImageView usernameIcon, @NonNull Button viewToday) {
    this.rootView = rootView;
    this.banner = banner;
    this.credential = credential;
    this.divider = divider;
    this.entryButton = entryButton;
    this.findAccount = findAccount;
    this.guestLogin = guestLogin;
    this.loginForm = loginForm;
    this.navigationButton = navigationButton;
    this.passwordIcon = passwordIcon;
    this.resetPassword = resetPassword;
    this.standardLogin = standardLogin;
    this.username = username;
    this.usernameIcon = usernameIcon;
    this.viewToday = viewToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcbLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcbLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater. A true flag with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.ccb_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcbLoginActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.banner;
      // Each assignment casts the result of the generic findViewById. A view that has the right id
      // but the wrong type throws ClassCastException instead of the missing-view error.
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.credential;
      EditText credential = rootView.findViewById(id);
      if (credential == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.entry_button;
      Button entryButton = rootView.findViewById(id);
      if (entryButton == null) {
        break missingId;
      }

      id = R.id.find_account;
      TextView findAccount = rootView.findViewById(id);
      if (findAccount == null) {
        break missingId;
      }

      id = R.id.guest_login;
      TextView guestLogin = rootView.findViewById(id);
      if (guestLogin == null) {
        break missingId;
      }

      id = R.id.login_form;
      // Found the same way as leaf views, because findViewById searches the whole subtree under
      // the root. Nesting inside loginForm therefore does not hide any of the other ids.
      RelativeLayout loginForm = rootView.findViewById(id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.navigation_button;
      ImageButton navigationButton = rootView.findViewById(id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.password_icon;
      ImageView passwordIcon = rootView.findViewById(id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.reset_password;
      // R.id.reset_password is shared across the app: it is a Button in the forgot-password
      // binding but a TextView here. Each binding enforces only its own layout's type, at this
      // assignment.
      TextView resetPassword = rootView.findViewById(id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.standard_login;
      TextView standardLogin = rootView.findViewById(id);
      if (standardLogin == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_icon;
      ImageView usernameIcon = rootView.findViewById(id);
      if (usernameIcon == null) {
        break missingId;
      }

      id = R.id.view_today;
      // Last of the fourteen lookups. Passing this check means the constructor receives no null.
      Button viewToday = rootView.findViewById(id);
      if (viewToday == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and the argument order must
      // match the constructor's parameters.
      return new CcbLoginActivityBinding((LinearLayout) rootView, banner, credential, divider,
          entryButton, findAccount, guestLogin, loginForm, navigationButton, passwordIcon,
          resetPassword, standardLogin, username, usernameIcon, viewToday);
    }
    // If both username and view_today were absent, the message would name username, because that
    // id is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
