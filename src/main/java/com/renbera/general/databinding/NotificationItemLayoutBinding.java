/*
 * Wraps the notification row layout, made of a nested arrow sub-layout, text and time labels, and
 * an unread marker view. The inflate methods create the tree and call bind. Bind finds each child
 * by id, wraps the arrow's view in its own binding, and returns everything with the RelativeLayout
 * root. Any missing view ends binding with a NullPointerException naming the id, so a returned
 * binding is always complete.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class NotificationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListViewArrowImageviewBinding notificationArrow;

  @NonNull
  public final TextView notificationItemText;

  @NonNull
  public final TextView notificationItemTime;

  @NonNull
  public final View notificationItemUnread;

  private NotificationItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListViewArrowImageviewBinding notificationArrow,
      @NonNull TextView notificationItemText, @NonNull TextView notificationItemTime,
      @NonNull View notificationItemUnread) {
    this.rootView = rootView;
    this.notificationArrow = notificationArrow;
    this.notificationItemText = notificationItemText;
    this.notificationItemTime = notificationItemTime;
    this.notificationItemUnread = notificationItemUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params here. The explicit addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The arrow is looked up as a plain View because it is then handed to its own binding class
      // rather than stored directly.
      View notificationArrow = rootView.findViewById(R.id.notification_arrow);
      if (notificationArrow == null) {
        id = R.id.notification_arrow;
        break missingId;
      }
      // The nested bind runs before the remaining checks, so if it throws for a child of the
      // arrow, that error is raised even when the text or time views are also missing.
      ListViewArrowImageviewBinding binding_notificationArrow = ListViewArrowImageviewBinding.bind(notificationArrow);
      TextView notificationItemText = rootView.findViewById(R.id.notification_item_text);
      if (notificationItemText == null) {
        id = R.id.notification_item_text;
        break missingId;
      }
      TextView notificationItemTime = rootView.findViewById(R.id.notification_item_time);
      if (notificationItemTime == null) {
        id = R.id.notification_item_time;
        break missingId;
      }
      // The unread marker is kept as a plain View, so any view type with this id is accepted.
      View notificationItemUnread = rootView.findViewById(R.id.notification_item_unread);
      if (notificationItemUnread == null) {
        id = R.id.notification_item_unread;
        break missingId;
      }
      // The root must be a RelativeLayout, and the stored arrow field is the nested binding, not
      // the raw view.
      return new NotificationItemLayoutBinding((RelativeLayout) rootView,
          binding_notificationArrow, notificationItemText, notificationItemTime,
          notificationItemUnread);
    }
    // Names the first missing id found in this layout's own checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
