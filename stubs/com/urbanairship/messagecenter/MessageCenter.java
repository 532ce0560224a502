/*
 * Stand-in for the Airship SDK (not served by any registry): the Message Center, whose inbox holds the rich messages
 * Airship sent to this user. Without Airship's servers none arrive, so the inbox stays empty.
 */
package com.urbanairship.messagecenter;

public class MessageCenter {

    private static final MessageCenter INSTANCE = new MessageCenter();

    private final Inbox inbox = new Inbox();

    public static MessageCenter shared() {
        return INSTANCE;
    }

    public Inbox getInbox() {
        return inbox;
    }
}
