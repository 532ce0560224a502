/*
 * Groups click handling for five screens in one class, holding each target as a KeyEvent.Callback,
 * a type that both activities and views implement.
 */
package com.meldalia.bedbooking.ui.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

public final class MixedClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Holds either an activity or, in mode 3, a CheckBox; the cast in onClick depends on mode
     * matching the object passed in.
     */
    public final KeyEvent.Callback target;

    public MixedClickListener(KeyEvent.Callback t, int md) {
        mode = md;
        target = t;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                BbAddressActivity.onAddressViewClick((BbAddressActivity) target, v);
                break;
            case 1:
                InfoUpgradeActivity.onReleaseNotesClick((InfoUpgradeActivity) target, v);
                break;
            case 2:
                InfoUpgradeNeededActivity.onUpgradeViewClick((InfoUpgradeNeededActivity) target, v);
                break;
            case 3:
                // Unlike the other branches, this one receives the checkbox itself rather than an
                // activity.
                RoomActivity.clickCustomColorCheckBox((CheckBox) target, v);
                break;
            default:
                SystemNotificationsActivity.onClearAllClick((SystemNotificationsActivity) target, v);
                break;
        }
    }
}
