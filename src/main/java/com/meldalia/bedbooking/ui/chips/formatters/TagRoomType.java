/*
 * Maps a room's numeric type to a label taken from the room_types_correct_order string array.
 */
package com.meldalia.bedbooking.ui.chips.formatters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.models.Room;
import com.meldalia.bedbooking.ui.chips.Chip;

public class TagRoomType extends Chip<Room> {
    public TagRoomType(@NonNull String name, @StringRes int description, Class<Room> type) {
        super(name, description, type);
    }

    @NonNull
    @Override
    public String format(@NonNull Context context, @NonNull Room room) {
        String[] orderedList = context.getResources().getStringArray(R.array.room_types_correct_order);
        // Types count from one, except that 0 shares slot 0 with type 1; for example, type 3 reads
        // index 2 and type 0 reads index 0.
        return orderedList[(room.realmGet$type() == 0) ? 0 : room.realmGet$type() - 1];
    }
}
