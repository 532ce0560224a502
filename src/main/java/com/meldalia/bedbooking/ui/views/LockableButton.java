/*
 * A button with a locked look: while locked, its background tint becomes a fixed locked color and
 * its label gets a lock icon in front, tinted in the current text color. The plain label is kept
 * in originalText and the unlocked tint in normalBackground. updateButtonState rebuilds both the
 * tint and the text from those fields and isLocked. setBackgroundTintList is overridden so a tint
 * applied from outside while locked is remembered and shown on unlock. The lock state, plain label
 * and normal tint survive recreation through SavedState.
 */
package com.meldalia.bedbooking.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.meldalia.bedbooking.R;

public class LockableButton extends AppCompatButton {

    @ColorRes
    public static final int DEFAULT_BACKGROUND_COLOR_RES = R.color.green_temporary;

    @ColorRes
    public static final int LOCKED_BACKGROUND_COLOR_RES = R.color.button_lock_background_color;

    @DrawableRes
    public static final int LOCK_DRAWABLE_RES = R.drawable.ic_lock;

    public static final double LOCK_ICON_SCALE = 1.1f;

    private boolean isLocked = false;
    private CharSequence originalText = "";
    private ColorStateList normalBackground;
    private ColorStateList lockedBackground;
    private Drawable lockIcon;


    public LockableButton(Context context) {
        super(context);
        init(context, null);
    }

    public LockableButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LockableButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private CharSequence applyLockSpan(CharSequence text) {
        if (lockIcon != null) {
            // Icon slightly larger than the text size
            int iconSize = (int) (LOCK_ICON_SCALE * getTextSize());
            // With a 40 px text size the icon is (int)(1.1 * 40) = 44 px square, tinted with the
            // text color in effect at this call.
            text = PremiumLockHelper.addLockIconAtStart(lockIcon, text.toString(), iconSize, ColorStateList.valueOf(this.getCurrentTextColor()));
        }
        return text;
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        lockedBackground = ContextCompat.getColorStateList(context, LOCKED_BACKGROUND_COLOR_RES);
        lockIcon = ContextCompat.getDrawable(context, LOCK_DRAWABLE_RES);
        originalText = getText();

        // Original background
        final ColorStateList backgroundTint = getBackgroundTintList();
        // A tint set by XML attributes is kept as the unlocked background; without one, the
        // default color resource is used.
        if (backgroundTint != null) {
            normalBackground = backgroundTint;
        } else {
            normalBackground = ContextCompat.getColorStateList(context, DEFAULT_BACKGROUND_COLOR_RES);
        }

        updateButtonState();
    }

    /**
     * Both branches go through the overridden setBackgroundTintList, which passes the locked list
     * straight through and re-stores the normal list before applying it.
     */
    private void updateButtonState() {
        // Set background tint color
        setBackgroundTintList(this.isLocked ? lockedBackground : normalBackground);

        // Set button text
        this.setText(this.isLocked ? applyLockSpan(originalText) : originalText);
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The plain label is saved (originalText while locked, the shown text otherwise), so a
        // restored locked button rebuilds its icon from it.
        CharSequence text = this.isLocked ? this.originalText : getText();
        return new SavedState(super.onSaveInstanceState(), this.isLocked, text.toString(), this.normalBackground);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {

        // Any other state, including null, goes to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        this.isLocked = ss.locked;
        // A missing saved label falls back to an empty string. updateButtonState then replaces
        // whatever text super restored with originalText, adding the icon if locked.
        this.originalText = ss.text != null ? ss.text : "";
        this.normalBackground = ss.normalBackground;
        updateButtonState();
    }

    @Override
    public void setBackgroundTintList(ColorStateList tint) {
        // Lists are compared by reference, so only the exact lockedBackground instance counts as
        // the locked tint. Any other tint becomes the new unlocked background and is shown now
        // only if unlocked, so a tint set while locked appears once setLocked(false) runs.
        if (tint != lockedBackground) {
            this.normalBackground = tint;
            if (!this.isLocked) {
                super.setBackgroundTintList(tint);
            }
        } else {
            super.setBackgroundTintList(tint);
        }
    }

    /* Set locked state */
    public void setLocked(boolean isLocked) {
        if (this.isLocked == isLocked) {
            return;
        }
        // Text is captured only on the step from unlocked to locked, because while locked
        // getText() holds the icon span. For example, locking a button reading "Book" stores
        // "Book" and shows two spaces plus "Book", with the icon over the first space.
        if (!this.isLocked) {
            originalText = getText();
        }
        this.isLocked = isLocked;
        updateButtonState();
        this.invalidate();
    }


    // Parcelable instance state
    public static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source, 0);
            }

            @Override
            public SavedState[] newArray(int i) {
                return new SavedState[i];
            }
        };
        public final boolean locked;
        public final String text;
        public final ColorStateList normalBackground;

        private SavedState(Parcel source) {
            super(source);

            // Fields are read in the order writeToParcel writes them: the lock flag as one byte,
            // then the label, then the normal tint.
            this.locked = (source.readByte() != 0);
            this.text = source.readString();
            this.normalBackground = source.readParcelable(ColorStateList.class.getClassLoader());
        }


        public SavedState(Parcel parcel, int i) {
            this(parcel);
        }

        SavedState(Parcelable superState, boolean locked, String text, ColorStateList normalBackground) {
            super(superState);
            this.locked = locked;
            this.text = text;
            this.normalBackground = normalBackground;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeByte((byte) (locked ? 1 : 0));
            out.writeString(text);
            out.writeParcelable(normalBackground, flags);
        }


    }
}
