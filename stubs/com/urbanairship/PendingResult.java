/* Stand-in for the Airship SDK (not served by any registry): a result that is already known when handed out. */
package com.urbanairship;

import java.util.concurrent.TimeUnit;

public class PendingResult<T> {

    private final T result;

    public PendingResult(T result) {
        this.result = result;
    }

    public T get(long timeout, TimeUnit unit) {
        return result;
    }
}
