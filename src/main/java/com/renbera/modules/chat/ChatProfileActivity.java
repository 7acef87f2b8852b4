package com.renbera.modules.chat;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbera.general.Aware3Application;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.chat.model.ChatMessage;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * The chat profile of a message's sender (avatar, name, since when a member, whether online), for the
 * message in the extras "com.renbera.modules.chat.profile.chatChannel" and "...chatMessage".
 */
public class ChatProfileActivity extends CoreActivity {

    private ImageView avatarView;
    private TextView nameView;
    private TextView statusView;
    private String joined;
    private boolean online;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_profile_activity);
        menuHidden = true;

        avatarView = findViewById(R.id.chat_profile_avatar);
        nameView = findViewById(R.id.chat_profile_name);
        statusView = findViewById(R.id.chat_profile_status);

        String channelId = getIntent().getStringExtra("com.renbera.modules.chat.profile.chatChannel");
        String messageId = getIntent().getStringExtra("com.renbera.modules.chat.profile.chatMessage");

        ChatChannel channel = ChatManager.getInstance().getChannel(channelId);
        if (channel != null && channel.getChannelName() != null) {
            ((TextView) findViewById(R.id.feature_title)).setText(channel.getChannelName());
        }

        ChatMessage message = null;
        for (ChatMessage channelMessage : ChatManager.getInstance().getMessages(channelId)) {
            if (channelMessage.getMessageId().equals(messageId)) {
                message = channelMessage;
            }
        }
        if (message == null || message.getFireBaseUser().isEmpty()) {
            return;
        }

        showSender(message.getSenderFirstName(), message.getSenderLastName(), message.getSenderAvatar());
        readSender(message.getFireBaseUser());
    }

    private void readSender(String firebaseUserId) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.getReference("users/" + firebaseUserId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot user) {
                if (!user.exists() || isDestroyed()) { // the user may have left the screen before the read returned
                    return;
                }
                showSender(stringOf(user.child("first_name").getValue()), stringOf(user.child("last_name").getValue()),
                        stringOf(user.child("avatar").getValue()));
                Object joinedTime = user.child("joined").getValue();
                if (joinedTime instanceof Number) {
                    joined = new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(new Date(((Number) joinedTime).longValue()));
                }
                showStatus();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

        AppObject app = ((Aware3Application) getApplicationContext()).getCurrentApp();
        if (app != null) {
            database.getReference("apps/" + app.getAppId() + "/online/" + firebaseUserId).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot presence) {
                    online = presence.exists();
                    showStatus();
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });
        }
    }

    private void showSender(String firstName, String lastName, String avatar) {
        nameView.setText((StringUtils.defaultString(firstName) + " " + StringUtils.defaultString(lastName)).trim());
        if (StringUtils.isNotEmpty(avatar)) {
            GlideApp.with(this).load(avatar).circleCrop().placeholder(R.drawable.chat_profile_placeholder).into(avatarView);
        }
    }

    private void showStatus() {
        StringBuilder status = new StringBuilder();
        if (joined != null) {
            status.append(getString(R.string.chat_profile_joined, joined));
        }
        if (online) {
            if (status.length() > 0) {
                status.append("\n");
            }
            status.append(getString(R.string.chat_profile_online));
        }
        statusView.setText(status);
    }

    private static String stringOf(Object value) {
        return value == null ? null : value.toString();
    }
}
