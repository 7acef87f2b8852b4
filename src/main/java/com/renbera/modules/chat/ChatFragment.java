/*
 * Shows one chat channel as a scrolling list and lets the signed-in user send, read-mark, and
 * delete messages in Firebase Realtime Database. onCreateView resolves the channel, registers the
 * fragment as ChatManager's chatScreen, and wires up the list, pull-to-refresh, text input and
 * unread button. The registration is cleared in onPause and onDestroy and restored in onResume.
 * ChatManager owns the message list; refreshChat re-reads it and decides whether to scroll or show
 * the unread button. The inner ChatAdapter picks one of three row layouts by comparing each
 * message with the one before it, and writes read receipts and delete-and-archive operations back
 * to the database as rows are bound or long-pressed.
 */
package com.renbera.modules.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.general.Aware3Application;
import com.renbera.general.LinkUtils;
import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.chat.model.ChatMessage;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ChatFragment extends Fragment
{
    /**
     * Row kinds returned by getItemViewType. ListView needs them to run from 0 to
     * getViewTypeCount() - 1, which is why they are 0, 1 and 2 and the count is 3.
     */
    private static final int VIEW_TYPE_DATE_HEADER = 0;
    private static final int VIEW_TYPE_PICTURE_HEADER = 1;
    private static final int VIEW_TYPE_PLAIN_CHAT = 2;

    /**
     * Resolved once in onCreateView. Every database path this fragment builds includes its channel
     * id.
     */
    private ChatChannel channel;
    /**
     * The current user. Its Firebase user id is written as the sender, added to seen_by, and
     * compared against each message's sender to decide whether that message can be deleted.
     */
    private EndUser profile;
    private ChatAdapter chatAdapter;
    private ListView chatList;
    /**
     * Shown when new messages arrive while the user is scrolled away from the bottom, and hidden
     * again by scrollToBottom.
     */
    private ImageView unreadButton;
    private SwipeRefreshLayout refresher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View ret = null;

        ret = inflater.inflate(R.layout.chat_activity_fragment, container, false);

        // Fragment arguments win. Without them the hosting activity's intent extras are used, so
        // the channel id key must be present in whichever bundle is chosen.
        Bundle extras = this.getArguments() == null ? this.getActivity().getIntent().getExtras() : this.getArguments();

        // Lets ChatManager reach this screen as soon as the view exists, before onResume runs.
        ChatManager.getInstance().chatScreen = ChatFragment.this;
        channel = ChatManager.getInstance().getChannel(extras.getString("com.renbera.modules.chat.ChatActivity.channelId"));
        // ArrayAdapter's own backing list stays empty. getCount and getView read the adapter's
        // messages field instead, and because getView is overridden the resource id passed here is
        // not used for row inflation.
        chatAdapter = new ChatAdapter(this.getContext(), R.id.chat_table, new ArrayList<>(), this.getActivity());
        chatList = ret.findViewById(R.id.chat_table);
        chatList.setAdapter(chatAdapter);
        // Rows supply their own spacing, so the list's default separators are removed.
        chatList.setDivider(null);
        chatList.setDividerHeight(0);
        // Any touch on the list hides the keyboard. Returning false leaves the event unconsumed,
        // so scrolling and row clicks still work.
        chatList.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                hideKeyboard();

                return false;
            }
        });

        final Context ctx = this.getContext();

        refresher = ret.findViewById(R.id.chat_refresh);
        // Pull-to-refresh asks ChatManager for older messages. The spinner keeps running until
        // refreshChat turns it off.
        refresher.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                refresher.setRefreshing(true);
                ChatManager.getInstance().getMoreMessages(channel.getChannelId());
            }
        });

        profile = ((Aware3Application) ctx.getApplicationContext()).getProfile();
        final EditText chatInput = ret.findViewById(R.id.chat_text_input);
        // While the input has focus, the list always scrolls to the newest row, so the latest
        // messages stay visible while the keyboard shrinks the list. hideKeyboard switches back to
        // normal mode.
        chatInput.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if(hasFocus)
                {
                    chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                }
            }
        });
        // Read once here; the app id becomes the first segment of each message path built on send.
        final AppObject app = ((Aware3Application) ctx.getApplicationContext()).getCurrentApp();
        Button chatSendButton = ret.findViewById(R.id.chat_send_button);
        chatSendButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Empty input is ignored. Text is not trimmed, so input made only of spaces is
                // still sent.
                if(chatInput.getText().length() > 0)
                {
                    // Sending needs a non-empty Firebase user id on the profile; without one, only
                    // an error dialog is shown.
                    if(profile.getFireBaseUser() != null && !(profile.getFireBaseUser().equalsIgnoreCase("")))
                    {
                        // For app id "a1" and channel "c9" this gives
                        // "apps/a1/channels/c9/messages".
                        final String refPath =  "apps/" + app.getAppId() + "/channels/" + channel.getChannelId() + "/messages";
                        final DatabaseReference messRef = FirebaseDatabase.getInstance().getReference(refPath);
                        // push() creates a unique child key on the client without a network round
                        // trip. That key then names the child written by setValue below.
                        DatabaseReference pushRef = messRef.push();
                        final String messageKey = pushRef.getKey();

                        // The sender starts in seen_by, so getView never treats the sender's own
                        // message as unread.
                        ArrayList<String> defaultSeen = new ArrayList<>();
                        defaultSeen.add(profile.getFireBaseUser());

                        Map<String, Object> newMessage = new HashMap<>();
                        // ServerValue.TIMESTAMP is a placeholder that the database replaces with
                        // its own clock, so created and modified do not depend on the device time.
                        newMessage.put("created", ServerValue.TIMESTAMP);
                        newMessage.put("firebase_user_id", profile.getFireBaseUser());
                        newMessage.put("message", chatInput.getText().toString());
                        newMessage.put("modified", ServerValue.TIMESTAMP);
                        newMessage.put("seen_by", defaultSeen);

                        // No completion listener is attached, so a failed write is not reported on
                        // this screen.
                        messRef.child(messageKey).setValue(newMessage);
                        // The channel's modified time is bumped after each send, in addition to
                        // the message write.
                        ChatFragment.this.markChannelAsModified();

                        chatInput.setText("");
                        scrollToBottom();
                    }
                    else
                    {
                        // Showing a dialog on an activity that is finishing can throw because its
                        // window is going away, so the warning is skipped in that case.
                        if (!getActivity().isFinishing())
                        {
                            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(ctx);
                            alertBuilder.setMessage("An error occurred while adding your message. Please re-launch the app and try again.");
                            alertBuilder.setCancelable(true);
                            alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog popup = alertBuilder.create();
                            popup.show();
                        }
                    }


                }
            }
        });

        unreadButton = ret.findViewById(R.id.unread_message_button);
        // Draws the floating button above the list, which shares the same parent.
        unreadButton.bringToFront();
        unreadButton.setVisibility(View.GONE);
        unreadButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                scrollToBottom();
            }
        });

        return ret;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Registers again on return, because onPause cleared the reference.
        ChatManager.getInstance().chatScreen = ChatFragment.this;
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // While paused, ChatManager has no screen to update.
        ChatManager.getInstance().chatScreen = null;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        ChatManager.getInstance().chatScreen = null;
    }

    private void markChannelAsModified()
    {
        // This path starts at channels/ with no apps/<appId> prefix, unlike the message paths
        // built elsewhere in this class.
        String refPath = "channels/" + channel.getChannelId();
        DatabaseReference messRef = FirebaseDatabase.getInstance().getReference(refPath);
        messRef.child("modified").setValue(ServerValue.TIMESTAMP);
    }

    /**
     * Records that the current user has read a message and writes the updated list back to the
     * database.
     */
    private void markMessageAsRead(ChatMessage mess)
    {
        // Path example: app "a1", channel "c9", message "m3" gives
        // "apps/a1/channels/c9/messages/m3".
        String refPath = "apps/" + ((Aware3Application) this.getContext().getApplicationContext()).getCurrentApp().getAppId() + "/channels/" + channel.getChannelId() + "/messages/" + mess.getMessageId();
        DatabaseReference messRef = FirebaseDatabase.getInstance().getReference(refPath);
        // The local seenBy list is updated first. The next getView then finds the user already in
        // it and does not write the receipt again. The whole list is then written, replacing the
        // stored seen_by value.
        mess.getSeenBy().add(profile.getFireBaseUser());
        messRef.child("seen_by").setValue(mess.getSeenBy());
        this.markChannelAsModified();
    }

    /**
     * Re-reads the channel's messages from ChatManager after new or older messages are loaded. The
     * row count and last visible position are read before the data is swapped, so they describe
     * what the user was looking at. Example: 10 rows with last visible position 9 means the user
     * was at the bottom, so the list scrolls. A last visible position of 6 shows the unread button
     * instead. When isLoadMore is true, older messages were fetched, so neither happens.
     */
    void refreshChat(boolean isLoadMore)
    {
        refresher.setRefreshing(false);
        int lastVisibleRow = chatList.getLastVisiblePosition();
        int lastRow = chatAdapter.getCount() - 1;
        // The adapter holds the list object returned by ChatManager directly rather than a copy
        // made here.
        chatAdapter.messages = ChatManager.getInstance().getMessages(channel.getChannelId());
        chatAdapter.notifyDataSetChanged();

        if(!isLoadMore)
        {
            if(lastRow == lastVisibleRow)
            {
                scrollToBottom();
            }
            else
            {
                unreadButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void scrollToBottom()
    {
        // With no messages this is -1.
        int lastRow = chatAdapter.getCount() - 1;
        chatList.smoothScrollToPosition(lastRow);
        unreadButton.setVisibility(View.GONE);
    }

    private void hideKeyboard()
    {
        // Normal transcript mode stops incoming rows from pulling the list down while the user is
        // reading older messages.
        chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

        // Runs only when some view holds focus. Clearing that focus lets the input's focus
        // listener fire again the next time it is tapped.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            getActivity().getCurrentFocus().clearFocus();
        }
    }

    /**
     * Binds each message to one of three row layouts, reusing recycled rows through view holders.
     */
    public class ChatAdapter extends ArrayAdapter<Object>
    {
        private Context context;
        private LayoutInflater inflater;
        /**
         * Replaced by refreshChat. getCount and getView both read this list, not ArrayAdapter's
         * storage.
         */
        public ArrayList<ChatMessage> messages;

        @Override
        public int getCount()
        {
            return messages.size();
        }

        /**
         * Scratch pair filled by each getView call: first is the TextView that shows the message,
         * second is the link found in the text, if any. It is reset at the start of every getView
         * so a previous row's link cannot carry over.
         */
        Pair<TextView, String> links = new Pair<>(null,null);

        ChatAdapter(Context ctx, int textViewResourceId, ArrayList<Object> objects, Activity activity)
        {
            super(ctx, textViewResourceId, objects);

            this.context = ctx;
            this.inflater = (LayoutInflater) ChatFragment.this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Starts with ChatManager's current list, so rows already loaded appear before the
            // first refreshChat.
            this.messages = ChatManager.getInstance().getMessages(channel.getChannelId());
        }

        /**
         * The first row is always a date header. After that, a change of chat date gives a date
         * header. The same date with a different sender gives a picture header, and the same date
         * with the same sender gives a plain row. Example: A, then A, then B on one day gives date
         * header, plain, picture header. Dates and sender ids are compared as strings, ignoring
         * case.
         */
        @Override
        public int getItemViewType(int position)
        {
            int ret = ChatFragment.VIEW_TYPE_DATE_HEADER;

            if(position > 0)
            {
                ChatMessage prevMess = messages.get(position - 1);
                ChatMessage currentMess = messages.get(position);

                if(prevMess.getChatDate().equalsIgnoreCase(currentMess.getChatDate()))
                {
                    if(!prevMess.getFireBaseUser().equalsIgnoreCase(currentMess.getFireBaseUser()))
                    {
                        ret = ChatFragment.VIEW_TYPE_PICTURE_HEADER;
                    }
                    else
                    {
                        ret = ChatFragment.VIEW_TYPE_PLAIN_CHAT;
                    }
                }
            }


            return ret;
        }

        @Override
        public int getViewTypeCount()
        {
            // Must equal the number of row-kind constants, or ListView could hand back a recycled
            // row of the wrong kind.
            return 3;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            int viewType = this.getItemViewType(position);
            ChatMessage currentMess = messages.get(position);

            // Binding a row is the point where a message counts as read. Any message whose seen_by
            // lacks the current user gets a receipt written.
            if(!currentMess.getSeenBy().contains(profile.getFireBaseUser()))
            {
                ChatFragment.this.markMessageAsRead(currentMess);
            }


             links = new Pair<>(null, null);
            switch(viewType)
            {
                case ChatFragment.VIEW_TYPE_DATE_HEADER:
                    ChatDateHeaderViewHolder dateView;
                    // ListView only passes a convertView of the same view type, so casting the
                    // stored tag to this holder type is consistent.
                    if(convertView == null)
                    {
                        convertView = this.inflater.inflate(R.layout.chat_date_header_row, parent, false);

                        dateView = new ChatDateHeaderViewHolder();
                        dateView.chatAvatar = convertView.findViewById(R.id.chat_avatar);
                        dateView.chatDate = convertView.findViewById(R.id.chat_date_header_text);
                        dateView.chatSenderName = convertView.findViewById(R.id.chat_header_sender_name);
                        dateView.chatMessage = convertView.findViewById(R.id.chat_header_message_text);
                        dateView.chatTime = convertView.findViewById(R.id.chat_header_sender_time);
                        convertView.setTag(dateView);
                    }
                    else
                    {
                        dateView = (ChatDateHeaderViewHolder) convertView.getTag();
                    }

                    // The placeholder is set explicitly because a recycled row would otherwise
                    // keep the previous sender's avatar.
                    if(currentMess.getSenderAvatar() != null && !currentMess.getSenderAvatar().equalsIgnoreCase(""))
                    {
                        GlideApp.with(context).load(currentMess.getSenderAvatar()).into(dateView.chatAvatar);
                    }
                    else
                    {
                        dateView.chatAvatar.setImageDrawable(context.getResources().getDrawable(R.drawable.chat_profile_placeholder));
                    }
                    // A final copy is captured by the listener. The listener is replaced on every
                    // bind, so a recycled row always opens the profile for its current message.
                    final ChatMessage chat2 = currentMess;
                    dateView.chatAvatar.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            // The profile screen is given the channel id and the message id, not a
                            // user id.
                            Intent chatProfInt = new Intent(ChatAdapter.this.context, ChatProfileActivity.class);
                            chatProfInt.putExtra("com.renbera.modules.chat.profile.chatChannel", channel.getChannelId());
                            chatProfInt.putExtra("com.renbera.modules.chat.profile.chatMessage", chat2.getMessageId());
                            startActivity(chatProfInt);
                        }
                    });

                    dateView.chatSenderName.setText(currentMess.getSenderFirstName() + " " + currentMess.getSenderLastName());
                    dateView.chatTime.setText(currentMess.getChatTime());

                    String messageText = currentMess.getMessageText();
                    links = checkTextForHtmlLink(dateView.chatMessage, messageText);
                    dateView.chatMessage = links.first;

                    Date todayDate = new Date();
                    // Today's date is formatted as full month name, day and four-digit year in a
                    // fixed US locale. A message is labelled with the "today" string only when its
                    // chat date string matches that text exactly, ignoring case.
                    SimpleDateFormat format2 = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                    String todaysDate = format2.format(todayDate);

                    if(currentMess.getChatDate().equalsIgnoreCase(todaysDate))
                    {
                        dateView.chatDate.setText(R.string.chat_date_today);
                    }
                    else
                    {
                        dateView.chatDate.setText(currentMess.getChatDate());
                    }

                    break;
                case ChatFragment.VIEW_TYPE_PICTURE_HEADER:
                    ChatPictureHeaderViewHolder avatarView;

                    if(convertView == null)
                    {
                        convertView = this.inflater.inflate(R.layout.chat_picture_header_row, parent, false);

                        avatarView = new ChatPictureHeaderViewHolder();
                        avatarView.chatAvatar = convertView.findViewById(R.id.chat_header_avatar);
                        avatarView.chatSenderName = convertView.findViewById(R.id.chat_sender_name);
                        avatarView.chatMessage = convertView.findViewById(R.id.chat_message_text);
                        avatarView.chatTime = convertView.findViewById(R.id.chat_sender_time);
                        convertView.setTag(avatarView);
                    }
                    else
                    {
                        avatarView = (ChatPictureHeaderViewHolder) convertView.getTag();
                    }

                    if(currentMess.getSenderAvatar() != null && !currentMess.getSenderAvatar().equalsIgnoreCase(""))
                    {
                        GlideApp.with(context).load(currentMess.getSenderAvatar()).into(avatarView.chatAvatar);
                    }
                    else
                    {
                        avatarView.chatAvatar.setImageDrawable(context.getResources().getDrawable(R.drawable.chat_profile_placeholder));
                    }

                    final ChatMessage chat = currentMess;
                    avatarView.chatAvatar.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            Intent chatProfInt = new Intent(ChatAdapter.this.context, ChatProfileActivity.class);
                            chatProfInt.putExtra("com.renbera.modules.chat.profile.chatChannel", channel.getChannelId());
                            chatProfInt.putExtra("com.renbera.modules.chat.profile.chatMessage", chat.getMessageId());
                            startActivity(chatProfInt);
                        }
                    });

                    avatarView.chatSenderName.setText(currentMess.getSenderFirstName() + " " + currentMess.getSenderLastName());
                    avatarView.chatTime.setText(currentMess.getChatTime());


                    String messageText2 = currentMess.getMessageText();
                    links = checkTextForHtmlLink(avatarView.chatMessage, messageText2);
                    avatarView.chatMessage = links.first;
                    break;
                // Plain rows continue the previous sender's run, so they show only text and time,
                // with no avatar or name.
                case ChatFragment.VIEW_TYPE_PLAIN_CHAT:
                    ChatViewHolder chatView;

                    if(convertView == null)
                    {
                        convertView = this.inflater.inflate(R.layout.chat_message_row, parent, false);

                        chatView = new ChatViewHolder();
                        chatView.chatMessage = convertView.findViewById(R.id.plain_chat_message);
                        chatView.chatTime = convertView.findViewById(R.id.plain_chat_time);
                        convertView.setTag(chatView);
                    }
                    else
                    {
                        chatView = (ChatViewHolder) convertView.getTag();
                    }

                    chatView.chatTime.setText(currentMess.getChatTime());
                    String messageText3 = currentMess.getMessageText();
                    links = checkTextForHtmlLink(chatView.chatMessage, messageText3);
                    chatView.chatMessage = links.first;
                    break;
                default:
                    break;
            }

            // Only the current user's own messages offer delete on long-press. Other rows are
            // explicitly made non-long-clickable, because a recycled view may have been an
            // own-message row.
            if(currentMess.getFireBaseUser().equalsIgnoreCase(profile.getFireBaseUser()))
            {
                convertView.setLongClickable(true);
                final ChatMessage chat = currentMess;
                convertView.setOnLongClickListener(new View.OnLongClickListener()
                {
                    @Override
                    public boolean onLongClick(View view)
                    {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        alertBuilder.setMessage("Would you like to delete the selected message?");
                        alertBuilder.setCancelable(true);

                        alertBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                ChatFragment.this.deleteChat(chat);
                                dialog.dismiss();
                            }
                        });

                        alertBuilder.setNegativeButton("No", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                dialog.dismiss();
                            }
                        });

                        AlertDialog popup = alertBuilder.create();
                        popup.show();
                        // Returning true consumes the long-press, so a normal click does not
                        // follow it.
                        return true;
                    }
                });
            }
            else
            {
                convertView.setLongClickable(false);
            }

            // When the text held a link, tapping the message view opens it with ACTION_VIEW.
            // Otherwise the click listener is cleared, because a recycled view may still hold a
            // listener from an earlier row.
            final String rowLink = links.second;
            if (!StringUtils.isEmpty(rowLink))
            {
                links.first.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        String linkVal = rowLink;
                        if (linkVal != null && !StringUtils.isEmpty(linkVal))
                        {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkVal));
                            getContext().startActivity(intent);
                        }

                    }
                });
            }
            else if (links.first != null)
            {
                links.first.setOnClickListener(null);
            }


            return convertView;
        }
        /**
         * Passes the text through LinkUtils.makeClickableLink, whose pair holds a SpannableString,
         * or null, and a link string. When spans come back they are shown, and LinkMovementMethod
         * makes them respond to taps. Otherwise the raw text is shown. The same TextView is
         * returned together with the link string, which may be null.
         */
        private Pair<TextView, String> checkTextForHtmlLink(TextView textView, String content)
        {
            kotlin.Pair<?, ?> links = LinkUtils.makeClickableLink(content, getContext());
            SpannableString linksSp = (SpannableString) links.getFirst();

            if (linksSp != null)
            {
                textView.setText(linksSp);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else
            {
                textView.setText(content);
            }

            return new Pair<TextView,String>(textView, (String) links.getSecond());
        }
    }

    /**
     * Holds the views found once when a plain row is inflated, so later binds skip findViewById.
     */
    private static class ChatViewHolder
    {
        TextView chatMessage;
        TextView chatTime;
    }

    /**
     * View lookups for a row that starts a new sender's run on the same day.
     */
    private static class ChatPictureHeaderViewHolder
    {
        ImageView chatAvatar;
        TextView chatSenderName;
        TextView chatMessage;
        TextView chatTime;
    }

    /**
     * View lookups for a row that starts a new day. It also carries the sender's avatar, name and
     * time.
     */
    private static class ChatDateHeaderViewHolder
    {
        ImageView chatAvatar;
        TextView chatDate;
        TextView chatSenderName;
        TextView chatMessage;
        TextView chatTime;
    }

    /**
     * Deletes a message by removing it from messages and then writing a copy under archived with
     * the same key. The copy keeps the original created value, sets modified to server time, and
     * keeps the sender, text and seen_by. Example: message "m3" moves from
     * "apps/a1/channels/c9/messages/m3" to "apps/a1/channels/c9/archived/m3". The channel's
     * modified time is bumped last.
     */
    private void deleteChat(ChatMessage chat)
    {
        AppObject app = ((Aware3Application) this.getContext().getApplicationContext()).getCurrentApp();
        String refPath = "apps/" + app.getAppId() + "/channels/" + channel.getChannelId() + "/messages/" + chat.getMessageId();
        DatabaseReference messRef = FirebaseDatabase.getInstance().getReference(refPath);
        messRef.removeValue();
        String refPath2 = "apps/" + app.getAppId() + "/channels/" + channel.getChannelId() + "/archived/" + chat.getMessageId();
        messRef = FirebaseDatabase.getInstance().getReference(refPath2);
        Map<String, Object> newMessage = new HashMap<>();
        newMessage.put("created", chat.getCreated());
        newMessage.put("modified", ServerValue.TIMESTAMP);
        newMessage.put("message", chat.getMessageText());
        newMessage.put("firebase_user_id", chat.getFireBaseUser());
        newMessage.put("seen_by", chat.getSeenBy());

        messRef.setValue(newMessage);
        ChatFragment.this.markChannelAsModified();
    }
}
