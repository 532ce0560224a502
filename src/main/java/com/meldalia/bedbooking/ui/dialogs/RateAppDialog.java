/*
 * Builds and shows an app-rating prompt as a plain helper around an AlertDialog rather than a
 * fragment. It needs an Activity and a set call order: construct it, call prepareDialog,
 * optionally call setOnRateClickListenerPostCallback, then call showDialog. The dialog's views are
 * looked up only when it is shown, after which the rating decides whether the action button offers
 * a contact email or rating the app. Each exit reports a status code to the optional
 * OnRateAppListener, and most exits also store one for the active user through Users.
 */
package com.meldalia.bedbooking.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.helpers.DeviceHelper;
import com.meldalia.bedbooking.helpers.EmailHelper;
import com.meldalia.bedbooking.helpers.Utilities;

import timber.log.Timber;

public class RateAppDialog
{
    /**
     * Rating progress threshold: progress below it offers contact, and progress at or above it
     * offers store rating.
     */
    private static final int RATE_EDGE = 4;

    private Activity mActivity;
    private AlertDialog mDialog;
    /**
     * These view fields stay null until connectDialogControls runs on show, so code that touches
     * them may only run after showDialog.
     */
    private AppCompatButton mFunctionalButtonView;
    private AppCompatCheckBox mDontShowAgainView;
    /**
     * Built once in initListeners and swapped onto the action button as the rating changes, so the
     * lambdas aren't recreated on each change.
     */
    private View.OnClickListener mRateAppListener;
    private View.OnClickListener mContactListener;
    private AppCompatRatingBar mRatingBar;
    private Button mCloseView;
    private TextView mHelpUsImproveView;
    private OnRateAppListener mRateAppListenerCallback;

    public interface OnRateAppListener
    {
        void onRateApp(int param);
    }

    public RateAppDialog(@NonNull Activity activity)
    {
        mActivity = activity;
    }

    /**
     * Order matters: createDialog must set mDialog before connectEvents attaches the show listener
     * to it.
     */
    public void prepareDialog()
    {
        hideKeyboardIfNeeded();
        createDialog();
        initListeners();
        connectEvents();
    }

    private void createDialog()
    {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity, R.style.AppTheme_Dialog_Alert)
                .setView(R.layout.dialog_rate_app)
                .setCancelable(false)
                .setPositiveButton(R.string.application_block_dialog_close_btn, (dialog, which) ->
                        saveDontShowChoice(dialog));

        mDialog = dialogBuilder.create();

