/*
 * Binds the views of the notifications_fragment layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each of nine required child views by id and passes them, with the root, to the
 * private constructor. A missing view ends construction with an exception naming its id, so a
 * returned binding holds no null field.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

@SuppressWarnings("unchecked")
public final class NotificationsFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to RelativeLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyInboxView;

  @NonNull
  public final ImageView inboxEmptyIcon;

  @NonNull
  public final SwipeRefreshLayout notificationRefresh;

  @NonNull
  public final LinearLayout notificationsButtons;

  @NonNull
  public final Button notificationsDeleteAll;

  @NonNull
  public final ImageView notificationsHeaderImage;

  @NonNull
  public final Button notificationsReadAll;

  @NonNull
  public final RecyclerView notificationsTable;

  @NonNull
  public final RelativeLayout notificationsView;

  private NotificationsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyInboxView, @NonNull ImageView inboxEmptyIcon,
      @NonNull SwipeRefreshLayout notificationRefresh,
      @NonNull LinearLayout notificationsButtons, @NonNull Button notificationsDeleteAll,
      @NonNull ImageView notificationsHeaderImage, @NonNull Button notificationsReadAll,
      @NonNull RecyclerView notificationsTable, @NonNull RelativeLayout notificationsView) {
    this.rootView = rootView;
    this.emptyInboxView = emptyInboxView;
    this.inboxEmptyIcon = inboxEmptyIcon;
    this.notificationRefresh = notificationRefresh;
    this.notificationsButtons = notificationsButtons;
    this.notificationsDeleteAll = notificationsDeleteAll;
    this.notificationsHeaderImage = notificationsHeaderImage;
    this.notificationsReadAll = notificationsReadAll;
    this.notificationsTable = notificationsTable;
    this.notificationsView = notificationsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters for the root, while false defers
    // attaching. The root is added by hand only when attachToParent is true, and that case then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the error path with id still holding the
    // id that failed. Reaching the return inside it means all nine lookups succeeded.
    missingId: {
      // Each id is stored before its lookup, which keeps the error name right. For example, if
      // notification_refresh is absent, the first two lookups succeed, id becomes
      // R.id.notification_refresh, and the break carries that value out.
      id = R.id.empty_inbox_view;
      RelativeLayout emptyInboxView = rootView.findViewById(id);
      if (emptyInboxView == null) {
        break missingId;
      }

      id = R.id.inbox_empty_icon;
      ImageView inboxEmptyIcon = rootView.findViewById(id);
      if (inboxEmptyIcon == null) {
        break missingId;
      }

      id = R.id.notification_refresh;
      SwipeRefreshLayout notificationRefresh = rootView.findViewById(id);
      if (notificationRefresh == null) {
        break missingId;
      }

      id = R.id.notifications_buttons;
      LinearLayout notificationsButtons = rootView.findViewById(id);
      if (notificationsButtons == null) {
        break missingId;
      }

      id = R.id.notifications_delete_all;
      Button notificationsDeleteAll = rootView.findViewById(id);
      if (notificationsDeleteAll == null) {
        break missingId;
      }

      id = R.id.notifications_header_image;
      ImageView notificationsHeaderImage = rootView.findViewById(id);
      if (notificationsHeaderImage == null) {
        break missingId;
      }

      id = R.id.notifications_read_all;
      Button notificationsReadAll = rootView.findViewById(id);
      if (notificationsReadAll == null) {
        break missingId;
      }

      id = R.id.notifications_table;
      RecyclerView notificationsTable = rootView.findViewById(id);
      if (notificationsTable == null) {
        break missingId;
      }

      id = R.id.notifications_view;
      RelativeLayout notificationsView = rootView.findViewById(id);
      if (notificationsView == null) {
        break missingId;
      }

      // A root of another type fails here with a ClassCastException rather than the missing-view
      // error.
      return new NotificationsFragmentBinding((RelativeLayout) rootView, emptyInboxView,
          inboxEmptyIcon, notificationRefresh, notificationsButtons, notificationsDeleteAll,
          notificationsHeaderImage, notificationsReadAll, notificationsTable, notificationsView);
    }
    // Reached only through a break, so id is the lookup that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
