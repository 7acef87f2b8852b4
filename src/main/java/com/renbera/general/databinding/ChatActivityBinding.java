/*
 * Binds the chat_activity layout, whose RelativeLayout root contains a header bound by its own
 * binding class. bind finds the header view by id and passes it to HeaderWithMenuBinding.bind, so
 * callers reach the header through chatActivityHeader rather than through a raw view.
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

public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding returned by HeaderWithMenuBinding.bind, not the header View found by
   * id.
   */
  @NonNull
  public final HeaderWithMenuBinding chatActivityHeader;

  private ChatActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderWithMenuBinding chatActivityHeader) {
    this.rootView = rootView;
    this.chatActivityHeader = chatActivityHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.chat_activity_header;
      View chatActivityHeader = rootView.findViewById(id);
      if (chatActivityHeader == null) {
        break missingId;
      }
      // Only the null check above guards this call. Anything HeaderWithMenuBinding.bind throws is
      // not caught here and bypasses the missing-id message below.
      HeaderWithMenuBinding binding_chatActivityHeader = HeaderWithMenuBinding.bind(chatActivityHeader);

      return new ChatActivityBinding((RelativeLayout) rootView, binding_chatActivityHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
