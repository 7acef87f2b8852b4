package com.renbera.modules.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.general.databinding.ChatChannelRowBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The user's chat channels, each with its count of unread messages; a channel opens its messages (ChatActivity).
 */
public class ChatChannelActivity extends CoreActivity {

    private ChannelAdapter channelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_channel_activity);
        setTitle();
        setHeaderImage();
        if (getIntent().getStringExtra("com.aware3.module.title") == null) {
            ((TextView) findViewById(R.id.feature_title)).setText(R.string.chat_channels_title);
        }

        channelAdapter = new ChannelAdapter(this);
        ListView channelList = findViewById(R.id.chat_channel_table);
        channelList.setAdapter(channelAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        channelAdapter.refresh();
        ChatManager.getInstance().refreshChannels();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onChatUpdated(ChatUpdatedEvent event) {
        channelAdapter.refresh();
    }

    private class ChannelAdapter extends ArrayAdapter<ChatChannel> {

        ChannelAdapter(Context context) {
            super(context, R.layout.chat_channel_row);
        }

        void refresh() {
            clear();
            addAll(ChatManager.getInstance().getChannels());
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChatChannelRowBinding row = convertView == null
                    ? ChatChannelRowBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                    : ChatChannelRowBinding.bind(convertView);
            final ChatChannel channel = getItem(position);

            row.chatChannelRowButton.setText(channel.getChannelName());
            if (channel.getUnreadCount() > 0) {
                row.chatChannelUnreadCount.setText(Integer.toString(channel.getUnreadCount()));
                row.chatChannelUnreadCount.setVisibility(View.VISIBLE);
            } else {
                row.chatChannelUnreadCount.setVisibility(View.GONE);
            }
            row.chatChannelDisclosureArrow.setImageResource(R.drawable.arrow);
            row.chatChannelRowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ChatChannelActivity.this, ChatActivity.class);
                    intent.putExtra("com.renbera.modules.chat.ChatActivity.channelId", channel.getChannelId());
                    intent.putExtra("com.aware3.module.title", channel.getChannelName());
                    startActivity(intent);
                }
            });

            return row.getRoot();
        }
    }
}
