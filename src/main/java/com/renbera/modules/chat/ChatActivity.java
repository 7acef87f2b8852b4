package com.renbera.modules.chat;

import android.os.Bundle;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;

/**
 * A chat channel's messages (ChatFragment, in the layout), for the channel in the intent's extra
 * "com.renbera.modules.chat.ChatActivity.channelId".
 */
public class ChatActivity extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        setTitle();
        setHeaderImage();
    }
}
