/* Stand-in for the Airship SDK (not served by any registry): a Message Center message. */
package com.urbanairship.messagecenter;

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
