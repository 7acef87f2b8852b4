package com.renbera.modules.chat;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.general.api.model.EndUser;
import com.renbera.general.api.model.Tag;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.chat.model.ChatMessage;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's chat: the channels (the user's interests that have chat enabled, from the API's
 * api/tags/{appId}/{endUserId}/all) and each channel's latest messages, kept live from the chat database
 * (apps/{appId}/channels/{channelId}/messages; senders' names and avatars under users/{firebaseUserId}).
 * Every change is posted as a ChatUpdatedEvent, shown on the listing's chat tab badge and handed to the
 * open chat screen.
 */
public class ChatManager {

    // messages shown at first, and added by each "load more"
    static final int PAGE_SIZE = 50;

    private static ChatManager instance;

    // the chat screen on display, if any
    public ChatFragment chatScreen;
    // the unread count badge of the listing's chat tab, if any
    public TextView chatBadge;

    private final LinkedHashMap<String, ChatChannel> channels = new LinkedHashMap<>();
    private final HashMap<String, DataSnapshot> senders = new HashMap<>();
    private final HashMap<String, ValueEventListener> senderListeners = new HashMap<>();
    // counts refreshes and clears, so a channel list that arrives after a newer request is dropped
    private int generation;

    private ChatManager() {
    }

    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    /**
     * The channel with the given id (a chat tag's id); a channel not among the user's channels yet is opened
     * and its messages loaded.
     */
    public ChatChannel getChannel(String channelId) {
        if (channelId == null) {
            return null;
        }
        ChatChannel channel = channels.get(channelId);
        if (channel == null) {
            channel = new ChatChannel(channelId);
            channels.put(channelId, channel);
            listen(channel);
        }
        return channel;
    }

    // The user's channels, in the order of their interests
    public ArrayList<ChatChannel> getChannels() {
        ArrayList<ChatChannel> subscribed = new ArrayList<>();
        for (ChatChannel channel : channels.values()) {
            if (channel.subscribed) {
                subscribed.add(channel);
            }
        }
        return subscribed;
    }

    // The channel's loaded messages, oldest first
    public ArrayList<ChatMessage> getMessages(String channelId) {
        ChatChannel channel = channelId == null ? null : channels.get(channelId);
        return channel == null ? new ArrayList<ChatMessage>() : new ArrayList<>(channel.getMessages());
    }

    // Loads the channel's next page of older messages; the chat screen is refreshed as a "load more"
    public void getMoreMessages(String channelId) {
        ChatChannel channel = getChannel(channelId);
        if (channel == null) {
            return;
        }
        stopListening(channel);
        channel.messageLimit += PAGE_SIZE;
        channel.loadingMore = true;
        listen(channel);
    }

    /**
     * Fetches the user's interests and keeps a channel for each one with chat enabled: new ones are opened,
     * those the user left are closed.
     */
    public void refreshChannels() {
        Aware3Application app = Aware3Application.getAppContext();
        EndUser profile = app == null ? null : app.getProfile();
        AppObject currentApp = app == null ? null : app.getCurrentApp();
        if (profile == null || StringUtils.isEmpty(profile.getEndUserId()) || currentApp == null) {
            clearChat();
            return;
        }
        String url = Constants.getBaseUrl(app) + "api/tags/" + currentApp.getAppId() + "/" + profile.getEndUserId() + "/all";
        new ChannelRetriever(url, ++generation).execute();
    }

    // Whether any channel has a message the user hasn't seen
    public boolean hasUnread() {
        return getUnreadCount() > 0;
    }

    // Closes every channel and forgets the chat (the profile was deleted)
    public void clearChat() {
        generation++;
        for (ChatChannel channel : channels.values()) {
            stopListening(channel);
        }
        channels.clear();
        for (Map.Entry<String, ValueEventListener> entry : senderListeners.entrySet()) {
            FirebaseDatabase.getInstance().getReference("users/" + entry.getKey()).removeEventListener(entry.getValue());
        }
        senderListeners.clear();
        senders.clear();
        chatChanged(null, false);
    }

    private int getUnreadCount() {
        int count = 0;
        for (ChatChannel channel : channels.values()) {
            count += channel.getUnreadCount();
        }
        return count;
    }

    private void setChannels(List<Tag> tags) {
        LinkedHashMap<String, ChatChannel> updated = new LinkedHashMap<>();
        for (Tag tag : tags) {
            if (Boolean.TRUE.equals(tag.getChatEnabled()) && Boolean.TRUE.equals(tag.getAssigned()) && tag.getTagId() != null) {
                ChatChannel channel = getChannel(tag.getTagId());
                channel.setChannelName(tag.getTagTitle());
                channel.subscribed = true;
                updated.put(channel.getChannelId(), channel);
            }
        }
        // the user's channels first; of the others, only those opened by id stay
        for (ChatChannel channel : channels.values()) {
            if (!updated.containsKey(channel.getChannelId())) {
                if (channel.subscribed) {
                    stopListening(channel);
                } else {
                    updated.put(channel.getChannelId(), channel);
                }
            }
        }
        channels.clear();
        channels.putAll(updated);
        chatChanged(null, false);
    }

    private void listen(final ChatChannel channel) {
        Aware3Application app = Aware3Application.getAppContext();
        AppObject currentApp = app == null ? null : app.getCurrentApp();
        if (currentApp == null) {
            return;
        }
        if (channel.messageLimit == 0) {
            channel.messageLimit = PAGE_SIZE;
        }
        String path = "apps/" + currentApp.getAppId() + "/channels/" + channel.getChannelId() + "/messages";
        DatabaseReference messagesRef = FirebaseDatabase.getInstance().getReference(path);
        channel.messagesQuery = messagesRef.orderByKey().limitToLast(channel.messageLimit);
        channel.messagesListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (channels.get(channel.getChannelId()) != channel) {
                    return;
                }
                readMessages(channel, dataSnapshot);
                boolean isLoadMore = channel.loadingMore;
                channel.loadingMore = false;
                chatChanged(channel, isLoadMore);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        channel.messagesQuery.addValueEventListener(channel.messagesListener);
    }

    private void stopListening(ChatChannel channel) {
        if (channel.messagesQuery != null) {
            channel.messagesQuery.removeEventListener(channel.messagesListener);
            channel.messagesQuery = null;
            channel.messagesListener = null;
        }
    }

    private void readMessages(ChatChannel channel, DataSnapshot messagesSnapshot) {
        EndUser profile = Aware3Application.getAppContext() == null ? null : Aware3Application.getAppContext().getProfile();
        String me = profile == null ? null : profile.getFireBaseUser();

        ArrayList<ChatMessage> messages = new ArrayList<>();
        int unread = 0;
        for (DataSnapshot messageSnapshot : messagesSnapshot.getChildren()) {
            Object created = messageSnapshot.child("created").getValue();
            String sender = stringOf(messageSnapshot.child("firebase_user_id").getValue());
            ArrayList<String> seenBy = new ArrayList<>();
            Object seen = messageSnapshot.child("seen_by").getValue();
            Iterable<?> seenValues = seen instanceof List ? (List<?>) seen
                    : seen instanceof Map ? ((Map<?, ?>) seen).values() : new ArrayList<>();
            for (Object user : seenValues) {
                if (user != null) {
                    seenBy.add(user.toString());
                }
            }

            ChatMessage message = new ChatMessage(messageSnapshot.getKey(), sender,
                    stringOf(messageSnapshot.child("message").getValue()),
                    created instanceof Number ? ((Number) created).longValue() : 0L, seenBy);
            setSender(message);
            messages.add(message);

            if (me != null && !seenBy.contains(me)) {
                unread++;
            }
        }
        channel.setMessages(messages);
        channel.setUnreadCount(unread);
    }

    // Fills in the sender's name and avatar, once users/{sender} has been read
    private void setSender(ChatMessage message) {
        final String sender = message.getFireBaseUser();
        if (sender.isEmpty()) {
            return;
        }
        DataSnapshot user = senders.get(sender);
        if (user != null) {
            message.setSender(stringOf(user.child("first_name").getValue()), stringOf(user.child("last_name").getValue()),
                    user.child("avatar").exists() ? stringOf(user.child("avatar").getValue()) : null);
        } else if (!senderListeners.containsKey(sender)) {
            ValueEventListener listener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (!senderListeners.containsKey(sender)) {
                        return;
                    }
                    senders.put(sender, dataSnapshot);
                    for (ChatChannel channel : channels.values()) {
                        boolean sentHere = false;
                        for (ChatMessage message : channel.getMessages()) {
                            if (message.getFireBaseUser().equals(sender)) {
                                setSender(message);
                                sentHere = true;
                            }
                        }
                        if (sentHere) {
                            // the same messages, shown with the sender's name: no scrolling
                            chatChanged(channel, true);
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            };
            senderListeners.put(sender, listener);
            FirebaseDatabase.getInstance().getReference("users/" + sender).addValueEventListener(listener);
        }
    }

    /**
     * Tells everyone who shows the chat: the badge, the EventBus (menus and unread marks) and, when the
     * channel is the one on display, the chat screen.
     */
    private void chatChanged(ChatChannel channel, boolean isLoadMore) {
        if (chatBadge != null) {
            int unread = getUnreadCount();
            if (unread > 0) {
                chatBadge.setText(Integer.toString(unread));
                chatBadge.setVisibility(View.VISIBLE);
            } else {
                chatBadge.setVisibility(View.INVISIBLE);
            }
        }

        EventBus.getDefault().post(new ChatUpdatedEvent());

        if (channel != null && chatScreen != null && channel.getChannelId().equals(channelIdOf(chatScreen))) {
            chatScreen.refreshChat(isLoadMore);
        }
    }

    // The channel a chat screen shows: from its arguments, or else from its activity's intent
    private static String channelIdOf(ChatFragment screen) {
        Bundle extras = screen.getArguments();
        if (extras == null && screen.getActivity() != null) {
            extras = screen.getActivity().getIntent().getExtras();
        }
        return extras == null ? null : extras.getString("com.renbera.modules.chat.ChatActivity.channelId");
    }

    private static String stringOf(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Reads the user's interests from the API, off the main thread.
     */
    private class ChannelRetriever extends AsyncTask<Void, Void, ArrayList<Tag>> {

        private final String url;
        private final int requestGeneration;

        ChannelRetriever(String url, int requestGeneration) {
            this.url = url;
            this.requestGeneration = requestGeneration;
        }

        @Override
        protected ArrayList<Tag> doInBackground(Void... voids) {
            try {
                URLConnection connection = new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);

                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        new BufferedInputStream(connection.getInputStream()), "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append("\n");
                }
                reader.close();

                ArrayList<Tag> tags = new ArrayList<>();
                JSONArray items = new JSONObject(sb.toString()).getJSONArray("items");
                for (int i = 0; i < items.length(); i++) {
                    Tag tag = new Tag();
                    tag.populateFromJSON(items.getJSONObject(i));
                    tags.add(tag);
                }
                return tags;
            } catch (IOException | JSONException e) {
                // offline or a bad answer: the channels stay as they are
                CommonUtilities.logException(e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<Tag> tags) {
            if (tags != null && requestGeneration == generation) {
                setChannels(tags);
            }
        }
    }
}
