/* Stand-in for Realm (not Realm's code): the row type the checked-in proxies cast to; the stand-in has no native rows. */
package io.realm.internal;

public abstract class UncheckedRow implements Row {

    UncheckedRow() {
    }
}
