package com.meldalia.bedbooking.ui.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Definition of {@link Preference} class which can have variable lines number
 */
public class CustomPreference extends Preference {
    /**
     * Create a new instance of the preference
     *
     * @see Preference#Preference(Context,
     *      AttributeSet, int)
     */
    public CustomPreference(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Create a new instance of the preference
     *
     * @see Preference#Preference(Context,
     *      AttributeSet)
     */
    public CustomPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Create a new instance of the preference
     *
     * @see Preference#Preference(Context)
     */
    public CustomPreference(Context context) {
        super(context);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);

        TextView title = view.findViewById(android.R.id.title);
        if (title != null) {
            title.setSingleLine(false);
        }
    }
}
