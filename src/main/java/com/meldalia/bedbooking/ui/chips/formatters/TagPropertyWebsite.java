/*
 * Supplies a profile's website as chip text, or an empty string when the field is null or empty.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagPropertyWebsite extends Chip<UserProfile> {
    public TagPropertyWebsite(@NonNull String name, @StringRes int description, Class<UserProfile> type) {
        super(name, description, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull UserProfile profile) {
        // Returning "" for null keeps the @NonNull promise of format when no website was entered.
        if (!TextUtils.isEmpty(profile.realmGet$objectWebsite())) {
            return  profile.realmGet$objectWebsite();
        } else {
            return "";
        }
    }
}
