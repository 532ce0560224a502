/*
 * A single click listener that forwards a click on a RecyclerView row to one of several static
 * handlers on the list adapters, chosen by the integer kind. The caller supplies the adapter, the
 * bound item, the row's view holder and the row position, and these are passed on unchanged,
 * together with the clicked view. Each case casts the stored objects to the types its handler
 * expects, so the kind must match the adapter, item and holder actually passed in, or the click
 * throws ClassCastException.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.data.ReservationToDo;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.SystemNotification;
import com.meldalia.bedbooking.ui.adapters.viewholders.ErrorsItemViewHolder;
import com.meldalia.bedbooking.ui.adapters.viewholders.RegistrationBookViewHolder;
import com.meldalia.bedbooking.ui.adapters.viewholders.ReservationsCardViewHolder;
import com.meldalia.bedbooking.ui.adapters.viewholders.SystemNotificationViewHolder;
import com.meldalia.bedbooking.ui.adapters.viewholders.TaskCardsViewHolders;

public final class AdapterItemClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 is the errors expand, 1 the registration book action, 2 the
     * reservation summary expand, 3 the system notification expand, 4 the task payment expand and
     * 5 the task service expand. Any other value falls to the task arrival handler.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    /**
     * The last argument becomes kind. The position is captured when the listener is built, so
     * handlers receive the row position at bind time, not at click time.
     */
    public AdapterItemClickListener(RecyclerView.Adapter adapter, Object item, RecyclerView.ViewHolder holder, int position, int methodIndex) {
        this.kind = methodIndex;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ErrorsAdapter.onExpandClick((ErrorsAdapter) adapter, (ErrorsAdapter.ErrorItem) item, (ErrorsItemViewHolder) holder, position, view);
                return;
            case 1:
                RegistrationBookAdapter.handleActionClick((RegistrationBookAdapter) adapter, (Reservation) item, (RegistrationBookViewHolder) holder, position, view);
                return;
            case 2:
                ReservationsSummaryAdapter.toggleExpanded((ReservationsSummaryAdapter) adapter, (Reservation) item, (ReservationsCardViewHolder) holder, position, view);
                return;
            case 3:
                SystemNotificationsAdapter.toggleExpandClick((SystemNotificationsAdapter) adapter, (SystemNotification) item, (SystemNotificationViewHolder) holder, position, view);
                return;
            case 4:
                TasksAdapter.onPaymentExpandClicked((TasksAdapter) adapter, (ReservationToDo) item, (TaskCardsViewHolders.ToDoNotPayedCardViewHolder) holder, position, view);
                return;
            case 5:
                TasksAdapter.onServiceExpandClicked((TasksAdapter) adapter, (ReservationToDo) item, (TaskCardsViewHolders.ToDoRoomServiceCardViewHolder) holder, position, view);
                return;
            default:
                TasksAdapter.onArrivalExpandClicked((TasksAdapter) adapter, (ReservationToDo) item, (TaskCardsViewHolders.ToDoArrDepCardViewHolder) holder, position, view);
                return;
        }
    }
}
