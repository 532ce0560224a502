/*
 * Single RxJava Consumer that routes accept to one of three static handlers chosen by selector,
 * casting receiver, argument and the emitted value to that handler's types. Selector 0 handles a
 * PushManager registration error, 1 handles an ActiveLicensesDialogFragment license-load error,
 * and any other value signs out after a social login.
 */
package com.meldalia.bedbooking.push;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.meldalia.bedbooking.api.models.PushRegistration;
import com.meldalia.bedbooking.api.responses.LogBySocialMediaResponse;
import com.meldalia.bedbooking.ui.dialogs.fragments.ActiveLicensesDialogFragment;
import com.meldalia.bedbooking.ui.presenters.LoginPresenter;

import io.reactivex.functions.Consumer;

public final class DispatchingConsumer implements Consumer
{
    public final int selector;
    public final Object receiver;
    public final Object argument;

    public DispatchingConsumer(int selector, Object receiver, Object argument)
    {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value)
    {
        // A selector that does not fit the stored receiver or argument types fails with
        // ClassCastException only when accept runs.
        switch (this.selector) {
            case 0:
                PushManager.handleRegisterError((PushManager) this.receiver,
                        (PushRegistration)this.argument, (Throwable)value);
                return;
            case 1:
                ActiveLicensesDialogFragment.handleLicenseLoadError((ActiveLicensesDialogFragment)this.receiver,
                        (AlertDialog)this.argument, (Throwable)value);
                return;
            // Covers every selector other than 0 and 1, and here the value is cast to
            // LogBySocialMediaResponse rather than Throwable.
            default:
                LoginPresenter.signOutAfterLogin((LoginPresenter)this.receiver,
                        (GoogleSignInClient)this.argument, (LogBySocialMediaResponse)value);
        }
    }
}
