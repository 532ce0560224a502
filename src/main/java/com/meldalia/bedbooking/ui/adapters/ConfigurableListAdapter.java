/*
 * Lists configurable reservation entries with a remove button per row. A remove click deletes the
 * entry through Provenances or PaymentMethods, choosing the store by the item's simple class name
 * and the kind of delete by whether the item has a server id. Only when that store reports success
 * is the row removed from mData, the RecyclerView notified and the listener told which class
 * changed.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.PaymentMethods;
import com.meldalia.bedbooking.database.Provenances;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.ui.adapters.viewholders.ConfigurableListItemViewHolder;
import com.meldalia.bedbooking.ui.dialogs.ReservationProvenanceDialog;
import com.meldalia.bedbooking.ui.interfaces.ReservationConfigurableListItemInterface;

import java.util.ArrayList;

public class ConfigurableListAdapter extends RecyclerView.Adapter<ConfigurableListItemViewHolder> {
    private ArrayList<ReservationConfigurableListItemInterface> mData;
    private final ReservationProvenanceDialog.OnProvenancesListChangedListener mListener;

    public ConfigurableListAdapter(@NonNull ArrayList<ReservationConfigurableListItemInterface> data, @NonNull ReservationProvenanceDialog.OnProvenancesListChangedListener listener) {
        mData = data;
        mListener = listener;
    }

    @NonNull
    @Override
    public ConfigurableListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.reservation_provenance_dialog_list_item_layout, parent, false);

        return new ConfigurableListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConfigurableListItemViewHolder holder, int position) {
        final ReservationConfigurableListItemInterface item = mData.get(position);

        holder.mProvenanceText.setText(item.getName());
        // The lambda captures the item, not the position, because earlier removals shift
        // positions. onRemoveClick looks up the index again at click time.
        holder.mRemoveBtn.setOnClickListener(v-> this.onRemoveClick(item, v));
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Returns the live list, so changes made through it bypass the adapter's notifications.
     */
    public ArrayList<ReservationConfigurableListItemInterface> getData() {
        return mData;
    }

    void onRemoveClick(ReservationConfigurableListItemInterface item, View view) {
        final int position = mData.indexOf(item);

        // An item no longer in the list, for example after a second quick click, is ignored.
        if (position == -1) {
            return;
        }

        // A server id of 0 means the entry is only dropped locally by id. Any other id goes
        // through delete for the active user.
        if (item.getServerId() == 0L) {
            /* not saved on the server, just remove from local database */
            if (getDataClassName(item).equals("ReservationProvenance")) {
                if (Provenances.instance().dropById(item.getId())) {
                    mData.remove(position);
                    notifyItemRemoved(position);
                    mListener.onProvenancesListChanged(getDataClassName(item));
                }
            } else {
                if (PaymentMethods.instance().dropById(item.getId())) {
                    mData.remove(position);
                    notifyItemRemoved(position);
                    mListener.onProvenancesListChanged(getDataClassName(item));
                }
            }
        } else {
            /* saved on the server, delete it for the active user */

            if (getDataClassName(item).equals("ReservationProvenance")) {
                if (Provenances.instance().delete(Users.instance().getActiveUserId(), item.getId())) {
                    mData.remove(position);
                    notifyItemRemoved(position);
                    mListener.onProvenancesListChanged(getDataClassName(item));
                }
            } else {
                if (PaymentMethods.instance().delete(Users.instance().getActiveUserId(), item.getId())) {
                    mData.remove(position);
                    notifyItemRemoved(position);
                    mListener.onProvenancesListChanged(getDataClassName(item));
                }
            }

        }

    }

    private String getDataClassName(@NonNull ReservationConfigurableListItemInterface item) {
        // Uses the runtime class's simple name, so renaming the ReservationProvenance class
        // changes which store onRemoveClick uses.
        return item.getClass().getSimpleName();
    }
}
