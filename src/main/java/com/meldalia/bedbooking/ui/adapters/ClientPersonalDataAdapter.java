/*
 * Backs an autocomplete field with client contact suggestions drawn from the active user's earlier
 * reservations. The filter queries Reservations with the typed text, builds a Client for each
 * matching reservation, drops those whose display text repeats, and swaps the result in as
 * mFullList. getCount, getItem and getView all read mFullList instead of the list given to the
 * superclass, so rows always reflect the latest published filter result.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.meldalia.bedbooking.database.Reservations;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.Reservation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ClientPersonalDataAdapter extends ArrayAdapter<ClientPersonalDataAdapter.Client> implements Filterable {
    private ArrayList<Client> mFullList;
    private Activity mActivity;
    private int mResource;
    private int mTextId;
    private ArrayFilter mFilter;

    public ClientPersonalDataAdapter(Activity context, int resource, int textViewResourceId, List<Client> fullList) {
        super(context, resource, textViewResourceId, fullList);
        this.mActivity = context;
        // The cast requires the caller to pass an ArrayList; any other List type fails here.
        this.mFullList = (ArrayList<Client>) fullList;
        this.mResource = resource;
        this.mTextId = textViewResourceId;
    }

    public int getCount(){
        return mFullList.size();
    }

    public Client getItem(int position){
        return mFullList.get(position);
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(mResource, parent, false);
            holder = new Holder();
            // The holder caches the text view lookup, so recycled rows skip findViewById.
            holder.textView = convertView.findViewById(mTextId);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Rows show the combined display text, while toString gives only the name.
        holder.textView.setText(mFullList.get(position).text);

        return convertView;
    }

    public class Client {
        public String text;
        public String name;
        public String phone;
        public String email;
        public String city;
        public String postCode;
        public String street;
        public String streetNumber;
        public String localNumber;
        public String nationality;
        public String passport;
        public String identityCard;

        @Override
        public boolean equals(Object v) {
            boolean retVal = false;

            if (v instanceof Client){
                Client ptr = (Client) v;
                retVal = this.text.equals(ptr.text);
            }

            return retVal;
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public String toString() {
            // Filter's default result-to-string conversion calls toString, so picking a suggestion
            // puts only the name into the field.
            return name;
        }
    }

    public class Holder {
        public TextView textView;
    }

    public class ArrayFilter extends Filter {
        private HashSet<Client> runQuery(final String filterConstraint){
            final HashSet<Client> retValFilterResults = new HashSet<>();

            // Only reservations belonging to the active user are searched.
            List<Reservation> reservations = Reservations.instance().getClientDataSuggestion(Users.instance().getActiveUserId(), filterConstraint == null ? "@@@@" : filterConstraint);

            for (final Reservation reservation : reservations){
                final String name = reservation.realmGet$clientName();
                final String city = reservation.realmGet$city();

                Client entry = new Client();
                // The display text is the name plus any non-empty city and phone. For name Guest,
                // city Leeds and an empty phone, it becomes "Guest, Leeds".
                String text = name;

                if (!TextUtils.isEmpty(city)) {
                    text += ", " + city;
                }

                if (!TextUtils.isEmpty(reservation.realmGet$clientPhone())) {
                    text += ", " + reservation.realmGet$clientPhone();
                }

                entry.text = text;
                entry.name = reservation.realmGet$clientName();
                entry.phone = reservation.realmGet$clientPhone();
                entry.email = reservation.realmGet$clientEmail();
                entry.city = reservation.realmGet$city();
                entry.postCode = reservation.realmGet$postCode();
                entry.street = reservation.realmGet$street();
                entry.streetNumber = reservation.realmGet$streetNumber();
                entry.localNumber = reservation.realmGet$localNumber();
                entry.nationality = reservation.realmGet$nationality();
                entry.passport = reservation.realmGet$passport();
                entry.identityCard = reservation.realmGet$idCard();

                // A client whose text equals one already in the set is not added again.
                retValFilterResults.add(entry);
            }

            return retValFilterResults;
        }

        @Override
        public final FilterResults performFiltering(CharSequence constraint) {
            final FilterResults filterResults = new FilterResults();

            if (constraint != null) {
                final HashSet<Client> retValFilterResults = runQuery(constraint.toString());
                // Copying from the HashSet makes suggestion order follow set iteration, not the
                // order of the query results.
                final ArrayList<Client> retValSpinnerAdapterArray = new ArrayList<>(retValFilterResults);

                filterResults.values = retValSpinnerAdapterArray;
                filterResults.count = retValSpinnerAdapterArray.size();
            }

            return filterResults;
        }

        @Override
        public final void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                mFullList = (ArrayList<Client>) results.values;
            } else {
                mFullList = new ArrayList<>();
            }

            // An empty result is reported as invalidated and any other result as changed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
