/*
 * A Runnable that carries the steps of two load-then-bind flows, one for the finances details
 * adapter and one for the payments list adapter, chosen by kind. Kinds 1 and 3 call the adapters'
 * background loaders for a room. Kinds 0 and 2 hand a computed Result back to the matching holder.
 * The key is passed unchanged to every handler. The stored slots are untyped, so whoever builds
 * the runnable must put the right object in each slot for the chosen kind.
 */
package com.meldalia.bedbooking.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.ui.adapters.viewholders.FinancesDetailsViewHolders;
import com.meldalia.bedbooking.ui.adapters.viewholders.PaymentsListDetailsViewHolder;

public final class FinancesPaymentsRunnable implements Runnable {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object viewHolder;
    public final long key;
    public final Object data;

    public FinancesPaymentsRunnable(RecyclerView.Adapter adapter, Object viewHolder, long key, Object data, int methodIndex) {
        this.kind = methodIndex;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.key = key;
        this.data = data;
    }

    /**
     * Shortcut for kind 1: it stores the room as data and the finances holder as viewHolder, which
     * are the slots case 1 reads.
     */
    public FinancesPaymentsRunnable(FinancesDetailsAdapter financesDetailsAdapter, Room room, long key, FinancesDetailsViewHolders financesDetailsViewHolders) {
        this.kind = 1;
        this.adapter = financesDetailsAdapter;
        this.data = room;
        this.key = key;
        this.viewHolder = financesDetailsViewHolders;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 expects data to be a FinancesDetailsAdapter.Result, while kind 2 expects a
            // PaymentsListDetailsAdapter.Result. Each Result is cast to its own adapter's nested
            // type.
            case 0:
                FinancesDetailsAdapter financesDetailsAdapter = (FinancesDetailsAdapter) adapter;
                FinancesDetailsViewHolders financesDetailsViewHolders = (FinancesDetailsViewHolders) viewHolder;
                FinancesDetailsAdapter.Result result = (FinancesDetailsAdapter.Result) data;
                FinancesDetailsAdapter.bindIfSameRoom(financesDetailsAdapter, financesDetailsViewHolders, key, result);
                return;
            case 1:
                FinancesDetailsAdapter financesAdapter = (FinancesDetailsAdapter) adapter;
                Room room = (Room) data;
                FinancesDetailsViewHolders financesHolders = (FinancesDetailsViewHolders) viewHolder;
                FinancesDetailsAdapter.calculateInBackground(financesAdapter, room, key, financesHolders);
                return;
            case 2:
                PaymentsListDetailsAdapter paymentsListDetailsAdapter = (PaymentsListDetailsAdapter) adapter;
                PaymentsListDetailsViewHolder paymentsListDetailsViewHolder = (PaymentsListDetailsViewHolder) viewHolder;
                PaymentsListDetailsAdapter.Result paymentsResult = (PaymentsListDetailsAdapter.Result) data;
                PaymentsListDetailsAdapter.notifyRoomResultReady(paymentsListDetailsAdapter, paymentsListDetailsViewHolder, key, paymentsResult);
                return;
            // The default case (kind 3 or any other value) reads the slots the other way round
            // from kinds 0–2. Here viewHolder must hold the Room and data must hold the
            // PaymentsListDetailsViewHolder, so a caller of the general constructor passes them in
            // that order.
            default:
                PaymentsListDetailsAdapter paymentsAdapter = (PaymentsListDetailsAdapter) adapter;
                Room paymentsRoom = (Room) viewHolder;
                PaymentsListDetailsViewHolder paymentsHolder = (PaymentsListDetailsViewHolder) data;
                PaymentsListDetailsAdapter.loadResultsInBackground(paymentsAdapter, paymentsRoom, key, paymentsHolder);
                return;
        }
    }
}
