package com.renbera.modules.social;

import static com.renbera.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.renbera.Views;
import android.content.DialogInterface;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.Main;
import com.renbera.general.R;
import com.renbera.general.StartTest;
import com.renbera.general.api.model.EndUser;
import com.renbera.general.home.HomeActivity;
import com.renbera.modules.chat.ChatActivity;
import com.renbera.modules.chat.ChatChannelActivity;
import com.renbera.modules.chat.ChatManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Chat against the Firebase database, as user u42 with another member u7.
 */
public class ChatTest extends SocialTest {

    /**
     * Messages of channel 10, the channel the chat screen opens.
     */
    static final String MESSAGES = "apps/765/channels/10/messages";

    @Before
    public void signedInUserAndAChannel() throws Exception {
        // The chat manager is a singleton and keeps its state across tests, so it is reset first.
        ChatManager.getInstance().clearChat();
        ChatManager.getInstance().chatScreen = null; // the chat screens of the tests before are gone
        // Clears the messages and archives of earlier tests, so counts start from zero.
        FirebaseDatabase.getInstance().getReference("apps").removeValue();
        // The sender's profile, so that messages show the name "Naomi Ward".
        FirebaseDatabase.getInstance().getReference("users/u7").setValue(Map.of("first_name", "Naomi", "last_name", "Ward"));
        EndUser user = new EndUser();
        user.setEndUserId("42");
        // u42 is the chat user the messages are read and sent as.
        user.setFireBaseUser("u42");
        user.setPhoneVerified(true);
        app().setProfile(user);
        TestServer.route("GET", "/api/tags/765/42/all", TestServer.resource("social/tags.json"));
    }

    /** Another member's message, as the chat server holds it. */
    static String message(String sender, String text) {
        Map<String, Object> message = new HashMap<>();
        // A fixed creation time in milliseconds.
        message.put("created", 1796900000000L);
        message.put("firebase_user_id", sender);
        message.put("message", text);
        // Only the sender has seen it, so it counts as unread for u42.
        message.put("seen_by", Arrays.asList(sender));
        // push() makes a new child key for each message, so none overwrite each other.
        DatabaseReference posted = FirebaseDatabase.getInstance().getReference(MESSAGES).push();
        posted.setValue(message);
        return posted.getKey();
    }

    /** The value the chat database holds at a path. */
    static Object db(String path) throws InterruptedException {
        // Slot 1 marks that an answer came, so a null value is told apart from none yet.
        Object[] value = new Object[]{null, null};
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                value[1] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        Waits.until(() -> value[1] != null);
        return value[0];
    }

    static ListView laidOut(ListView list) {
        // Exactly 480 wide; a spec of 0 is UNSPECIFIED for the height.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        // A tall layout gives every row a child view, since Robolectric does no layout itself.
        list.layout(0, 0, 480, 4000);
        return list;
    }

