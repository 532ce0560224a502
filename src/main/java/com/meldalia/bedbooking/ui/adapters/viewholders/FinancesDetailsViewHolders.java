/*
 * Caches the views of one room's finance card: the room icon, name and capacity, the down-payment,
 * fully-paid, expected and total amounts, and a loading indicator for the down payment. The root
 * view itself is kept as the card.
 */
package com.meldalia.bedbooking.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;

public class FinancesDetailsViewHolders extends RecyclerView.ViewHolder {

    public ImageView roomIconView;
    public TextView roomCapacityView;
    public TextView roomNameView;
    public TextView downPaymentView;
    public TextView fullyPaidView;
    public TextView expectedView;
    public TextView totalView;
    /**
     * id is never set here, so it stays 0 until binding code assigns the room it belongs to.
     */
    public long id;
    public CardView item;
    public ContentLoadingProgressBar downPaymentLoadingView;

    public FinancesDetailsViewHolders(View v) {

        super(v);
        // This cast requires the inflated root to be a CardView, and any other root type throws
        // ClassCastException when the holder is created.
        item = (CardView) v;
        roomIconView = v.findViewById(R.id.room_name_icon);
        roomCapacityView = v.findViewById(R.id.room_capacity_text);
        roomNameView = v.findViewById(R.id.room_name_text);
        downPaymentView = v.findViewById(R.id.down_payment);
        fullyPaidView = v.findViewById(R.id.fully_paid);
        expectedView = v.findViewById(R.id.expected_payment);
        totalView = v.findViewById(R.id.total);
        downPaymentLoadingView = v.findViewById(R.id.down_payment_loading);
    }
}
