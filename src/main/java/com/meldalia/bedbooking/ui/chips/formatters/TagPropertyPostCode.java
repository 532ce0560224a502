/*
 * Supplies a profile's postal code as chip text, returning an empty string when the code is
 * missing.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagPropertyPostCode extends Chip<UserProfile> {
    public TagPropertyPostCode(@NonNull String name, @StringRes int description, Class<UserProfile> type) {
        super(name, description, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull UserProfile profile) {
        // Null and empty values both end in "", so callers can insert the result without a null
        // check.
        if (!TextUtils.isEmpty(profile.realmGet$objectPostCode())) {
            return  profile.realmGet$objectPostCode();
        } else {
            return "";
        }
    }
}
