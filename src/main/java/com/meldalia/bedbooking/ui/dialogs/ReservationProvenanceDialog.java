/*
 * Edits one of two per-user lists, reservation sources or payment types, inside a dialog; the
 * ARGS_CLASS_TYPE argument read in onCreate picks which one, and sources are the default.
 * onCreateDialog loads the active user's non-deleted entries into a ConfigurableListAdapter. The
 * input's Done action and the add button both run the same empty-text check before calling save.
 * save inserts the name into the visible list in sorted position, stores it through Provenances or
 * PaymentMethods, and tells the host activity which type changed. The activity must implement
 * OnProvenancesListChangedListener.
 */
package com.meldalia.bedbooking.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.PaymentMethods;
import com.meldalia.bedbooking.database.Provenances;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.ReservationPaymentType;
import com.meldalia.bedbooking.database.models.ReservationProvenance;
import com.meldalia.bedbooking.ui.adapters.ConfigurableListAdapter;
import com.meldalia.bedbooking.ui.interfaces.ReservationConfigurableListItemInterface;

import java.util.ArrayList;

public class ReservationProvenanceDialog extends AppCompatDialogFragment implements View.OnClickListener
{
    /**
     * Expected to hold the simple class name of ReservationProvenance or ReservationPaymentType;
     * any value other than the first selects payment types.
     */
    public static final String ARGS_CLASS_TYPE = "classDataType";

    private RecyclerView mRecycler;
    private ConfigurableListAdapter mAdapter;
    private OnProvenancesListChangedListener mListener;

    private EditText mEditProvenance;
    private ImageButton mAddProvenanceBtn;
    /**
     * Set in onCreate, which runs before onCreateDialog, so isProvenances gives the same answer
     * for the dialog's whole life.
     */
    private String mDataTypeClassName;

    public interface OnProvenancesListChangedListener
    {
        void onProvenancesListChanged(@NonNull String dataTypeName);
    }

    /**
     * equals is called on the constant, so a null name just yields false, which means payment
     * types.
     */
    private boolean isProvenances()
    {
        return ReservationProvenance.class.getSimpleName()
                .equals(mDataTypeClassName);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        super.onCreateDialog(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.reservation_provenance_dialog, null);

        mRecycler = view.findViewById(R.id.reservation_provenance_list_recyclerview);

        final RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setHasFixedSize(true);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        mRecycler.setItemAnimator(animator);

        // Reads the theme's listDivider drawable so that rows use the platform divider; the
        // TypedArray is recycled once the drawable has been taken.
        final int[] attribute = new int[]{android.R.attr.listDivider};
        TypedArray styledAttributes = getActivity().obtainStyledAttributes(attribute);

        Drawable divider = styledAttributes.getDrawable(0);
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(divider);
        mRecycler.addItemDecoration(decoration);
        styledAttributes.recycle();

        ArrayList<ReservationConfigurableListItemInterface> itemsList;

        if (isProvenances())
        {
            itemsList = Provenances
                    .instance()
                    .getNonDeleted(Users.instance().getActiveUserId());
        }
        else
        {
            itemsList = PaymentMethods
                    .instance()
                    .getNonDeleted(Users.instance().getActiveUserId());
        }

        // mListener is already set here because onAttach runs before onCreateDialog; the adapter
        // receives the same listener.
        mAdapter = new ConfigurableListAdapter(itemsList, mListener);
        mRecycler.setAdapter(mAdapter);

        mEditProvenance = view.findViewById(R.id.reservation_provenance_dialog_input);
        mEditProvenance.setOnEditorActionListener((TextView view1, int actionId, KeyEvent event) ->
                onEditorDone(view1, actionId, event));
        mAddProvenanceBtn = view.findViewById(R.id.reservation_provenance_dialog_save_btn);
        mAddProvenanceBtn.setOnClickListener(this);

        // The negative button's null listener still closes the dialog, since AlertDialog buttons
        // dismiss it by default.
        return new AlertDialog.Builder(getActivity())
                .setTitle((isProvenances())
                        ? R.string.reservation_source
                        : R.string.payment_type)
                .setView(view)
                .setNegativeButton(BedBookingApp.getAppContext().getResources().getString(R.string.application_block_dialog_close_btn),
                        null)
                .create();
    }

