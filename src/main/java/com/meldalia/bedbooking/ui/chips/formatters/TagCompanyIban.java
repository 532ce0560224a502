/*
 * Supplies the user profile's company account number as chip text, unchanged.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagCompanyIban extends Chip<UserProfile> {

    public TagCompanyIban(@NonNull String name, @StringRes int labelId, Class<UserProfile> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull UserProfile data) {
        // A null or empty account number is mapped to an empty string, so the method's @NonNull
        // return contract holds.
        if (!TextUtils.isEmpty(data.realmGet$companyAccountNumber()))
            return data.realmGet$companyAccountNumber();
        else
            return "";
    }
}
