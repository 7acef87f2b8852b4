package com.renbera.modules.chat;

import android.content.Context;

/**
 * The chat state for view models (provided by di.modules.ChatModule); the chat itself is kept by ChatManager.
 */
public class ChatRepository {

    public ChatRepository(Context context) {
    }

    // Whether any of the user's chat channels has a message the user hasn't seen
    public boolean hasUnread() {
        return ChatManager.getInstance().hasUnread();
    }
}
