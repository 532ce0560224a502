/*
 * Supplies the user profile's object city field as chip text, passing the stored value through
 * unchanged.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagPropertyCity extends Chip<UserProfile> {

    public TagPropertyCity(@NonNull String name, @StringRes int labelId, Class<UserProfile> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull UserProfile data) {
        // TextUtils.isEmpty treats null like an empty string, and both yield an empty result.
        if (!TextUtils.isEmpty(data.realmGet$objectCity()))
            return data.realmGet$objectCity();
        else
            return "";
    }
}
