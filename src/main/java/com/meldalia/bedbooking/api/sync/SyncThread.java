/*
 * Runs one synchronisation on its own thread: the constructor records the quiet and full flags and
 * creates a Sync, and run() passes both flags to Sync.start.
 */
package com.meldalia.bedbooking.api.sync;

import timber.log.Timber;

public class SyncThread extends Thread {

    private final boolean mFullSynchro;
    private final boolean mBeQuiet;
    private final Sync mSync;

    public SyncThread(boolean beQuiet, boolean full) {
        Timber.d("%s()", getClass().getSimpleName());
        mFullSynchro = full;
        mBeQuiet = beQuiet;
        mSync = new Sync();
    }

    @Override
    public void run() {
        Timber.d("%s.run()", getClass().getSimpleName());
        // The flags go in the order full, then quiet, which is the reverse of the constructor's
        // parameter order.
        mSync.start(mFullSynchro, mBeQuiet);
    }
}
