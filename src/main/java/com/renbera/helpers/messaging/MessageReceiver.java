package com.renbera.helpers.messaging;

import com.renbera.general.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessageReceiver extends FirebaseMessagingService {
    private final String TAG = MessageReceiver.class.getSimpleName();

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        LogUtils.logFirebaseRemoteMessage(remoteMessage, TAG, "MessageReceiver -> onMessageReceived");

        // Send it to the MessageHandler
        new MessageHandler(this)
                .process(remoteMessage)
                .execute();
    }

}
