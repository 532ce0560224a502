/*
 * Forwards a CompoundButton checked-state change to the static handler of one of two list
 * adapters, passing the adapter, its row holder, the button and the new checked value. The value 0
 * for kind selects the copy-reservation room list, and every other value selects the multi-choice
 * dialog list. The adapter and holder must therefore be the pair that kind names, since both are
 * cast before the call.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

public final class CompoundCheckedDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ArrayAdapter adapter;
    public final Object holder;

    public CompoundCheckedDispatcher(ArrayAdapter adapter, Object holder, int methodIndex) {
        this.kind = methodIndex;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                CopyReservationDialogRoomListViewAdapter.onCheckedChanged((CopyReservationDialogRoomListViewAdapter) adapter, (CopyReservationDialogRoomListViewAdapter.Holder) holder, compoundButton, isChecked);
                return;
            default:
                DialogMultiChoiceListAdapter.onCheckedChanged((DialogMultiChoiceListAdapter) adapter, (DialogMultiChoiceListAdapter.Holder) holder, compoundButton, isChecked);
                return;
        }
    }
}