        Utilities.doKeepDialogAfterRotation(mDialog);
    }

    /**
     * Reads the checkbox found on show; only the close button calls this, and that button can't
     * fire before the dialog is shown.
     */
    private boolean dontShowAgain()
    {
        return mDontShowAgainView.isChecked();
    }

    /**
     * If no view has focus, getCurrentFocus returns null; the resulting exception is caught and
     * logged, so this step never stops the dialog from being prepared.
     */
    private void hideKeyboardIfNeeded()
    {
        try
        {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);
        }
        catch (Exception e)
        {
            Timber.e(e);
        }
    }

    private void initListeners()
    {
        mRateAppListener = (View view) -> rateOnStore(view);

        mContactListener = (View view) -> sendContactEmail(view);
    }

    private void connectEvents()
    {
        mDialog.setOnShowListener(dialogInterface -> connectDialogControls(dialogInterface));
    }

    /**
     * Lets a tap on the label text toggle the checkbox as if the box itself were tapped.
     */
    private void clickDontShowAgain(View view)
    {
        mDontShowAgainView.performClick();
    }

    private void connectDialogControls(DialogInterface dialogInterface)
    {
        // Looked up here rather than in createDialog because the dialog's content views and
        // buttons exist only once it is shown.
        mCloseView = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        mDontShowAgainView = mDialog.findViewById(R.id.dont_show_again);
        mRatingBar = mDialog.findViewById(R.id.rate_app_rating_bar);
        mFunctionalButtonView = mDialog.findViewById(R.id.rate_app_contact_btn);
        mHelpUsImproveView = mDialog.findViewById(R.id.help_us_improve_text);

        mCloseView.setTextColor(ContextCompat.getColor(mActivity, R.color.green_temporary));
        mDialog.findViewById(R.id.dont_show_again_text).setOnClickListener(view -> clickDontShowAgain(view));

        mRatingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> onRatingChanged(ratingBar1, rating, fromUser));

        // Applies the current rating at once, so the button and hint match the bar before any
        // change.
        setButtonFunctionDependOnRatingState();
    }

    /**
     * Close button: a checked box stores status 2 and an unchecked box stores 0 for the active
     * user, and each value is also sent to the callback.
     */
    private void saveDontShowChoice(DialogInterface dialog)
    {
        if (dontShowAgain())
        {
            markDontAsmMeAgain();
        }
        else
        {
            markAskMeAgain();
        }

        dialog.dismiss();
    }

    /**
     * Dismisses the dialog and reports status 1 through the callback only; unlike the other exits,
     * it writes nothing through Users.
     */
    private void rateOnStore(View view)
    {
        mDialog.dismiss();
        markRated();
    }

    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser)
    {
        setButtonFunctionDependOnRatingState();
    }

    private void setButtonFunctionDependOnRatingState()
    {
        // Progress 0 means nothing has been rated yet, so both the hint and the action button stay
        // hidden.
        if (mRatingBar.getProgress() == 0)
        {
            mHelpUsImproveView.setVisibility(View.GONE);
            mFunctionalButtonView.setVisibility(View.GONE);
            return;
        }

        mFunctionalButtonView.setVisibility(View.VISIBLE);

        // Example: progress 3 shows the improvement hint and a contact button; progress 4 or 5
        // hides the hint and shows a store button whose label depends on which store DeviceHelper
        // reports.
        if (mRatingBar.getProgress() < RATE_EDGE)
        {
            mHelpUsImproveView.setVisibility(View.VISIBLE);
            mFunctionalButtonView.setText(R.string.rate_app_contact);
            mFunctionalButtonView.setOnClickListener(mContactListener);
        }
        else
        {
            mHelpUsImproveView.setVisibility(View.GONE);
            int textId = DeviceHelper.isHuaweiStore() ? R.string.BED_5470_rate_in_app_gallery : R.string.rate_app_in_google;
            mFunctionalButtonView.setText(textId);
            mFunctionalButtonView.setOnClickListener(mRateAppListener);
        }
    }

    /**
     * Hands the contact address and suggestion text to EmailHelper, then closes the dialog and
     * records status 0, the same as closing with the box unchecked.
     */
    private void sendContactEmail(View view)
    {
        EmailHelper.openDefaultEmailClient(mActivity,
                                           mActivity.getString(R.string.contact_email),
                                           mActivity.getString(R.string.rate_app_suggestions),
                                           "");

        mDialog.dismiss();

        markAskMeAgain();
    }

    /**
     * The status is both stored for the active user and passed on; the callback is optional and
     * skipped when unset.
     */
    @SuppressWarnings("ConstantConditions")
    private void markAskMeAgain()
    {
        Users.instance().setRateAppStatus(Users.instance().getActiveUserId(), 0);
        if (null != mRateAppListenerCallback)
        {
            mRateAppListenerCallback.onRateApp(0);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void markDontAsmMeAgain()
    {
        Users.instance().setRateAppStatus(Users.instance().getActiveUserId(), 2);
        if (null != mRateAppListenerCallback)
        {
            mRateAppListenerCallback.onRateApp(2);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void markRated()
    {
        if (null != mRateAppListenerCallback)
        {
            mRateAppListenerCallback.onRateApp(1);
        }
    }

    public void setOnRateClickListenerPostCallback(OnRateAppListener listener)
    {
        mRateAppListenerCallback = listener;
    }

    /**
     * prepareDialog must have run first, or mDialog is still null; the shown dialog is returned so
     * callers can keep a handle to it.
     */
    public AlertDialog showDialog()
    {
        mDialog.show();
        return mDialog;
    }

    // Static bridges through which the listener classes (app.ui.listeners.RateAppClickListener,
    // DialogShowListener) reach this dialog's handlers.

    public static void toggleDontShowAgain(RateAppDialog dialog, View view)
    {
        dialog.clickDontShowAgain(view);
    }

    public static void onRateClick(RateAppDialog dialog, View view)
    {
        dialog.rateOnStore(view);
    }

    public static void onContactClick(RateAppDialog dialog, View view)
    {
        dialog.sendContactEmail(view);
    }

    public static void onDialogShown(RateAppDialog dialog, DialogInterface dialogInterface)
    {
        dialog.connectDialogControls(dialogInterface);
    }
}
