/*
 * Shows a dialog listing the user's license packages, loaded through the injected license service,
 * split into active packages and packages still waiting. The constructor injects the service and
 * creates the subscription holder. onCreateDialog inflates the layout, wires the extend, close and
 * help buttons, builds the dialog and starts the load, whose result reaches the list setup on the
 * main thread. On success the progress view is hidden and the packages are spread over two
 * RecyclerViews; on any failure a toast is shown and the dialog dismissed. Detaching disposes the
 * pending load.
 */
package com.meldalia.bedbooking.ui.dialogs.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.BedBookingApp;
import com.meldalia.bedbooking.PremiumDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.api.responses.LicensePackage;
import com.meldalia.bedbooking.api.servicesimpl.LicenseServiceImpl;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.mixpanel.MixPanelEventBuilder;
import com.meldalia.bedbooking.ui.adapters.LicenceListAdapter;
import com.meldalia.bedbooking.ui.adapters.LicenceListOldPlansAdapter;
import com.meldalia.bedbooking.ui.interfaces.StringProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActiveLicensesDialogFragment extends AppCompatDialogFragment implements StringProvider {

    @Inject
    public LicenseServiceImpl licenseService;

    private View mRootView;
    /**
     * Holds the license-list subscription so onDetach can cancel it; it is final and created once
     * per fragment instance.
     */
    private final CompositeDisposable mDisposable;

    public ActiveLicensesDialogFragment() {
        // Injection runs in the constructor, so licenseService is set before onCreateDialog uses
        // it; the static appComponent must already exist when the fragment is created.
        BedBookingApp.appComponent.inject(this);
        mDisposable = new CompositeDisposable();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // mRootView is kept because the load callbacks look up the progress view and the recycler
        // views in it after the dialog is built.
        mRootView = View.inflate(getActivity(), R.layout.dialog_active_liceses_new, null);
        mRootView.findViewById(R.id.prolong_access).setOnClickListener(this::onExtendAccessClicked);
        mRootView.findViewById(R.id.close).setOnClickListener(this::onCloseClicked);
        mRootView.findViewById(R.id.help).setOnClickListener(this::onHelpClicked);
        final AlertDialog dlg = new AlertDialog.Builder(getActivity()).setView(mRootView).create();

        // Results are delivered on the main thread because both callbacks touch views; the
        // subscription is kept so it can be disposed on detach.
        mDisposable.add(
                licenseService.getList().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::decidePricingPlanBinding,
                                throwable -> handleLicenseLoadError(dlg, throwable))
        );
        return dlg;
    }

    private void decidePricingPlanBinding(List<LicensePackage> list) {
        // The progress indicator is hidden only on success; on failure the whole dialog is
        // dismissed instead.
        mRootView.findViewById(R.id.progress).setVisibility(View.GONE);
        initListsForRecyclers(list);
    }

    /**
     * Every load error, whatever its cause, is reported with the no-internet message, and the
     * dialog built in onCreateDialog is dismissed.
     */
    private void handleLicenseLoadError(AlertDialog dlg, Throwable ignored) {
        Toast.makeText(getActivity().getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        dlg.dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mDisposable != null) {
            // Cancels the load so its callbacks cannot reach views of a detached fragment; a
            // disposed CompositeDisposable stays disposed and disposes any subscription added to
            // it later.
            mDisposable.dispose();
        }
    }

    private void onCloseClicked(View view) {
        this.dismiss();
    }

    private void onExtendAccessClicked(View view) {
        // The analytics event is sent before the premium screen starts, and this class's simple
        // name is passed along to it; the dialog then closes.
        new MixPanelEventBuilder().send(R.string.mixpanel_event_premium_active_screen_extend_access);
        PremiumDelegate.start(getActivity(), this.getClass().getSimpleName());
        this.dismiss();
    }

    private void onHelpClicked(View view) {
        LinkHelper.openPaymentFaq(getActivity());
    }

    // Static bridges through which ActiveLicensesClickListener reaches the three button handlers.
    static void onActionClicked(ActiveLicensesDialogFragment fragment, View view) {
        fragment.onExtendAccessClicked(view);
    }

    static void onCloseClicked(ActiveLicensesDialogFragment fragment, View view) {
        fragment.onCloseClicked(view);
    }

    static void onHelpClicked(ActiveLicensesDialogFragment fragment, View view) {
        fragment.onHelpClicked(view);
    }

    private void initListsForRecyclers(List<LicensePackage> list) {
        ArrayList<LicensePackage> activePlans = new ArrayList<>();
        ArrayList<LicensePackage> waitingPlans = new ArrayList<>();
        for (final LicensePackage licensePackage : list) {
            // Only active == 1 counts as active; any other value, such as 0 or 2, puts the package
            // on the waiting list. Example: flags 1, 0, 1 give two active packages and one
            // waiting.
            if (licensePackage.active == 1) {
                activePlans.add(licensePackage);
            } else {
                waitingPlans.add(licensePackage);
            }
        }
        initActivePlans(activePlans);
        initWaitingPlans(waitingPlans);

    }

    private void initActivePlans(List<LicensePackage> activePlans) {
        RecyclerView mList = mRootView.findViewById(R.id.recycler_license_list);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        // This fragment is handed to the adapter as its StringProvider.
        LicenceListAdapter mAdapter = new LicenceListAdapter(activePlans, getContext(), this);
        mList.setAdapter(mAdapter);
    }

    private void initWaitingPlans(List<LicensePackage> waitingPlans) {
        // With no waiting packages the waiting section's subtitle is hidden and the waiting
        // RecyclerView gets no adapter.
        if (waitingPlans.isEmpty()) {
            mRootView.findViewById(R.id.sub_title_section_waiting).setVisibility(View.GONE);
            return;
        }
        RecyclerView mList = mRootView.findViewById(R.id.recycler_license_list_waiting);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        LicenceListOldPlansAdapter mAdapter = new LicenceListOldPlansAdapter(waitingPlans, getContext(), this);
        mList.setAdapter(mAdapter);
    }

    @Override
    public String getStringFromRes(int id) {
        // Resolves against this fragment's resources, so the fragment must be attached to a
        // context when this is called.
        return getString(id);
    }
}
