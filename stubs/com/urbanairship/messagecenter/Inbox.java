/* Stand-in for the Airship SDK (not served by any registry): the Message Center inbox. */
package com.urbanairship.messagecenter;

import com.urbanairship.PendingResult;

import java.util.ArrayList;
import java.util.List;

public class Inbox {

    private final List<Message> messages = new ArrayList<>();

    public List<Message> getMessages() {
        return new ArrayList<>(messages);
    }

    public PendingResult<Integer> getUnreadCountPendingResult() {
        int unread = 0;
        for (Message message : messages) {
            if (!message.isRead()) unread++;
        }
        return new PendingResult<>(unread);
    }
}
