package com.renbera.modules.chat;

/**
 * EventBus event: the chat's channels or messages changed (so unread marks may have too).
 */
public class ChatUpdatedEvent {
}
