/* Stand-in for Realm (not Realm's code): the exception the checked-in proxies throw. */
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
