/* Stand-in for the Airship SDK (not served by any registry): a channel (e-mail address, phone number) of a contact. */
package com.urbanairship.contacts;

public class ContactChannel {
}
