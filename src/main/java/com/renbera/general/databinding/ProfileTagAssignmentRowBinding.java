/*
 * Gives typed access to a row layout holding a tag name text and two status images. inflate builds
 * the row and passes it to bind. bind finds the three children by ID in a fixed order and either
 * returns a binding holding them and the root, or throws a NullPointerException naming the first
 * ID that was absent.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class ProfileTagAssignmentRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView profileChatStatus;

  @NonNull
  public final TextView profileTagName;

  @NonNull
  public final ImageView profileTagStatus;

  private ProfileTagAssignmentRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView profileChatStatus, @NonNull TextView profileTagName,
      @NonNull ImageView profileTagStatus) {
    this.rootView = rootView;
    this.profileChatStatus = profileChatStatus;
    this.profileTagName = profileTagName;
    this.profileTagStatus = profileTagStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTagAssignmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTagAssignmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params still apply, then attaches
    // explicitly. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_tag_assignment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTagAssignmentRowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    // The order is chat status, tag name, tag status; if the chat status and tag status views are
    // both absent, the message names profile_chat_status.
    missingId: {
      id = R.id.profile_chat_status;
      ImageView profileChatStatus = rootView.findViewById(id);
      if (profileChatStatus == null) {
        break missingId;
      }

      id = R.id.profile_tag_name;
      TextView profileTagName = rootView.findViewById(id);
      if (profileTagName == null) {
        break missingId;
      }

      id = R.id.profile_tag_status;
      ImageView profileTagStatus = rootView.findViewById(id);
      if (profileTagStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with a
      // ClassCastException.
      return new ProfileTagAssignmentRowBinding((RelativeLayout) rootView, profileChatStatus,
          profileTagName, profileTagStatus);
    }
    // getResourceName turns the stored ID into its resource name, so the message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
