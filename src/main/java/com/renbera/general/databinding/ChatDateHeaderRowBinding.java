/*
 * Binds the chat_date_header_row layout to eight typed children of a RelativeLayout root: an
 * ImageView and a FrameLayout, two untyped View fields, and four TextViews. bind, reached from
 * both inflate overloads, requires all eight ids to resolve before an instance is built, so every
 * field is set together.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class ChatDateHeaderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatAvatar;

  @NonNull
  public final FrameLayout chatAvatarFrame;

  @NonNull
  public final TextView chatDateHeaderText;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast. bind accepts
   * any view class found under this id.
   */
  @NonNull
  public final View chatDateLeftHeader;

  @NonNull
  public final View chatDateRightHeader;

  @NonNull
  public final TextView chatHeaderMessageText;

  @NonNull
  public final TextView chatHeaderSenderName;

  @NonNull
  public final TextView chatHeaderSenderTime;

  /**
   * chatDateLeftHeader and chatDateRightHeader are adjacent View parameters, and four TextView
   * parameters follow. Their order must match the call in bind, because the types cannot catch a
   * swap.
   */
  private ChatDateHeaderRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatAvatar,
      @NonNull FrameLayout chatAvatarFrame, @NonNull TextView chatDateHeaderText,
      @NonNull View chatDateLeftHeader, @NonNull View chatDateRightHeader,
      @NonNull TextView chatHeaderMessageText, @NonNull TextView chatHeaderSenderName,
      @NonNull TextView chatHeaderSenderTime) {
    this.rootView = rootView;
    this.chatAvatar = chatAvatar;
    this.chatAvatarFrame = chatAvatarFrame;
    this.chatDateHeaderText = chatDateHeaderText;
    this.chatDateLeftHeader = chatDateLeftHeader;
    this.chatDateRightHeader = chatDateRightHeader;
    this.chatHeaderMessageText = chatHeaderMessageText;
    this.chatHeaderSenderName = chatHeaderSenderName;
    this.chatHeaderSenderTime = chatHeaderSenderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the row comes back detached.
   */
  @NonNull
  public static ChatDateHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDateHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_date_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view found under the two View ids is accepted. The other six must be of their declared
   * widget types, or the assignment throws ClassCastException.
   */
  @NonNull
  public static ChatDateHeaderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // The avatar is checked first and the sender time last. A row lacking only
    // chat_header_sender_time still performs seven successful lookups before failing on the
    // eighth.
    missingId: {
      id = R.id.chat_avatar;
      ImageView chatAvatar = rootView.findViewById(id);
      if (chatAvatar == null) {
        break missingId;
      }

      id = R.id.chat_avatar_frame;
      FrameLayout chatAvatarFrame = rootView.findViewById(id);
      if (chatAvatarFrame == null) {
        break missingId;
      }

      id = R.id.chat_date_header_text;
      TextView chatDateHeaderText = rootView.findViewById(id);
      if (chatDateHeaderText == null) {
        break missingId;
      }

      id = R.id.chat_date_left_header;
      View chatDateLeftHeader = rootView.findViewById(id);
      if (chatDateLeftHeader == null) {
        break missingId;
      }

      id = R.id.chat_date_right_header;
      View chatDateRightHeader = rootView.findViewById(id);
      if (chatDateRightHeader == null) {
        break missingId;
      }

      id = R.id.chat_header_message_text;
      TextView chatHeaderMessageText = rootView.findViewById(id);
      if (chatHeaderMessageText == null) {
        break missingId;
      }

      id = R.id.chat_header_sender_name;
      TextView chatHeaderSenderName = rootView.findViewById(id);
      if (chatHeaderSenderName == null) {
        break missingId;
      }

      id = R.id.chat_header_sender_time;
      TextView chatHeaderSenderTime = rootView.findViewById(id);
      if (chatHeaderSenderTime == null) {
        break missingId;
      }

      return new ChatDateHeaderRowBinding((RelativeLayout) rootView, chatAvatar, chatAvatarFrame,
          chatDateHeaderText, chatDateLeftHeader, chatDateRightHeader, chatHeaderMessageText,
          chatHeaderSenderName, chatHeaderSenderTime);
    }
    // The message names the resource, ending id/chat_date_header_text when that was the first
    // missing view. Callers see a NullPointerException carrying that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
