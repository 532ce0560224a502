package com.urbanairship.messagecenter;

/**
 * Stand-in for the Airship SDK (not served by any registry): a Message Center message.
 */
public class Message {

    private final String title;
    private boolean read;

    public Message(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRead() {
        return read;
    }

    public void markRead() {
        read = true;
    }
}
