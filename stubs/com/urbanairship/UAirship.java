/*
 * Stand-in for the Airship SDK (not served by any registry): the SDK's entry point, holding the contact (named user)
 * and the action registry. Nothing is sent to Airship's servers.
 */
package com.urbanairship;

import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.contacts.Contact;

public class UAirship {

    private static final UAirship INSTANCE = new UAirship();

    private final Contact contact = new Contact();
    private final ActionRegistry actionRegistry = new ActionRegistry();

    public static UAirship shared() {
        return INSTANCE;
    }

    public Contact getContact() {
        return contact;
    }

    public ActionRegistry getActionRegistry() {
        return actionRegistry;
    }
}
