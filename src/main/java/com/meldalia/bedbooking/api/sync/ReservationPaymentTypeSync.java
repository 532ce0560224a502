/*
 * Keeps a user's payment types in step between the local PaymentMethods store and the server
 * reached through serviceImpl. exchangePaymentMethods first fetches server changes since
 * lastUpdate, then pushes every locally modified row and writes the server's reply back over the
 * local row. Last, it merges the fetched list: server-deleted entries are dropped, unknown server
 * ids are added and known ones are updated unless they were pushed in this run. Every service call
 * is awaited with blockingGet, so the calling thread waits for each request in turn.
 */
package com.meldalia.bedbooking.api.sync;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.api.servicesimpl.ReservationPaymentTypeServiceImpl;
import com.meldalia.bedbooking.database.PaymentMethods;
import com.meldalia.bedbooking.database.models.ReservationPaymentType;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.LogsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReservationPaymentTypeSync {

    private static final String TAG = "PaymentTypeAPI";
    /**
     * Filled by the constructor's inject call and again by the factory; every sync call goes
     * through it.
     */
    @Inject
    public ReservationPaymentTypeServiceImpl serviceImpl;

    @Inject
    public ReservationPaymentTypeSync() {
        // Injects serviceImpl even when the object is built with plain new, so the field is set
        // before exchangePaymentMethods runs.
        BedBookingApp.appComponent.inject(this);
    }

    public void exchangePaymentMethods(@NonNull User user, long lastUpdate) {

        // The count is used only to decide whether the fetch ignores the caller's timestamp.
        int localPaymentsCount = PaymentMethods.instance().getAll(user.realmGet$id()).size();


        // With no local rows, a lastUpdate of, say, 5000 becomes 0, so the request is not narrowed
        // to changes after a time the empty store never saw.
        if (localPaymentsCount == 0)
            lastUpdate = 0;

        // Fetched before any push, so this list shows the server as it was before this run's local
        // edits; the merge below depends on that order.
        List<ReservationPaymentType> serverReservationPaymentTypes =serviceImpl.getAll(lastUpdate).blockingGet();
        ArrayList<ReservationPaymentType> paymentTypesForSync = PaymentMethods.instance().getModified(user.realmGet$id());
        /**
         * Adding new, updating and deleting in server
         */
        for (ReservationPaymentType provenance : paymentTypesForSync) {
            // A server id of 0 marks a row the server has never received, so it is added rather
            // than updated.
            if (provenance.getServerId() == 0) {
                LogsHelper.e(TAG, "Add new local to server: ["
                        + provenance.getId() + ", " + provenance.getServerId() + "] "
                        + provenance.getName() + " [del: " + provenance.getDeleted() + "]");

                ReservationPaymentType newProvenance = serviceImpl.add(provenance).blockingGet();

                // The server's reply carries the server id but not the local id; copying the local
                // id lets updateById overwrite the original row instead of missing it.
                newProvenance.setId(provenance.getId());
                LogsHelper.e(TAG, ">Add new local to server: ["
                        + newProvenance.getId() + ", " + newProvenance.getServerId() + "] "
                        + newProvenance.getName() + " [del: " + newProvenance.getDeleted() + "]");
                PaymentMethods.instance().updateById(newProvenance);

            } else {
                LogsHelper.e(TAG, "Update local to server modified: ["
                        + provenance.getId() + ", " + provenance.getServerId() + "] "
                        + provenance.getName() + " [del: " + provenance.getDeleted() + "]");

                // Existing rows are addressed on the server by their server id, not the local id.
                ReservationPaymentType updateProvenance = serviceImpl.update(provenance.getServerId(), provenance).blockingGet();

                updateProvenance.setId(provenance.getId());
                LogsHelper.e(TAG, ">Update local to server modified: ["
                        + updateProvenance.getId() + ", " + updateProvenance.getServerId() + "] "
                        + updateProvenance.getName() + " [del: " + updateProvenance.getDeleted() + "]");

                PaymentMethods.instance().updateById(updateProvenance);
            }
        }

        // A null fetch is treated as an empty list, so the merge loop simply does nothing.
        if (serverReservationPaymentTypes == null)
            serverReservationPaymentTypes = new ArrayList<>();
        for (ReservationPaymentType provenance : serverReservationPaymentTypes) {

            if (provenance.getDeleted()) {
                // A server-side deletion removes the local row by server id and skips every other
                // step for that entry.
                PaymentMethods.instance().dropByServerId(provenance.getServerId());
                continue;
            }

            ReservationPaymentType unSavedProvFromSync = PaymentMethods.instance().getByServerId(provenance.getServerId());
            // ServerIds unknown locally are added. Existing rows are updated, except those pushed
            // above, so their edits are not overwritten by this older server list.
            if (unSavedProvFromSync != null) {
                boolean pushedThisRun = false;
                for (ReservationPaymentType pushed : paymentTypesForSync) {
                    // Objects.equals compares the server ids by value, whether they come back
                    // boxed or not.
                    if (Objects.equals(pushed.getServerId(), provenance.getServerId()))
                        pushedThisRun = true;
                }
                if (!pushedThisRun) {
                    // Taking the stored row's local id makes updateById replace that row with the
                    // server's data.
                    provenance.setId(unSavedProvFromSync.getId());
                    PaymentMethods.instance().updateById(provenance);
                }
            } else {
                LogsHelper.e(TAG, "Add unSavedProvFromSync: "
                        + "[" + provenance.getId() + ", " + provenance.getServerId() + "] "
                        + provenance.getName() + " [del: " + provenance.getDeleted() + "]");
                PaymentMethods.instance().add(provenance);
            }

        }


    }


}
