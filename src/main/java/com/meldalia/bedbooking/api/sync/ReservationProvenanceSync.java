/*
 * Keeps a user's reservation provenances in step between the local Provenances store and the
 * server reached through serviceImpl. exchangeProvenances fetches server changes since lastUpdate,
 * seeds a starting set once per user when both sides are empty, then pushes every locally modified
 * row and stores the server's reply under the local id. Last, it merges the fetched list:
 * server-deleted entries are dropped, unknown server ids are added and known ones are updated
 * unless pushed in this run. Each service call blocks the calling thread through blockingGet.
 */
package com.meldalia.bedbooking.api.sync;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.servicesimpl.ReservationProvenanceServiceImpl;
import com.meldalia.bedbooking.database.Provenances;
import com.meldalia.bedbooking.database.models.ReservationProvenance;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.database.newimplementation.ProvenancesNew;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.helpers.Preferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReservationProvenanceSync {

    private static final String TAG = "ProvenancesAPI";
    /**
     * The user id is appended to this prefix, so each user gets a separate one-time seeding flag.
     */
    private static final String PREF_SYNC_PROVENANCE = "prefSyncProvenancesEmpty_";
    @Inject
    public ReservationProvenanceServiceImpl serviceImpl;

    @Inject
    public ReservationProvenanceSync() {
        // Injects serviceImpl even for instances made with plain new, so the field is ready before
        // a sync runs.
        BedBookingApp.appComponent.inject(this);
    }

    public void exchangeProvenances(@NonNull User user, long lastUpdate) {
        int localProvenancesCount = Provenances.instance().getAll(user.realmGet$id()).size();

        // An empty local store forces a fetch from time 0, so a lastUpdate such as 5000 cannot
        // narrow the request to changes the store never held.
        if (localProvenancesCount == 0)
            lastUpdate = 0;

        // Fetched before any push, so it reflects the server before this run's edits; the merge
        // below relies on that.
        List<ReservationProvenance> serverProvenances = serviceImpl.getAll(lastUpdate).blockingGet();

        // Seeding needs all three: the server returned null or nothing, there are no local rows,
        // and the flag for this user is unset. Once set, the flag stops reseeding even if the user
        // later deletes every provenance.
        if ((serverProvenances == null || serverProvenances.size() == 0) && localProvenancesCount == 0 && !Preferences.getBoolean(PREF_SYNC_PROVENANCE + user.realmGet$id(), false)) {
            for (int i = 0; i < ProvenancesNew.START_PROVENANCES.length; i++) {
                Provenances.instance().add(new ReservationProvenance(user.realmGet$id(), ProvenancesNew.START_PROVENANCES[i]));
            }
            LogsHelper.e(TAG, "Init provenances in account.");
            // Set only after every starting entry has been added locally.
            Preferences.setBoolean(PREF_SYNC_PROVENANCE + user.realmGet$id(), true);
        }


        // Read after seeding, so any starting rows the store counts as modified are part of this
        // run's pushes.
        ArrayList<ReservationProvenance> provenancesForSync = Provenances.instance().getModified(user.realmGet$id());
        /**
         * Adding new, updating and deleting in server
         */
        for (ReservationProvenance provenance : provenancesForSync) {
            // A server id of 0 means the server has never seen the row, so it is added instead of
            // updated.
            if (provenance.getServerId() == 0) {
                LogsHelper.e(TAG, "Add new local to server: ["
                        + provenance.getId() + ", " + provenance.getServerId() + "] "
                        + provenance.getName() + " [del: " + provenance.getDeleted() + "]");

                ReservationProvenance newProvenance = serviceImpl.add(provenance).blockingGet();

                // The reply has the server id but no local id; copying the local id lets
                // updateById overwrite the row it came from.
                newProvenance.setId(provenance.getId());
                LogsHelper.e(TAG, ">Add new local to server: ["
                        + newProvenance.getId() + ", " + newProvenance.getServerId() + "] "
                        + newProvenance.getName() + " [del: " + newProvenance.getDeleted() + "]");
                Provenances.instance().updateById(newProvenance);

            } else {
                LogsHelper.e(TAG, "Update local to server modified: ["
                        + provenance.getId() + ", " + provenance.getServerId() + "] "
                        + provenance.getName() + " [del: " + provenance.getDeleted() + "]");

                // Existing rows are addressed on the server by server id.
                ReservationProvenance updateProvenance = serviceImpl.update(provenance.getServerId(), provenance).blockingGet();

                updateProvenance.setId(provenance.getId());
                LogsHelper.e(TAG, ">Update local to server modified: ["
                        + updateProvenance.getId() + ", " + updateProvenance.getServerId() + "] "
                        + updateProvenance.getName() + " [del: " + updateProvenance.getDeleted() + "]");

                Provenances.instance().updateById(updateProvenance);
            }
        }

        // A null fetch becomes an empty list, so the merge loop does nothing.
        if (serverProvenances == null)
            serverProvenances = new ArrayList<>();
        for (ReservationProvenance provenance : serverProvenances) {

            if (provenance.getDeleted()) {
                // A deletion on the server removes the local row by server id and ends handling of
                // that entry.
                Provenances.instance().dropByServerId(provenance.getServerId());
                continue;
            }

            // getByServerId is cast to ReservationProvenance before its local id is read.
            ReservationProvenance unSavedProvFromSync = (ReservationProvenance) Provenances.instance().getByServerId(provenance.getServerId());
            // ServerIds unknown locally are added. Existing rows are updated, except those pushed
            // above, so their edits are not overwritten by this older server list.
            if (unSavedProvFromSync != null) {
                boolean pushedThisRun = false;
                for (ReservationProvenance pushed : provenancesForSync) {
                    if (pushed.getServerId() == provenance.getServerId())
                        pushedThisRun = true;
                }
                if (!pushedThisRun) {
                    // Taking the stored row's local id makes updateById replace it with the
                    // server's values.
                    provenance.setId(unSavedProvFromSync.getId());
                    Provenances.instance().updateById(provenance);
                }
            } else {
                LogsHelper.e(TAG, "Add unSavedProvFromSync: "
                        + "[" + provenance.getId() + ", " + provenance.getServerId() + "] "
                        + provenance.getName() + " [del: " + provenance.getDeleted() + "]");
                Provenances.instance().add(provenance);
            }

        }


    }




}
