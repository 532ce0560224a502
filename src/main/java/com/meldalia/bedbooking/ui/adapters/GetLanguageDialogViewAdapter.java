/*
 * Lists language codes for a picker, each row showing a flag and a readable name such as a
 * language followed by a country in brackets. The constructor parses each code into a Language
 * with its parts, display name and flag resource, then sorts them by display name. All positions
 * used by getCount, getLanguage and getView refer to that sorted array, not to the order of the
 * codes passed in.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.CountryCodesHelper;
import com.meldalia.bedbooking.helpers.LanguageHelper;

import java.util.Arrays;
import java.util.Locale;

public class GetLanguageDialogViewAdapter extends ArrayAdapter<String> {
    /**
     * Ordered by displayName only; comparing with any object that is not a Language throws
     * ClassCastException.
     */
    public static class Language implements Comparable {
        public String countryCode;
        public String languageCode;
        public String fullCode;
        public String displayName;
        public int flagId;

        @Override
        public int compareTo(Object o) {
            return displayName.compareTo( ((Language)o).displayName);
        }
    }

    /**
     * Cached row views stored as the row's tag so recycled rows skip findViewById.
     */
    public static class Holder {
        public TextView languageNameView;
        public ImageView flagView;
    }

    private Context mContext;
    private int mResourceId;

    private Language[] mLanguages;

    public GetLanguageDialogViewAdapter(Context context, int resource, String[] i18nCodes) {
        super(context, resource, i18nCodes);

        mContext = context;
        mResourceId = resource;

        mLanguages = new Language[i18nCodes.length];

        for (int i = 0 ; i < i18nCodes.length ; i++) {
            String language = LanguageHelper.getLanguageCodeFromFullCode(i18nCodes[i]);
            String country = LanguageHelper.getCountryCodeFromFullCode(i18nCodes[i]);

            mLanguages[i] = new Language();
            mLanguages[i].fullCode = i18nCodes[i];
            mLanguages[i].languageCode = language;
            mLanguages[i].countryCode = country;
            mLanguages[i].displayName = getDisplayName(i18nCodes[i]);
            mLanguages[i].flagId = CountryCodesHelper.getFlagId(context, country);
        }

        // Sorting happens after all fields are filled because compareTo reads displayName; a
        // position passed to getLanguage therefore matches the alphabetical row the user tapped.
        Arrays.sort(mLanguages);
    }

    /**
     * Lower-cases the code and splits on underscore: "en_GB" gives language "en" and country "gb",
     * shown as the language name with the country name in brackets; a code without an underscore
     * shows only the language name.
     */
    private String getDisplayName(String i18nCode) {
        String lowerCaseCode = i18nCode.toLowerCase();
        if (lowerCaseCode.contains("_")) {
            String language = lowerCaseCode.split("_")[0];
            String country = lowerCaseCode.split("_")[1];

            return getLanguageNameFromCode(language) + " (" + CountryCodesHelper.getCountryName(country) + ")";
        }
        return getLanguageNameFromCode(lowerCaseCode);
    }

    public static String getLanguageNameFromCode(String code) {
        // The name is given in the device's default locale, so the same code reads differently on
        // differently configured devices.
        return new Locale(code).getDisplayLanguage();
    }

    @Override
    public int getCount() {
        // Uses the parsed array, which has the same length as the codes given to the superclass.
        return mLanguages.length;
    }

    public Language getLanguage(int position)
    {
        return mLanguages[position];
    }

    @NonNull
    @Override
    public View getView(int i, @Nullable View view, @NonNull ViewGroup parent) {
        View row = view;
        Holder holder = null;

        if (row == null) {
            // Assumes the context passed to the constructor is an Activity; any other Context
            // makes this cast fail.
            LayoutInflater layoutInflater = ((Activity)mContext).getLayoutInflater();
            row = layoutInflater.inflate(mResourceId, parent, false);

            holder = new Holder();
            holder.languageNameView = row.findViewById(R.id.language_name);
            holder.flagView = row.findViewById(R.id.flag);

            row.setTag(holder);
        }
        else {
            holder = (Holder) row.getTag();
        }

        holder.languageNameView.setText(mLanguages[i].displayName);
        holder.flagView.setImageResource(mLanguages[i].flagId);

        return row;
    }
}
