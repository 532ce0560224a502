/* Stand-in for the Airship SDK (not served by any registry): entries of a preference center page. */
package com.urbanairship.preferencecenter.data;

public class Item {

    /** The contact-management entry: lets the user add an address of one kind (e.g. e-mail). */
    public static class ContactManagement extends Item {
    }

    /** A subscription group whose components the user switches on and off. */
    public static class ContactSubscriptionGroup extends Item {

        public static class Component {
        }
    }
}
