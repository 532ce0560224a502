/*
 * Runs one of three static callbacks, chosen by the type given at construction, passing the stored
 * target and the two ints. Type 0 calls OnboardingPresenter.startAnimationStep and 1 calls
 * AddMultipleRoomsActivity.finishAddingRooms. Any other value calls
 * AddRoomsDialogFragment.finishAddingRooms. The target's class must match the chosen branch, or
 * the cast throws ClassCastException.
 */
package com.meldalia.bedbooking.onboarding;

import com.meldalia.bedbooking.ui.activities.AddMultipleRoomsActivity;
import com.meldalia.bedbooking.ui.dialogs.fragments.AddRoomsDialogFragment;

// Runs one of several callbacks, selected by type.
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(int firstValue, int secondValue, int type, Object target) {
        this.type = type;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final int firstValue;
    public final int secondValue;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                OnboardingPresenter.startAnimationStep((OnboardingPresenter) this.target, this.firstValue, this.secondValue);
                return;
            case 1:
                AddMultipleRoomsActivity.finishAddingRooms((AddMultipleRoomsActivity) this.target, this.firstValue, this.secondValue);
                return;
            default:
                AddRoomsDialogFragment.finishAddingRooms((AddRoomsDialogFragment) this.target, this.firstValue, this.secondValue);
                return;
        }
    }
}
