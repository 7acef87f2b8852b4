/*
 * Binds the chat_activity_fragment layout to six typed children of a RelativeLayout root: an inner
 * RelativeLayout, a SwipeRefreshLayout, a Button, a ListView, an EditText and an ImageView. Both
 * inflate overloads defer to bind. bind finds the children by id in a fixed order and throws on
 * the first one absent, so a returned binding never has a null field.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class ChatActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatInputArea;

  /**
   * Typed through the androidx swiperefreshlayout library, so that library must be on the
   * classpath for this class to load.
   */
  @NonNull
  public final SwipeRefreshLayout chatRefresh;

  @NonNull
  public final Button chatSendButton;

  @NonNull
  public final ListView chatTable;

  @NonNull
  public final EditText chatTextInput;

  @NonNull
  public final ImageView unreadMessageButton;

  private ChatActivityFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatInputArea, @NonNull SwipeRefreshLayout chatRefresh,
      @NonNull Button chatSendButton, @NonNull ListView chatTable, @NonNull EditText chatTextInput,
      @NonNull ImageView unreadMessageButton) {
    this.rootView = rootView;
    this.chatInputArea = chatInputArea;
    this.chatRefresh = chatRefresh;
    this.chatSendButton = chatSendButton;
    this.chatTable = chatTable;
    this.chatTextInput = chatTextInput;
    this.unreadMessageButton = unreadMessageButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable, but when attachToParent is true it is dereferenced by addView. Callers
   * that ask to attach must therefore pass a container.
   */
  @NonNull
  public static ChatActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child is accepted only if findViewById returns a view. A view that exists under the id but
   * has a different class fails at the assignment with ClassCastException rather than with the
   * missing-id message.
   */
  @NonNull
  public static ChatActivityFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // If chat_refresh is absent, the later four lookups never run, and id still holds
    // R.id.chat_refresh when control reaches the throw.
    missingId: {
      id = R.id.chat_input_area;
      RelativeLayout chatInputArea = rootView.findViewById(id);
      if (chatInputArea == null) {
        break missingId;
      }

      id = R.id.chat_refresh;
      SwipeRefreshLayout chatRefresh = rootView.findViewById(id);
      if (chatRefresh == null) {
        break missingId;
      }

      id = R.id.chat_send_button;
      Button chatSendButton = rootView.findViewById(id);
      if (chatSendButton == null) {
        break missingId;
      }

      id = R.id.chat_table;
      ListView chatTable = rootView.findViewById(id);
      if (chatTable == null) {
        break missingId;
      }

      id = R.id.chat_text_input;
      EditText chatTextInput = rootView.findViewById(id);
      if (chatTextInput == null) {
        break missingId;
      }

      id = R.id.unread_message_button;
      ImageView unreadMessageButton = rootView.findViewById(id);
      if (unreadMessageButton == null) {
        break missingId;
      }

      return new ChatActivityFragmentBinding((RelativeLayout) rootView, chatInputArea, chatRefresh,
          chatSendButton, chatTable, chatTextInput, unreadMessageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
