/* Stand-in for Realm (not Realm's code): options of an import, as the checked-in proxies pass them along (none are set). */
package io.realm;

public enum ImportFlag {
}
