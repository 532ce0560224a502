/*
 * Supplies the user profile's company post code as chip text, with no reformatting of the stored
 * value.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagCompanyPostCode extends Chip<UserProfile> {

    public TagCompanyPostCode(@NonNull String name, @StringRes int labelId, Class<UserProfile> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull UserProfile data) {
        // A null or empty post code becomes an empty string, which keeps the @NonNull return
        // valid.
        if (!TextUtils.isEmpty(data.realmGet$companyPostCode()))
            return data.realmGet$companyPostCode();
        else
            return "";
    }
}
