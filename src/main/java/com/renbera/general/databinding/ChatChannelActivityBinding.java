/*
 * Binds the chat_channel_activity layout: a RelativeLayout root with a header wrapped in
 * HeaderWithMenuBinding and a ListView. bind resolves the header first and binds it as a nested
 * object, then looks up the list. The instance is built only once both are present.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class ChatChannelActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderWithMenuBinding chatChannelHeader;

  @NonNull
  public final ListView chatChannelTable;

  private ChatChannelActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderWithMenuBinding chatChannelHeader, @NonNull ListView chatChannelTable) {
    this.rootView = rootView;
    this.chatChannelHeader = chatChannelHeader;
    this.chatChannelTable = chatChannelTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_channel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatChannelActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.chat_channel_header;
      View chatChannelHeader = rootView.findViewById(id);
      if (chatChannelHeader == null) {
        break missingId;
      }
      // The nested header binding is created before the list lookup. If chat_channel_table is then
      // missing, this header binding is discarded when the throw below runs.
      HeaderWithMenuBinding binding_chatChannelHeader = HeaderWithMenuBinding.bind(chatChannelHeader);

      // Reassigning id here is what makes a missing list be reported as chat_channel_table rather
      // than as the header id.
      id = R.id.chat_channel_table;
      ListView chatChannelTable = rootView.findViewById(id);
      if (chatChannelTable == null) {
        break missingId;
      }

      // The root cast requires the bound layout's top view to be a RelativeLayout.
      return new ChatChannelActivityBinding((RelativeLayout) rootView, binding_chatChannelHeader,
          chatChannelTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
