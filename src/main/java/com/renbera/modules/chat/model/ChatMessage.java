package com.renbera.modules.chat.model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * One message of a chat channel (apps/{appId}/channels/{channelId}/messages/{messageId} in the chat database),
 * with its sender's name and avatar from users/{firebaseUserId}.
 */
public class ChatMessage {

    private final String messageId;
    private final String fireBaseUser;
    private final String messageText;
    private final long created;
    private final ArrayList<String> seenBy;
    private String senderFirstName = "";
    private String senderLastName = "";
    private String senderAvatar;

    public ChatMessage(String messageId, String fireBaseUser, String messageText, long created, ArrayList<String> seenBy) {
        this.messageId = messageId;
        this.fireBaseUser = fireBaseUser;
        this.messageText = messageText;
        this.created = created;
        this.seenBy = seenBy;
    }

    public String getMessageId() {
        return messageId;
    }

    // The sender's Firebase user id
    public String getFireBaseUser() {
        return fireBaseUser;
    }

    public String getMessageText() {
        return messageText;
    }

    // When the message was sent, in ms since the epoch
    public long getCreated() {
        return created;
    }

    // The Firebase user ids of those who have seen the message
    public ArrayList<String> getSeenBy() {
        return seenBy;
    }

    // The day the message was sent, e.g. "March 5, 2020"
    public String getChatDate() {
        return new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(new Date(created));
    }

    // The time of day the message was sent, e.g. "9:41 AM"
    public String getChatTime() {
        return new SimpleDateFormat("h:mm a", Locale.US).format(new Date(created));
    }

    public String getSenderFirstName() {
        return senderFirstName;
    }

    public String getSenderLastName() {
        return senderLastName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSender(String firstName, String lastName, String avatar) {
        this.senderFirstName = firstName != null ? firstName : "";
        this.senderLastName = lastName != null ? lastName : "";
        this.senderAvatar = avatar;
    }
}
