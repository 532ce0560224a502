/*
 * Supplies the user profile's company street as chip text, returning the stored value unchanged.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagCompanyStreet extends Chip<UserProfile> {

    public TagCompanyStreet(@NonNull String name, @StringRes int labelId, Class<UserProfile> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull UserProfile data) {
        // Null and empty values both fall to the empty-string branch, so callers never receive
        // null.
        if (!TextUtils.isEmpty(data.realmGet$companyStreet()))
            return data.realmGet$companyStreet();
        else
            return "";
    }
}
