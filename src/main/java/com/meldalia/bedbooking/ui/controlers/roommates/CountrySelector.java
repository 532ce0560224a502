/*
 * Turns an EditText, a flag ImageView and a clear ImageButton into one country chooser. Clicking
 * the text or the flag opens a CountryPicker dialog. A pick writes the country name, shows the
 * flag and the clear button, and reports the code to an optional listener. The clear button
 * empties the text and hides both icons. The three views are shared through fields, so a pick or a
 * clear needs setCountryView, setFlagView and setClearView to have been called first.
 */
package com.meldalia.bedbooking.ui.controlers.roommates;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mukesh.countrypicker.fragments.CountryPicker;
import com.meldalia.bedbooking.helpers.CountryCodesHelper;

import timber.log.Timber;

public class CountrySelector {
    private AppCompatActivity mActivity;
    private EditText mCountryView;
    private OnCountrySelectedListener mCountryListener;
    private ImageView mFlagView;
    public interface OnCountrySelectedListener {
        void onSelect(String code);
    }
    public interface OnClickClearListener{
        void onClearClick();
    }
    private ImageButton mClearView;

    public void setCountryView(EditText countryView) {
        setCountryView(countryView, null);
    }

    public void setCountryView(EditText countryView, OnCountrySelectedListener l) {
        this.mCountryView = countryView;
        countryView.clearFocus();
        // TYPE_NULL keeps the soft keyboard away, so the field is filled only through the picker.
        countryView.setInputType(InputType.TYPE_NULL);
        this.mCountryListener = l;
        countryView.setOnClickListener(getOnClickListener());
    }

    public CountrySelector(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    private View.OnClickListener getOnClickListener() {
        return new DispatchClickListener();
    }

    /**
     * Gives outside callers a way to open the picker for a given selector, since the instance
     * method is private.
     */
    public static void openCountryPicker(CountrySelector selector, View v) {
        selector.openCountryPicker(v);
    }

    private void openCountryPicker(View v) {
        mCountryView.clearFocus();
        CountryPicker picker =
                CountryPicker.newInstance(null);
        picker.show(mActivity.getSupportFragmentManager(), "COUNTRY_PICKER");
        picker.setListener((name, code, dialCode, flagDrawableResID) -> {
            // The listener is null when the single-argument setCountryView overload was used.
            if (mCountryListener != null) {
                mCountryListener.onSelect(code);
            }
            picker.dismiss();
            mCountryView.setText(name);
            mFlagView.setImageResource(flagDrawableResID);
            mFlagView.setVisibility(View.VISIBLE);
            mClearView.setVisibility(View.VISIBLE);
        });
    }

    private void setFlagByCountryCode(String countryCode) {
        try {
            // The flag id is looked up even for an empty code. If the lookup throws, the exception
            // is logged and the visibility stays as it was.
            mFlagView.setImageResource(CountryCodesHelper.getFlagId(mActivity, countryCode));
            // A null or empty code hides both the flag and the clear button. Any other code shows
            // both.
            if(TextUtils.isEmpty(countryCode)){
                mFlagView.setVisibility(View.GONE);
                mClearView.setVisibility(View.GONE);
            } else {
                mFlagView.setVisibility(View.VISIBLE);
                mClearView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Both the country text and the flag view get an instance of this, so either one opens the
     * picker.
     */
    private class DispatchClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openCountryPicker(v);
        }
    }

    public void setClearView(ImageButton clearView, OnClickClearListener l) {
        this.mClearView = clearView;
        // The clear button starts hidden and appears only once a country has been picked or set.
        clearView.setVisibility(View.GONE);
        clearView.setOnClickListener(v -> {
            if(l != null){
                // The caller's callback runs before the views are reset.
                l.onClearClick();
            }
            mCountryView.setText(null);
            mFlagView.setImageBitmap(null);
            mFlagView.setVisibility(View.GONE);
            mClearView.setVisibility(View.GONE);
        });
    }

    public void setCountryByCountryCode(String code) {
        mCountryView.setText(CountryCodesHelper.getCountryName(code));
        setFlagByCountryCode(code);
    }

    public void setFlagView(ImageView flagView) {
        this.mFlagView = flagView;
        flagView.setOnClickListener(getOnClickListener());
        this.mFlagView.setVisibility(View.GONE);
    }

    public void setFocusable(boolean focusable){
        if(mCountryView != null){
            mCountryView.setFocusable(focusable);
        }
    }

    /**
     * This replaces the picker-opening listener from setCountryView on the text field only. The
     * flag view still opens the picker.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        if(mCountryView != null){
            mCountryView.setOnClickListener(onClickListener);
        }
    }
}
