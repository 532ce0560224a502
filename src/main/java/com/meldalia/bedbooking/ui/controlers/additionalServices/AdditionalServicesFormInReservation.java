/*
 * Keeps a reservation's additional services list in step with a column of AdditionalServiceItemUi
 * rows and a sum label. The reservation's list, itemsUi and the children of mItemsContainer are
 * parallel, with index i in each referring to the same service. ServiceItemsOperationListener
 * relies on that when it deletes by index. open builds rows from the stored list the first time it
 * runs, and addServices appends services picked in AdditionalServicesListDialogFragment. Each add,
 * edit or delete ends by recomputing the sum.
 */
package com.meldalia.bedbooking.ui.controlers.additionalServices;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.database.InvoiceRates;
import com.meldalia.bedbooking.database.models.AdditionalService;
import com.meldalia.bedbooking.database.models.InvoiceRate;
import com.meldalia.bedbooking.database.models.Reservation;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.ui.dialogs.fragments.AdditionalServicesListDialogFragment;
import com.meldalia.bedbooking.ui.helpers.ScrollHelper;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdditionalServicesFormInReservation {

    private static final String TAG = "ASForm";

    /**
     * Служебные данные
     */
    private Activity mActivity;
    /**
     * One listener shared by every row; it routes row edits and deletes back to this form's data.
     */
    private AdditionalServiceItemUi.OnItemOperationListener mItemsOperation =
            new ServiceItemsOperationListener(this);


    /**
     * Данные
     */
    private Reservation mReservation;

    /**
     * Вью
     */
    private final LinearLayout mItemsContainer;
    private final ViewGroup mFormContainer;
    /**
     * Same order as the reservation's list and the container's children.
     */
    private ArrayList<AdditionalServiceItemUi> itemsUi = new ArrayList<>();


    public AdditionalServicesFormInReservation(@NonNull Activity activity,
                                               @NonNull Reservation reservation,
                                               @NonNull ViewGroup container) {
        mActivity = activity;
        mReservation = reservation;
        mFormContainer = container;
        // The container must hold additional_services_container, and updateSumServices also looks
        // up additional_services_sum inside it.
        mItemsContainer = container.findViewById(R.id.additional_services_container);
    }

    /**
     * Static accessors used by the listener classes in this package to reach private state.
     */
    public static void addServicesFrom(AdditionalServicesFormInReservation form, List<AdditionalService> services) {
        form.addServices(services);
    }

    public static ArrayList<AdditionalServiceItemUi> getItemsUi(AdditionalServicesFormInReservation form) {
        return form.itemsUi;
    }

    public static LinearLayout getItemsContainer(AdditionalServicesFormInReservation form) {
        return form.mItemsContainer;
    }

    public static Reservation getReservation(AdditionalServicesFormInReservation form) {
        return form.mReservation;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Services
    ///////////////////////////////////////////////////////////////////////////
    public List<ReservationAdditionalService> getAdditionalServices() {
        LogsHelper.d(TAG, "getAdditionalServices()");
        // Returns the reservation's own list, which can be null before any service is added, as
        // addService and open allow.
        return mReservation.realmGet$additionalServices();
    }

    private void addServices(@NonNull List<AdditionalService> addedServices) {
        for (AdditionalService additionalService : addedServices) {
            addService(additionalService);
        }
        // The sum is recomputed once, after the whole batch has been added.
        updateSumServices();
    }

    private void addService(@NonNull AdditionalService addedService) {
        // The list is created on the first add when the reservation has none.
        if (mReservation.realmGet$additionalServices() == null) {
            mReservation.realmSet$additionalServices(new RealmList<>());
        }
        // Copies the catalogue service's price and name, and resolves its two tax ids into rate
        // strings, so later price edits change only this copy.
        ReservationAdditionalService service = new ReservationAdditionalService();
        service.realmSet$idReservation(mReservation.realmGet$id());
        service.realmSet$serverIdReservation(mReservation.realmGet$serverId());
        service.realmSet$userId(mReservation.realmGet$userId());
        service.realmSet$price(addedService.realmGet$price());
        service.realmSet$firstTax(getRateById(addedService.realmGet$firstTax()));
        service.realmSet$secondTax(getRateById(addedService.realmGet$secondTax()));
        service.realmSet$name(addedService.realmGet$name());
        mReservation.realmGet$additionalServices().add(service);

        // Если уже были услуги, показываем разделитель у прежнего последнего элемента
        if (itemsUi.size() > 0) {
            itemsUi.get(itemsUi.size() - 1).showDivider(true);
        }
        AdditionalServiceItemUi itemUi = new AdditionalServiceItemUi(mActivity, mItemsOperation);
        itemUi.createViews();
        // The two-argument bindViews binds the new row as unlocked, whatever flags open received.
        itemUi.bindViews(service, true);
        itemsUi.add(itemUi);
        itemUi.addToView(mItemsContainer);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Helpers
    ///////////////////////////////////////////////////////////////////////////
    private String getRateById(String uuid) {
        // Returns the rate text, or "" when the rate is missing, null or the literal text "null".
        InvoiceRate rate = InvoiceRates.instance().getById(uuid);
        if (rate != null && rate.realmGet$rate() != null && !rate.realmGet$rate().equals("null")) {
            return rate.realmGet$rate();
        }
        return "";
    }


    ///////////////////////////////////////////////////////////////////////////
    // Init & state
    ///////////////////////////////////////////////////////////////////////////
    public void init() {
        LogsHelper.d(TAG, getClass().getSimpleName() + ".init()");

    }

    public void open(boolean isFormUnLocked, Runnable onFormLocked) {
        LogsHelper.d(TAG, "open()");

        // если вью ещё не созданы, то создаём
        if (mItemsContainer.getChildCount() == 0) {
            int size = mReservation.realmGet$additionalServices() == null ? 0 : mReservation
                    .realmGet$additionalServices().size();
            for (int i = 0; i < size; i++) {
                AdditionalServiceItemUi itemUi = new AdditionalServiceItemUi(mActivity, mItemsOperation);
                itemUi.createViews();
                // Only the last index is bound as last; for size 3, rows 0 and 1 show a divider
                // and row 2 does not.
                itemUi.bindViews(Objects.requireNonNull(mReservation.realmGet$additionalServices().get(i)), i == size -
                        1, isFormUnLocked, onFormLocked);
                itemsUi.add(itemUi);
            }
            // Views are added only after every row is bound, in list order, to keep the indices
            // parallel.
            for (AdditionalServiceItemUi itemUi : itemsUi) {
                itemUi.addToView(mItemsContainer);
            }
        }
        updateSumServices();
        // Scrolls scrollView1 to the additional services layout, passing 50 to scrollToView.
        ScrollHelper helper = new ScrollHelper(
                mActivity.getWindow().getDecorView().getRootView(), R.id.scrollView1);
        View v = mActivity.findViewById(R.id.additional_services_layout);
        helper.scrollToView(v, 50);
    }

    public void restoreState() {
        LogsHelper.d(TAG, "restoreState()");

    }

    /**
     * Adds up every service price as a float; for example, prices 10.5 and 4 show "14.5". A null
     * list shows "0.0".
     */
    public void updateSumServices() {
        LogsHelper.d(TAG, "updateSumServices()");
        float sum = 0;
        if (mReservation.realmGet$additionalServices() != null) {
            for (ReservationAdditionalService item : mReservation.realmGet$additionalServices()) {
                sum += item.realmGet$price();
            }
        }
        ((AppCompatTextView) mFormContainer.findViewById(R.id.additional_services_sum))
                .setText(String.valueOf(sum));
    }

    ///////////////////////////////////////////////////////////////////////////
    // Services list dialog
    ///////////////////////////////////////////////////////////////////////////
    public void openAddServiceDialog(@NonNull FragmentManager fragmentManager) {
        AdditionalServicesListDialogFragment dialog = new AdditionalServicesListDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog gets an empty arguments bundle.
        dialog.setArguments(bundle);
        // ServiceFilterListener's onAddServices ignores kind and passes the picked list to
        // addServicesFrom with this form.
        dialog.setAddServiceListener(new ServiceFilterListener(this, 2));
        dialog.show(fragmentManager, null);
    }
}
