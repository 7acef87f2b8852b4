package com.renbera.modules.chat;

import com.renbera.modules.chat.model.ChatMessage;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * A chat channel: an interest (tag) with chat enabled; its id is the tag's id. ChatManager keeps its
 * latest messages, oldest first.
 */
public class ChatChannel {

    private final String channelId;
    private String channelName;
    private ArrayList<ChatMessage> messages = new ArrayList<>();
    private int unreadCount;

    // kept by ChatManager while it listens to the channel's messages
    int messageLimit;
    Query messagesQuery;
    ValueEventListener messagesListener;
    boolean loadingMore;
    // a channel of the user's interests (not only opened by id)
    boolean subscribed;

    ChatChannel(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public ArrayList<ChatMessage> getMessages() {
        return messages;
    }

    void setMessages(ArrayList<ChatMessage> messages) {
        this.messages = messages;
    }

    // Messages the signed-in user hasn't seen
    public int getUnreadCount() {
        return unreadCount;
    }

    void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
