/*
 * Supplies a profile's Facebook value as chip text, or an empty string when that field holds
 * nothing.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagPropertyFacebook extends Chip<UserProfile> {
    public TagPropertyFacebook(@NonNull String name, @StringRes int description, Class<UserProfile> type) {
        super(name, description, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull UserProfile profile) {
        // A null field would break the @NonNull contract of format, so null and empty are both
        // turned into "".
        if (!TextUtils.isEmpty(profile.realmGet$objectFacebook())) {
            return  profile.realmGet$objectFacebook();
        } else {
            return "";
        }
    }
}
