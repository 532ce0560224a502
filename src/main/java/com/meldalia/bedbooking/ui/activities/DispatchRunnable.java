/*
 * Packs a deferred action into a Runnable: target holds the object the action runs against, and
 * kind selects which of seven static methods receives it when run is called.
 */
package com.meldalia.bedbooking.ui.activities;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object t, int kind) { this.kind = kind; target = t; }

    @Override
    public final void run() {
        // The target must match the type the chosen case casts to, or run throws
        // ClassCastException; any kind above 5 or below 0 shows the registered device account
        // dialog.
        switch (kind) {
            case 0: ExportActivity.ExportDatabaseCSVTask.showProgressDialog((ExportActivity.ExportDatabaseCSVTask) target); break;
            case 1: PaymentWebActivity.MyWebViewClient.displayLoadingError((PaymentWebActivity.MyWebViewClient) target); break;
            case 2: CustomMessagesActivity.runSetupTemplates((CustomMessagesActivity) target); break;
            case 3: LoginActivity.showRegisteredAccountsDialog((LoginActivity) target); break;
            case 4: MarketingSliderActivity.launchMainActivity((MarketingSliderActivity) target); break;
            case 5: PaymentWebActivity.saveLicenseAndExit((PaymentWebActivity) target); break;
            default: RegisterUserActivity.showRegisteredDeviceAccountDialog((RegisterUserActivity) target); break;
        }
    }
}
