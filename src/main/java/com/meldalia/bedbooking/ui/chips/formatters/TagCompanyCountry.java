/*
 * Supplies the user profile's company country as chip text by looking up the stored code with
 * CountryCodesHelper.getCountryName.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.CountryCodesHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagCompanyCountry extends Chip<UserProfile> {

    public TagCompanyCountry(@NonNull String name, @StringRes int labelId, Class<UserProfile> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull UserProfile data) {
        // The lookup runs only for a non-empty code; a null or empty code gives an empty string
        // without calling the helper.
        if (!TextUtils.isEmpty(data.realmGet$companyCountry()))
            return CountryCodesHelper.getCountryName(data.realmGet$companyCountry());
        else
            return "";
    }
}
