/*
 * Scales each compound drawable to the text size and optionally tints it. Every drawable change
 * passes through the overridden setCompoundDrawablesRelative, which runs resizeAndTintDrawable on
 * all four slots. refreshCompoundDrawables feeds the current drawables back through that path
 * after a text-size or tint change, at construction, and once more from a posted task after
 * layout. The tint list is saved and restored with instance state in a Bundle that wraps the
 * superclass state.
 */
package com.meldalia.bedbooking.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * AppCompatTextView extension that tints and resizes compound drawables
 */
@SuppressWarnings("unused")
public class AutoDrawableTextView extends AppCompatTextView {

    /**
     * Edge length of each drawable as a multiple of the text size in pixels.
     */
    private static final double DRAWABLE_SCALE_FACTOR = 1.1;

    /**
     * Tint applied to every compound drawable; null means drawables are only resized.
     */
    private ColorStateList iconTintList = null;

    public AutoDrawableTextView(Context context) {
        super(context);
        init();
    }

    public AutoDrawableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoDrawableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        refreshCompoundDrawables();

        // Very important! Make sure the drawable is resized
        // after the layout process has finished
        post(() -> refreshIcons(this));
    }

    private void refreshCompoundDrawables() {
        // Setting the current drawables again forces them back through resizeAndTintDrawable with
        // the current text size and tint.
        final Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Resize and tint the drawable to match
     * the TextView's size and color settings
     *
     * @param drawable drawable to process
     * @return the processed drawable
     */
    @Nullable
    private Drawable resizeAndTintDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        // Example: a 20px text size gives a 22px square drawable; the cast truncates, so a 15px
        // size gives 16 (from 16.5).
        final int size = (int) (getTextSize() * DRAWABLE_SCALE_FACTOR);
        // mutate() gives the wrapped drawable its own state, so bounds and tint set here do not
        // alter other users of the same drawable resource.
        final Drawable clone = DrawableCompat.wrap(drawable).mutate();
        clone.setBounds(0, 0, size, size);
        if (iconTintList != null) DrawableCompat.setTintList(clone, iconTintList);
        return clone;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            // Reapplying the saved tint list also refreshes the drawables.
            iconTintList = (ColorStateList) bundle.getParcelable("iconTintList");
            setIconTintList(iconTintList);

            // The superclass is given its own nested state, not the wrapping Bundle.
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        // Both keys must match the ones read in onRestoreInstanceState.
        bundle.putParcelable("superState", superState);
        bundle.putParcelable("iconTintList", iconTintList);
        return bundle;
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // Rescales the drawables to the new text size.
        refreshCompoundDrawables();
    }

    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        // Each slot is processed on its own; null slots stay null.
        super.setCompoundDrawablesRelative(
                resizeAndTintDrawable(start),
                resizeAndTintDrawable(top),
                resizeAndTintDrawable(end),
                resizeAndTintDrawable(bottom)
        );
    }

    /**
     * Sets the tint for all the TextView's
     * compound drawables
     *
     * @param iconTint the int color to apply
     */
    public void setIconTint(@ColorInt int iconTint) {
        // Wraps one color in a state list, so the tint is the same in every state.
        setIconTintList(ColorStateList.valueOf(iconTint));
    }

    public void setIconTintList(ColorStateList tint) {
        iconTintList = tint;
        refreshCompoundDrawables();
    }

    /**
     * Static helper used by the posted task in init to refresh after layout.
     */
    private static void refreshIcons(AutoDrawableTextView view) {
        view.refreshCompoundDrawables();
    }
}
