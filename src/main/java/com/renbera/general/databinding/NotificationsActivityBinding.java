/*
 * Wraps the notifications screen layout, whose only looked-up child is a header that has its own
 * binding. The inflate methods produce the tree and call bind. Bind finds the header by id, binds
 * it with HeaderWithMenuBinding, and keeps that binding with the RelativeLayout root, or throws
 * naming the header id if it is absent.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class NotificationsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderWithMenuBinding notificationsHeader;

  private NotificationsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderWithMenuBinding notificationsHeader) {
    this.rootView = rootView;
    this.notificationsHeader = notificationsHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies layout params, and attaching is done afterwards. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.notifications_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the header's presence is checked here. Its inner views are checked by the nested
      // bind.
      View notificationsHeader = rootView.findViewById(R.id.notifications_header);
      if (notificationsHeader == null) {
        id = R.id.notifications_header;
        break missingId;
      }
      // Any failure inside the nested bind propagates out of this method with that class's own
      // error.
      HeaderWithMenuBinding binding_notificationsHeader = HeaderWithMenuBinding.bind(notificationsHeader);
      // The cast requires the screen root to be a RelativeLayout.
      return new NotificationsActivityBinding((RelativeLayout) rootView,
          binding_notificationsHeader);
    }
    // Only the header id can reach this point, since it is the sole check that breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
