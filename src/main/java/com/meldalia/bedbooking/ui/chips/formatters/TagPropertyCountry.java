/*
 * Turns a profile's stored country code into a country name through CountryCodesHelper for use as
 * chip text, and yields an empty string when no code is stored.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.CountryCodesHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagPropertyCountry extends Chip<UserProfile> {
    public TagPropertyCountry(@NonNull String name, @StringRes int description, Class<UserProfile> type) {
        super(name, description, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull UserProfile profile) {
        // TextUtils.isEmpty treats null and "" alike, so a profile without a country never reaches
        // the lookup.
        if (!TextUtils.isEmpty(profile.realmGet$objectCountry())) {
            return CountryCodesHelper.getCountryName(profile.realmGet$objectCountry());
        } else {
            return "";
        }
    }
}
