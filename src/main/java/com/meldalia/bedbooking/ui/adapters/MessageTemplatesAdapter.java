/*
 * Feeds MessageTemplate rows to an ArrayAdapter-backed list or spinner, using one layout for both
 * the normal and the drop-down rows. Each row shows the template's type title in a
 * LockableTextView. That view is locked when the user lacks the message-templates premium feature
 * and the template's position is above 0. The list given to the constructor is shared by reference
 * with the superclass, and update replaces its contents in place before notifying observers.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.FeatureAccessManager;
import com.meldalia.bedbooking.PremiumFeature;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.MessageTemplate;
import com.meldalia.bedbooking.ui.views.LockableTextView;

import java.util.List;

public class MessageTemplatesAdapter extends ArrayAdapter<MessageTemplate> {

    private final int mLayoutResourceId;
    private final Context mContext;
    private final List<MessageTemplate> mTemplates;

    /**
     * Reads the shared list directly, so the index must be within getCount.
     */
    @Nullable
    @Override
    public MessageTemplate getItem(int position) {
        return mTemplates.get(position);
    }


    public MessageTemplatesAdapter(@NonNull Context context,
                                   @LayoutRes int resource,
                                   @NonNull List<MessageTemplate> objects) {
        super(context, resource, objects);
        mTemplates = objects;
        mLayoutResourceId = resource;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Returns 0 for a null list even though the constructor parameter is marked non-null.
        if (mTemplates == null) {
            return 0;
        } else {
            return mTemplates.size();
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows use the same layout and locking as the closed row.
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row from the constructor's layout, which must contain a
        // LockableTextView with id text1.
        View rowView = inflater.inflate(mLayoutResourceId,
                parent,
                false);
        LockableTextView txtTitle = rowView.findViewById(R.id.text1);

        // Feature access is checked on every row bind, so a change shows the next time rows are
        // redrawn.
        boolean isUserMessagePublished = FeatureAccessManager.hasAccess(PremiumFeature.RESERVATION_FORM_MESSAGE_TEMPLATES);
        txtTitle.setText(mTemplates.get(position).realmGet$typeTitle());
        // Templates at position 0 or below are never locked.
        txtTitle.setLocked(!isUserMessagePublished
                && mTemplates.get(position).realmGet$position()>0);

        return rowView;
    }

    /**
     * The shared list must be mutable. Passing the adapter's own list clears it before the copy,
     * which leaves it empty.
     */
    public void update(@NonNull List<MessageTemplate> templates) {
        mTemplates.clear();
        mTemplates.addAll(templates);
        notifyDataSetChanged();
    }

                                   }
