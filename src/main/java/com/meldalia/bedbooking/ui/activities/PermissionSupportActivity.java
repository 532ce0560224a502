package com.meldalia.bedbooking.ui.activities;

import com.meldalia.bedbooking.helpers.PermissionHelper;

/**
 * A screen that asks for runtime permissions through PermissionHelper, which reports the outcome
 * back through onPermissionGranted/onPermissionDenied.
 */
public abstract class PermissionSupportActivity extends BaseBedBookingActivity implements PermissionHelper.OnGrantedListener {
}
