/*
 * Shows a dialog listing the supported languages and reports the one the user taps back to the
 * hosting activity. The activity must implement LanguageSelectorListener, which is captured in
 * onAttach. onCreateDialog reads the LANGUAGE argument, builds and shows the AlertDialog, fills
 * its list from LanguageHelper.getSupportedLanguages(true), and wires item clicks to
 * handleLanguageSelected. That handler notifies the listener and then closes the dialog.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.LanguageHelper;
import com.meldalia.bedbooking.ui.adapters.GetLanguageDialogViewAdapter;

public class GetLanguageDialogFragment extends AppCompatDialogFragment {
    /**
     * Argument key read in onCreateDialog; getArguments() must be non-null by then, or the lookup
     * throws.
     */
    public static final String LANGUAGE = "language";
    private LanguageSelectorListener mListener;
    private ListView mListView;
    private GetLanguageDialogViewAdapter mAdapter;
    private String mEmailLang;

    public interface LanguageSelectorListener {
        void onLanguageSelected(GetLanguageDialogViewAdapter.Language lang);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails here at attach time, with a
            // message naming its class, instead of failing on the first click.
            mListener = (LanguageSelectorListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getSimpleName()
                    + " must implement " + LanguageSelectorListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        mEmailLang = getArguments().getString(LANGUAGE);
        final AlertDialog dialog =
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.email_language_selection_title)
                        .setView(R.layout.select_language)
                        .create();
        dialog.setOnShowListener(GetLanguageDialogFragment::doNothing);
        // The dialog is shown before findViewById because the content set by layout id is only
        // installed once the dialog is created; before that the lookup returns null.
        dialog.show();
        mListView = dialog.findViewById(R.id.listView);
        mAdapter = new GetLanguageDialogViewAdapter(getActivity(),
                R.layout.item_select_language,
                LanguageHelper.getSupportedLanguages(true));
        mListView.setAdapter(mAdapter);
        // The lambda captures the dialog so the click handler can dismiss it after notifying the
        // listener.
        mListView.setOnItemClickListener((parent, view, position, id) -> handleLanguageSelected(dialog, parent, view, position, id));
        return dialog;
    }

    private void handleLanguageSelected(AlertDialog dialog, AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter built from getSupportedLanguages(true), so the listener
        // receives the same language the row displays.
        mListener.onLanguageSelected(mAdapter.getLanguage(position));
        dialog.dismiss();
    }

    // Show listener with no action
    private static void doNothing(DialogInterface dialogInterface) {

    }

    @Override
    public void onDestroyView() {
        // With a retained instance, clearing the dismiss message keeps the teardown of the view
        // from dismissing the dialog, so it survives a configuration change.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    // Static bridges through which GetLanguageShowListener and MultiItemClickListener reach this
    // dialog's members.

    static void onDialogShow(DialogInterface dialogInterface) {
        // Delegates to the no-op show handler, so showing the dialog through this bridge also does
        // nothing.
        doNothing(dialogInterface);
    }

    static void onLanguageItemClick(GetLanguageDialogFragment fragment, AlertDialog dialog, AdapterView<?> parent,
                                    View view, int position, long id) {
        // Runs the same path as a direct item click: the listener is notified, then the dialog is
        // dismissed.
        fragment.handleLanguageSelected(dialog, parent, view, position, id);
    }
}
