/*
 * Stand-in for the Airship SDK (not served by any registry): the input of the "add e-mail / phone number" dialog:
 * the address field and the chosen entry of a list of options (e.g. a country prefix).
 */
package com.urbanairship.preferencecenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.List;

public class ContactChannelDialogInputView extends LinearLayout {

    private final EditText input;
    @Nullable
    private Object selected;

    public ContactChannelDialogInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        addView(input);
    }

    public String getInput() {
        return input.getText().toString();
    }

    /** An option was picked from the list shown for the field. */
    public static void b(List options, ContactChannelDialogInputView view, AdapterView parent, View item, int position, long id) {
        view.selected = options.get(position);
    }
}
