/*
 * Supplies the user profile's company currency as chip text, resolved from the stored currency id
 * by CurrencyHelper.getCurrencyFromId with the given context.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.UserProfile;
import com.meldalia.bedbooking.helpers.CurrencyHelper;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagCompanyCurrency extends Chip<UserProfile> {

    public TagCompanyCurrency(@NonNull String name, @StringRes int labelId, Class<UserProfile> type) {
        super(name, labelId, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull UserProfile data) {
        // CurrencyHelper.isCurrencyDefined decides the case; when it rejects the id, the chip gets
        // an empty string.
        if(CurrencyHelper.isCurrencyDefined(data.realmGet$companyIdCurrency()))
            return CurrencyHelper.getCurrencyFromId(context, data.realmGet$companyIdCurrency());
        else
            return "";
    }
}