    @Test
    public void chatsInTheUsersChannels() throws Exception {
        String first = message("u7", "Rehearsal at 6.");
        message("u7", "Bring your music.");
        ChatChannelActivity channels = start(ChatChannelActivity.class, tile("107")).get();
        ListView channelList = channels.findViewById(R.id.chat_channel_table);
        Waits.until(() -> channelList.getAdapter().getCount() == 1);
        View channel = laidOut(channelList).getChildAt(0);
        assertEquals("Worship Team", text(channel, R.id.chat_channel_row_button));
        // Both messages from u7 are unread.
        assertEquals("2", text(channel, R.id.chat_channel_unread_count));

        channel.findViewById(R.id.chat_channel_row_button).performClick();
        Intent open = started(channels);
        ChatActivity chat = start(ChatActivity.class, open).get();
        assertEquals("Worship Team", Views.text(chat, R.id.feature_title));
        ListView messages = chat.findViewById(R.id.chat_table);
        Waits.until(() -> laidOut(messages).getChildCount() == 2 && text(messages.getChildAt(0), R.id.chat_header_sender_name).equals("Naomi Ward"));
        assertEquals("Rehearsal at 6.", text(messages.getChildAt(0), R.id.chat_header_message_text));
        assertEquals("Bring your music.", text(messages.getChildAt(1), R.id.plain_chat_message));
        // Opening the channel adds u42 to seen_by of the messages it shows.
        assertEquals(Arrays.asList("u7", "u42"), db(MESSAGES + "/" + first + "/seen_by")); // read
        Waits.until(() -> !ChatManager.getInstance().hasUnread());

        ((EditText) chat.findViewById(R.id.chat_text_input)).setText("On my way");
        chat.findViewById(R.id.chat_send_button).performClick();
        Waits.until(() -> laidOut(messages).getChildCount() == 3);
        assertEquals("On my way", text(messages.getChildAt(2), R.id.chat_header_message_text)); // sent today: under a date
        // Push keys are not known here, so the sent message is found by its sender.
        Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) db(MESSAGES)).values().stream()
                .filter(m -> "u42".equals(((Map<?, ?>) m).get("firebase_user_id"))).findFirst().get();
        assertEquals("On my way", sent.get("message"));

        messages.getChildAt(2).performLongClick();
        // A long click on an own message asks to delete it; confirming moves it to archived.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> laidOut(messages).getChildCount() == 2);
        assertEquals(1, ((Map<?, ?>) db("apps/765/channels/10/archived")).size());
    }

    private ChatActivity openChannel() {
        // Opens channel 10 directly, without going through the channel list.
        Intent intent = new Intent(app(), ChatActivity.class)
                .putExtra("com.renbera.modules.chat.ChatActivity.channelId", "10")
                .putExtra("com.aware3.module.title", "Worship Team");
        return start(ChatActivity.class, intent).get();
    }

    @Test
    public void pullingLoadsEarlierMessages() throws Exception {
        // 55 messages, five more than the screen loads at first.
        for (int i = 1; i <= 55; i++) {
            message("u7", "Message " + i);
        }
        ChatActivity chat = openChannel();
        ListView messages = chat.findViewById(R.id.chat_table);
        Waits.until(() -> messages.getAdapter().getCount() == 50);
        // Only the last 50 load, so the first shown is Message 6: 55 - 50 + 1.
        assertEquals("Message 6", text(messages.getAdapter().getView(0, null, messages), R.id.chat_header_message_text));

        // Drags down until the list can scroll up no further, at most 40 times.
        for (int i = 0; i < 40 && messages.canScrollVertically(-1); i++) { // scrolled up to the first
            Finger.drag(messages, 240, 10, 0, messages.getHeight() - 20);
            // Lets each drag's scrolling settle before the next one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        Finger.pull(chat.findViewById(R.id.chat_refresh));
        // Pulling to refresh loads the five earlier messages.
        Waits.until(() -> messages.getAdapter().getCount() == 55);
        assertEquals("Message 1", text(messages.getAdapter().getView(0, null, messages), R.id.chat_header_message_text));
    }

    @Test
    public void aMessageIsNotSentWithoutAChatSignIn() throws Exception {
        // No chat user, so sending must fail.
        app().getProfile().setFireBaseUser(null);
        ChatActivity chat = openChannel();
        ((EditText) chat.findViewById(R.id.chat_text_input)).setText("Hello?");
        chat.findViewById(R.id.chat_send_button).performClick();
        assertEquals("An error occurred while adding your message. Please re-launch the app and try again.", Views.alert());
        // The path holds nothing, since the message was never written.
        assertNull(db(MESSAGES));
    }

    @Test
    public void aKnownUserSignsInToChatAtStartAndHomeShowsTheirUnreadMessages() throws Exception {
        StartTest.serveTheSampleApp();
        TestServer.route("GET", "/api/system/app/765/configuration", TestServer.resource("social/configuration.json"));
        String firebaseToken = "eyJhbGciOiJub25lIn0.eyJ1aWQiOiJ1NDIifQ.c2ln"; // a custom token for the uid u42
        TestServer.route("GET", "/api/user/identifier/a1b2c3d4e5f60718", TestServer.resource("sample/profile.json")
                .replace("\"has_passcode\"", "\"firebase_token\": \"" + firebaseToken + "\", \"has_passcode\""));
        TestServer.route("GET", "/api/tags/765/5001/all", TestServer.resource("social/tags.json"));
        // No stored profile, so launching fetches it by the device identifier.
        app().setProfile(null);
        ChatManager.getInstance().clearChat();
        message("u7", "Rehearsal at 6.");

        Main main = StartTest.launch();
        Intent home = started(main);
        // Signing in to chat runs in the background, so this waits until the unread message is
        // known.
        Waits.until(() -> ChatManager.getInstance().hasUnread());
        assertEquals("u42", app().getProfile().getFireBaseUser());
        // Signing in writes the profile's first name under the chat user.
        assertEquals("Ruth", db("users/u42/first_name"));
        HomeActivity screen = start(HomeActivity.class, home).get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.unread_message_icon).getVisibility());
    }
}
