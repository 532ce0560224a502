/* Stand-in for Realm (not Realm's code): the native Realm as the checked-in proxies compare it; the stand-in has none. */
package io.realm.internal;

public abstract class OsSharedRealm {

    OsSharedRealm() {
    }

    public abstract VersionID getVersionID();

    public static final class VersionID {
        private VersionID() {
        }
    }
}
