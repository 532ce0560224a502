/*
 * Supplies the user profile's company VAT number as chip text, returning the stored value as is.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagCompanyVatId extends Chip<UserProfile> {

    public TagCompanyVatId(@NonNull String name, @StringRes int labelId, Class<UserProfile> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull UserProfile data) {
        // A null or empty VAT number yields an empty string, which keeps the @NonNull return
        // contract.
        if (!TextUtils.isEmpty(data.realmGet$companyVatNumber()))
            return data.realmGet$companyVatNumber();
        else
            return "";
    }
}
