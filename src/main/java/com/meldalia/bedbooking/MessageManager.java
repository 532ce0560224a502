package com.meldalia.bedbooking;

import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageCenter;

/**
 * Reads the Airship Message Center inbox.
 */
public final class MessageManager {

    private static final MessageManager INSTANCE = new MessageManager();

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    /**
     * The inbox's message titles, one a line, newest first.
     */
    public String listMessages() {
        StringBuilder list = new StringBuilder();
        for (Message message : MessageCenter.shared().getInbox().getMessages()) {
            list.append(message.getTitle()).append('\n');
        }
        return list.toString();
    }
}
