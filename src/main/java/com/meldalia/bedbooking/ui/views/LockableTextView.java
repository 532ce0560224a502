/*
 * A text view that can show a lock icon after its text, tinted with a fixed color resource. Every
 * setText call stores the plain string in originalText and displays it with or without the icon
 * according to isLocked. Toggling the lock or restoring state therefore just sends originalText
 * through setText again. The lock flag is saved in a Bundle alongside the superclass state.
 */
package com.meldalia.bedbooking.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.meldalia.bedbooking.R;

public class LockableTextView extends AutoDrawableTextView {

    @ColorRes
    public static final int LOCK_ICON_COLOR_RES = R.color.button_lock_background_color;

    @DrawableRes
    public static final int LOCK_ICON_DRAWABLE_RES = R.drawable.ic_lock;

    private boolean isLocked = false;
    private CharSequence originalText = "";
    private Drawable lockDrawable;


    public LockableTextView(Context context) {
        super(context);
        init();
    }

    public LockableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LockableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private CharSequence applyLockSpan(CharSequence text) {
        if (this.lockDrawable != null) {
            // Icon slightly larger than the text size
            int iconSize = (int) (PremiumLockHelper.LOCK_ICON_SCALE_IN_TEXT * this.getTextSize());
            // The icon is tinted from a color resource resolved against the theme, not from the
            // text color.
            ColorStateList tintList = ResourcesCompat.getColorStateList(this.getResources(), LOCK_ICON_COLOR_RES, getContext().getTheme());
            text = PremiumLockHelper.addLockIconAtEnd(this.lockDrawable, text.toString(), iconSize, tintList);
        }
        return text;
    }

    private void init() {
        // Field initializers run after the super constructor returns, so the plain text is read
        // here; sending it through setText applies the current lock state.
        this.originalText = getText();
        this.lockDrawable = ContextCompat.getDrawable(getContext(), LOCK_ICON_DRAWABLE_RES);
        updateLockedState(this.originalText);
    }

    private void updateLockedState(CharSequence text) {
        this.setText(text);
    }

    /* Returns true if it is in locked state, else false*/
    public boolean isLocked() {
        return this.isLocked;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {

        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            // Restore locked state
            this.isLocked = bundle.getBoolean("isLocked");

            state = bundle.getParcelable("superState");

            super.onRestoreInstanceState(state);
            // The keys must match onSaveInstanceState. After super restores its state,
            // originalText goes through setText again so the icon matches the restored flag.
            updateLockedState(this.originalText);
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {

        Bundle bundle = new Bundle();

        // Set locked state
        bundle.putBoolean("isLocked", this.isLocked);

        bundle.putParcelable("superState", super.onSaveInstanceState());

        return bundle;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Set text
        text = text == null ? "" : text.toString();
        this.originalText = text;
        super.setText(this.isLocked ? this.applyLockSpan(text) : text, type);
    }

    /* Set locked state */
    public void setLocked(boolean isLocked) {
        if (this.isLocked == isLocked) {
            return;
        }
        this.isLocked = isLocked;
        updateLockedState(this.originalText);
    }
}
