package com.meldalia.bedbooking.ui.preferences;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import timber.log.Timber;

/**
 * A {@link CheckBoxPreference} that implements locking, so that it can't be changed.
 *
 */
public class CustomCheckBoxPreference extends CheckBoxPreference implements
        LockablePreference {
    /** A flag for whether the preference has been 'locked' */
    private boolean isLocked = false;

    /**
     * Create a new instance of the preference
     *
     * @see android.preference.CheckBoxPreference#CheckBoxPreference(Context,
     *      AttributeSet, int)
     */
    public CustomCheckBoxPreference(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Create a new instance of the preference
     *
     * @see android.preference.CheckBoxPreference#CheckBoxPreference(Context,
     *      AttributeSet)
     */
    public CustomCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Create a new instance of the preference
     *
     * @see android.preference.CheckBoxPreference#CheckBoxPreference(Context)
     */
    public CustomCheckBoxPreference(Context context) {
        super(context);
    }

    /**
     * Override this to stop the preference callback being called if the
     * preference is locked.
     */
    @Override
    public final boolean callChangeListener(Object value) {
        boolean result = false;
        if (!isLocked) {
            // call through to change the value if not locked
            result = super.callChangeListener(value);
        } else {
            // Skip the callback - leave preference unchanged
            Timber.d("Preference(%s) is locked, skipping value change.", this.getKey());
        }
        return result;
    }

    @Override
    public boolean isLocked() {
        return isLocked;
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);

        TextView title = view.findViewById(android.R.id.title);
        if (title != null) {
            title.setSingleLine(false);
        }

        // Disable the checkbox while the preference is locked or disabled
        final CheckBox check = view.findViewById(android.R.id.checkbox);
        if (check != null)
            check.setEnabled(!isLocked && isEnabled());
    }

    @Override
    public void setLocked(boolean lock) {
        Timber.d("Preference(%s) setLocked(%s)", this.getKey(), Boolean.valueOf(lock));
        if (isLocked != lock) {
            isLocked = lock;

            notifyDependencyChange(shouldDisableDependents());
            notifyChanged();
        }
    }
}
