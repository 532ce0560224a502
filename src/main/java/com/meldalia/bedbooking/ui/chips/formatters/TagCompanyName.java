/*
 * Supplies the user profile's company name as chip text, passing the stored value through as is.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagCompanyName extends Chip<UserProfile> {

    public TagCompanyName(@NonNull String name, @StringRes int labelId, Class<UserProfile> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull UserProfile data) {
        // TextUtils.isEmpty is true for both null and zero length, and either case returns an
        // empty string.
        if (!TextUtils.isEmpty(data.realmGet$companyName()))
            return data.realmGet$companyName();
        else
            return "";
    }
}
