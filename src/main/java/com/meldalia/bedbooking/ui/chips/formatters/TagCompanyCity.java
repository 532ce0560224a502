/*
 * Supplies the user profile's company city as chip text, passing the stored value through
 * unchanged.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagCompanyCity extends Chip<UserProfile> {

    public TagCompanyCity(@NonNull String name, @StringRes int labelId, Class<UserProfile> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull UserProfile data) {
        // TextUtils.isEmpty covers null too, so a missing city becomes an empty string and the
        // @NonNull return holds.
        if (!TextUtils.isEmpty(data.realmGet$companyCity()))
            return data.realmGet$companyCity();
        else
            return "";
    }
}