    /**
     * Applies the same empty-text check as onClick; returning false leaves the Done action
     * unconsumed, so the default keyboard handling still runs.
     */
    private boolean onEditorDone(TextView view, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {
            if (TextUtils.isEmpty(view.getText()))
            {
                view.setError(getResources().getString(R.string.name_must_not_empty));
            }
            else
            {
                view.setError(null);
                save(view.getText().toString(), view);
            }
        }

        return false;
    }

    /**
     * Assumes the adapter's list is sorted by name ignoring case, and inserts the new entry so
     * that the order holds.
     */
    private void save(String value, @NonNull TextView targetView)
    {
        int desiredPosition = -1;

        // Finds the first entry not less than the trimmed value. With Airbnb, Phone, Walk-in and
        // the value " email ", Airbnb compares negative and Phone positive, so desiredPosition is
        // 1. An equal name also stops the loop, so a duplicate lands just before the existing
        // entry.
        for (int i = 0; i < mAdapter.getData().size(); i++)
        {
            String curr = mAdapter.getData().get(i).getName();
            int compareCase = curr.compareToIgnoreCase(value.trim());
            if (compareCase >= 0)
            {
                desiredPosition = i;
                break;
            }
        }

        if (desiredPosition >= 0)
        {
            if (isProvenances())
            {
                mAdapter.getData().add(desiredPosition,
                                       new ReservationProvenance(Users.instance().getActiveUserId(), value.trim()));
            }
            else
            {
                mAdapter.getData().add(desiredPosition,
                                       new ReservationPaymentType(Users.instance().getActiveUserId(), value.trim()));
            }
            mAdapter.notifyItemInserted(desiredPosition);
        }
        else
        {
            // No existing name sorts at or after the new one (e.g. the list is empty): insert at the end
            if (isProvenances())
            {
                mAdapter.getData().add(mAdapter.getData().size(),
                                       new ReservationProvenance(Users.instance().getActiveUserId(), value.trim()));
            }
            else
            {
                mAdapter.getData().add(mAdapter.getData().size(),
                                       new ReservationPaymentType(Users.instance().getActiveUserId(), value.trim()));
            }
            mAdapter.notifyItemInserted(mAdapter.getData().size() - 1);
        }

        // The row was already inserted above, so it stays shown whatever add returns; only a true
        // result clears the input and notifies the activity with the matching type name.
        if (isProvenances())
        {
            if (Provenances.instance().add(Users.instance().getActiveUserId(), value.trim(), true))
            {
                targetView.setText("");
                mListener.onProvenancesListChanged(ReservationProvenance.class.getSimpleName());
            }
        }
        else
        {
            if (PaymentMethods.instance().add(Users.instance().getActiveUserId(), value.trim(), true))
            {
                targetView.setText("");
                mListener.onProvenancesListChanged(ReservationPaymentType.class.getSimpleName());
            }
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        // A host without the listener fails here at attach time, before onCreateDialog hands the
        // listener to the adapter.
        if (activity instanceof OnProvenancesListChangedListener)
        {
            mListener = (ReservationProvenanceDialog.OnProvenancesListChangedListener) activity;
        }
        else
        {
            throw new ClassCastException("Activity must implement " + OnProvenancesListChangedListener.class.getSimpleName());
        }

        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle args = this.getArguments();

        // With no arguments the dialog edits sources; arguments without the key make getString
        // return null, which isProvenances treats as payment types.
        if (null == args)
        {
            mDataTypeClassName = ReservationProvenance.class.getSimpleName();
        }
        else
        {
            mDataTypeClassName = args.getString(ARGS_CLASS_TYPE);
        }
    }

    @Override
    public void onClick(View v)
    {
        // Add-button path; it mirrors onEditorDone and passes the same field as the view to clear
        // after a successful save.
        if (TextUtils.isEmpty(mEditProvenance.getText()))
        {
            mEditProvenance.setError(getResources().getString(R.string.name_must_not_empty));
        }
        else
        {
            mEditProvenance.setError(null);
            save(mEditProvenance.getText().toString(), mEditProvenance);
        }
    }
}
