/*
 * Supplies the user profile's company swift value as chip text, passing it through unchanged.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagCompanySwift extends Chip<UserProfile> {

    public TagCompanySwift(@NonNull String name, @StringRes int labelId, Class<UserProfile> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull UserProfile data) {
        // TextUtils.isEmpty also catches null here, so a missing value becomes an empty string.
        if (!TextUtils.isEmpty(data.realmGet$companySwift()))
            return data.realmGet$companySwift();
        else
            return "";
    }
}
