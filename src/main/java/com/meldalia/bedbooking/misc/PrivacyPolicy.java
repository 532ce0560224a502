/*
 * Shows the privacy policy dialogs and records the user's agreement. showConfirmationDialog wires
 * up a checkbox, a clickable label and a Next button. Checking the box stores the agreement on the
 * active user and enables Next. Next dismisses the dialog, re-authorizes the active user, saves
 * the supported device language on the server in the background, and tells the listener;
 * cancelling the dialog also reports the current choice. show displays a plain information dialog,
 * and the static helpers check the agreement state and a fixed deadline.
 */
package com.meldalia.bedbooking.misc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.helpers.LanguageHelper;
import com.meldalia.bedbooking.helpers.PrivacyPoliceUtils;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.ui.ClickableMovementMethod;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class PrivacyPolicy {

    @Inject
    public UserServiceImpl userServiceImpl;
    @Inject
    public AuthorizationServiceImpl authorizationServiceImpl;

    /**
     * isAfterDeadLine parses this with the pattern dd.MM.yyyy.
     */
    public final static String DEADLINE_DATE = "19.02.2018";

    private final Activity mActivity;
    private final OnDialogCloseListener mListener;
    /**
     * Last checkbox state; it is false until the box changes, and it is reported to the listener
     * on cancel and on Next.
     */
    private boolean mIsConfirmed;

    public PrivacyPolicy(@NonNull Activity activity, OnDialogCloseListener listener) {
        BedBookingApp.appComponent.inject(this);
        mActivity = activity;
        mListener = listener;
    }

    /**
     * Returns true once the current time is past the start of the deadline day in the default time
     * zone; if the constant cannot be parsed it returns false.
     */
    public static boolean isAfterDeadLine(){
        Date currentTime = new Date();

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        Date deadLineDate;
        try {
            deadLineDate = dateFormat.parse(DEADLINE_DATE);
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
        return currentTime.after(deadLineDate);
    }

    /**
     * With no active user the policy counts as not confirmed.
     */
    public static boolean isPrivacyPoliceConfirmed() {
        if(Users.instance().getActiveUser() != null) {
            return Users.instance().isAgreement();
        } else {
            return false;
        }
    }

    private static void toggleAgreeBox(CheckBox agreeCheckBox, View view) {
        agreeCheckBox.toggle();
    }

    private void onAgreeCheckedChanged(Button nextBtn, CompoundButton buttonView,
                                       boolean isChecked) {
        // The value is kept for the listener and saved on the active user; Next is mirrored from
        // it, so after each change Next is enabled exactly when the box is checked.
        mIsConfirmed = isChecked;
        PrivacyPolicy.setPrivacyPoliceConfirmValue(isChecked);
        nextBtn.setEnabled(isChecked);
    }

    /**
     * Reached when the dialog is cancelled, for example with Back, since outside touches are
     * turned off in showConfirmationDialog.
     */
    private void onDialogCanceled(DialogInterface dialog) {
        if (mListener != null) {
            mListener.onFinish(mIsConfirmed);
        }
    }

    private SingleSource<User> updateUserLanguageAndSave(User user, Token token) throws Exception {
        // The device locale is mapped to a language the backend supports before the user is sent
        // to update.
        user.realmSet$savedLang(LanguageHelper.getSupportedLanguageByBackend(Locale.getDefault()));
        return userServiceImpl.update(user);
    }

    private static void handleUserUpdated(User user) throws Exception {
    }

    private static void handleUpdateError(Throwable t) throws Exception {
        Timber.e(t);
    }

    private void handleAgreeClicked(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();

        User activeUser = Users.instance().getActiveUser();

        // With no active user nothing is sent to the server, but the listener below is still
        // notified.
        if(activeUser != null) {
            // The update only runs after authorize succeeds; the chain runs on the io scheduler
            // and delivers results on the main thread, where errors are logged.
            authorizationServiceImpl.authorize(activeUser.realmGet$login(), activeUser.realmGet$passwordHash())
                    .flatMap((token) -> updateUserLanguageAndSave(activeUser, token))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            (user) -> {PrivacyPolicy.handleUserUpdated(user);},
                            (e) -> {PrivacyPolicy.handleUpdateError(e);}
                    );
        }

        // Called right away, without waiting for the background update to finish.
        if (mListener != null) {
            mListener.onFinish(mIsConfirmed);
        }
    }

    /**
     * With no active user nothing is stored.
     */
    public static void setPrivacyPoliceConfirmValue(boolean isConfirmed){
        if(Users.instance().getActiveUser() != null) {
            Users.instance().setAgreementEnabled(isConfirmed);
        }
    }

    public Dialog show() {
        LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(R.layout.dialog_privacy_policy_info, null);

        // A null listener on the positive button still dismisses the dialog when the button is
        // tapped.
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setView(inflate)
                .setPositiveButton(R.string.application_block_dialog_close_btn, null)
                .create();

        dialog.show();
        Utilities.doKeepDialogAfterRotation(dialog);

        return dialog;
    }

    @SuppressLint("CheckResult")
    public Dialog showConfirmationDialog(LayoutInflater mLayoutInflater) {
        View inflate = mLayoutInflater.inflate(R.layout.dialog_privacy_policy, null);

        CheckBox agreeCheckBox = inflate.findViewById(R.id.agree_checkbox);
        TextView agreeLabel = inflate.findViewById(R.id.agree_label);
        Button nextBtn = inflate.findViewById(R.id.next);

        // The callback only toggles the checkbox.
        agreeLabel.setMovementMethod(new ClickableMovementMethod(
                view -> PrivacyPolicy.toggleCheckBox(agreeCheckBox, view)
                ));
        agreeLabel.setText(PrivacyPoliceUtils.initTermOfUseText(mActivity));
        // Each check change passes through onAgreeChecked to onAgreeCheckedChanged.
        agreeCheckBox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> PrivacyPolicy.onAgreeChecked(this, nextBtn, buttonView, isChecked));

        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setView(inflate)
                .setOnCancelListener(
                        (dialog1) -> PrivacyPolicy.notifyDialogClosed(this, dialog1)
                )
                .create();

        dialog.show();
        // Outside touches no longer cancel the dialog; Back still does, which fires the cancel
        // listener.
        dialog.setCanceledOnTouchOutside(false);
        // Set after create so that the click handler can capture and dismiss this dialog.
        nextBtn.setOnClickListener(
                (view)-> {PrivacyPolicy.onAgreeClicked(this, dialog, view);}
        );

        Utilities.doKeepDialogAfterRotation(dialog);

        return dialog;
    }

    /**
     * Receives whether the box was checked when the confirmation dialog closed.
     */
    public interface OnDialogCloseListener {
        void onFinish(boolean isConfirmed);
    }

    /**
     * These static helpers only forward calls from the lambdas to the instance methods.
     */
    private static void toggleCheckBox(CheckBox box, View view){
        PrivacyPolicy.toggleAgreeBox(box, view);
    }

    static void onAgreeChecked(PrivacyPolicy policy, Button button, CompoundButton compoundButton, boolean isChecked){
        policy.onAgreeCheckedChanged(button,compoundButton, isChecked);
    }

    private static void notifyDialogClosed(PrivacyPolicy policy, DialogInterface dialogInterface) {
        policy.onDialogCanceled(dialogInterface);
    }

    private static void onAgreeClicked(PrivacyPolicy policy, AlertDialog alertDialog, View v) {
        policy.handleAgreeClicked(alertDialog, v);
    }

}
