/*
 * Backs an autocomplete field with company suggestions built from the active user's earlier
 * reservations. The filter queries Reservations with the typed text and copies each match into a
 * new ReservationCompany with a combined display text. It collects these in a HashSet and
 * publishes them as mFullList, which getCount, getItem and getView read instead of the superclass
 * list.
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
import com.meldalia.bedbooking.database.models.ReservationCompany;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CompanyDataAdapter extends ArrayAdapter<ReservationCompany> implements Filterable {
    private List<ReservationCompany> mFullList;
    private Activity mActivity;
    private int mResource;
    private int mTextId;
    private ArrayFilter mFilter;

    public CompanyDataAdapter(Activity context, int resource, int textViewResourceId, List<ReservationCompany> fullList) {
        super(context, resource, textViewResourceId, fullList);
        this.mActivity = context;
        this.mFullList = fullList;
        this.mResource = resource;
        this.mTextId = textViewResourceId;
    }

    public int getCount(){
        return mFullList.size();
    }

    public ReservationCompany getItem(int position){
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
            holder.textView = convertView.findViewById(mTextId);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Rows show the combined text built in runQuery.
        holder.textView.setText(mFullList.get(position).realmGet$text());

        return convertView;
    }

    public class Holder {
        public TextView textView;
    }

    public class ArrayFilter extends Filter {
        private HashSet<ReservationCompany> runQuery(final String filterConstraint){
            final HashSet<ReservationCompany> retValFilterResults = new HashSet<>();

            // Only reservations belonging to the active user are searched.
            List<ReservationCompany> companies = Reservations.instance().getCompanyDataSuggestion(Users.instance().getActiveUserId(), filterConstraint == null ? "@@@@" : filterConstraint);

            for (final ReservationCompany companyData : companies){
                final String companyName = companyData.realmGet$companyName();
                final String city = companyData.realmGet$city();

                // Each suggestion is a fresh object, not the query result, and its id is set to
                // null. Picking one therefore carries the company fields without the stored
                // record's id.
                ReservationCompany entry = new ReservationCompany();
                // For name Acme, city Paris and VAT number 123, the text becomes "Acme, Paris,
                // 123". An empty city or VAT part is left out along with its comma.
                String text = companyName;

                if (!TextUtils.isEmpty(city)) {
                    text += ", " + city;
                }

                if (!TextUtils.isEmpty(companyData.realmGet$vatNumber())) {
                    text += ", " + companyData.realmGet$vatNumber();
                }

                entry.realmSet$text(text);
                entry.realmSet$id(null);
                entry.realmSet$companyName(companyData.realmGet$companyName());
                entry.realmSet$city(companyData.realmGet$city());
                entry.realmSet$country(companyData.realmGet$country());
                entry.realmSet$postCode(companyData.realmGet$postCode());
                entry.realmSet$street(companyData.realmGet$street());
                entry.realmSet$vatNumber(companyData.realmGet$vatNumber());

                // How far duplicates collapse here depends on ReservationCompany's own equality.
                retValFilterResults.add(entry);
            }

            return retValFilterResults;
        }

        @Override
        public final FilterResults performFiltering(CharSequence constraint) {
            final FilterResults filterResults = new FilterResults();

            // A null constraint leaves values null and count 0, so publishResults installs an
            // empty list.
            if (constraint != null) {
                final HashSet<ReservationCompany> retValFilterResults = runQuery(constraint.toString());
                // Suggestion order follows HashSet iteration, not the order of the query results.
                final ArrayList<ReservationCompany> retValSpinnerAdapterArray = new ArrayList<>(retValFilterResults);

                filterResults.values = retValSpinnerAdapterArray;
                filterResults.count = retValSpinnerAdapterArray.size();
            }

            return filterResults;
        }

        @Override
        public final void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                mFullList = (List<ReservationCompany>) results.values;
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
