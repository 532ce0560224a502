/*
 * Item-click listener shared by two callers: the language list in GetLanguageDialogFragment and a
 * list used with the preference-center ContactChannelDialogInputView. Both target and callback are
 * kept under loose types and cast according to the selector.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.urbanairship.preferencecenter.widget.ContactChannelDialogInputView;

import java.util.List;

public final class MultiItemClickListener implements AdapterView.OnItemClickListener {
    public final int selector;
    /**
     * KeyEvent.Callback is a common supertype of Dialog and View, which lets this field hold
     * either the AlertDialog or the input view.
     */
    public final KeyEvent.Callback callback;
    public final Object target;

    public MultiItemClickListener(Object target, KeyEvent.Callback callback, int selector) {
        this.selector = selector;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // 0 casts to the language fragment and its AlertDialog; any other value treats target as a
        // List and callback as ContactChannelDialogInputView, forwarding parent, view, position
        // and id unchanged.
        switch (this.selector) {
            case 0:
                GetLanguageDialogFragment.onLanguageItemClick((GetLanguageDialogFragment) this.target, (AlertDialog) this.callback, parent, view, position, id);
                return;
            default:
                ContactChannelDialogInputView.b((List) this.target, (ContactChannelDialogInputView) this.callback, parent, view, position, id);
                return;
        }
    }
}
