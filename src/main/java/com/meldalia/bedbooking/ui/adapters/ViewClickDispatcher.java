/*
 * Click listener shared by several adapters, with untyped adapter and holder slots. A kind of 0 or
 * 1 handles a row click in the copy-reservation room list or the multi-choice dialog list. A kind
 * of 2 asks a ConfigurableListAdapter to remove an item, and any other value opens payment
 * details. Each case casts both slots to its own types, so the caller must pair kind with matching
 * objects.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.view.View;

import com.meldalia.bedbooking.ui.adapters.viewholders.PaymentsListDetailsViewHolder;
import com.meldalia.bedbooking.ui.interfaces.ReservationConfigurableListItemInterface;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object holder;

    public ViewClickDispatcher(int methodIndex, Object adapter, Object holder) {
        this.kind = methodIndex;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CopyReservationDialogRoomListViewAdapter.onRowClick((CopyReservationDialogRoomListViewAdapter) adapter, (CopyReservationDialogRoomListViewAdapter.Holder) holder, view);
                return;
            case 1:
                DialogMultiChoiceListAdapter.onRowClick((DialogMultiChoiceListAdapter) adapter, (DialogMultiChoiceListAdapter.Holder) holder, view);
                return;
            // In this case holder is not a view holder but the
            // ReservationConfigurableListItemInterface item to remove. The call is an instance
            // method on the adapter rather than a static one.
            case 2:
                ((ConfigurableListAdapter) adapter).onRemoveClick((ReservationConfigurableListItemInterface) holder, view);
                return;
            // Every kind outside 0–2, for example 3, reaches onDetailsButtonClick and needs a
            // PaymentsListDetailsAdapter and a PaymentsListDetailsViewHolder.
            default:
                PaymentsListDetailsAdapter.onDetailsButtonClick((PaymentsListDetailsAdapter) adapter, (PaymentsListDetailsViewHolder) holder, view);
                return;
        }
    }
}
