/*
 * Supplies a room's name as chip text, or an empty string when the name is null or empty.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagRoomName extends Chip<Room> {
    public TagRoomName(@NonNull String name, @StringRes int description, Class<Room> type) {
        super(name, description, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Room room) {
        // The check keeps a null room name from breaking the @NonNull contract of format.
        if (!TextUtils.isEmpty(room.realmGet$name())) {
            return  room.realmGet$name();
        } else {
            return "";
        }
    }
}
