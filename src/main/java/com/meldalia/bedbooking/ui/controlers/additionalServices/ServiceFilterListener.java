/*
 * Serves two roles, chosen by how it is built. As a CollectionUtils.Predicate it compares the
 * service id held in value with a ReservationAdditionalService. As an OnAddServiceListener it
 * forwards picked services to the AdditionalServicesFormInReservation held in value. value must
 * have the type its role casts it to, or the cast throws.
 */
package com.meldalia.bedbooking.ui.controlers.additionalServices;

import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.helpers.CollectionUtils;
import com.meldalia.bedbooking.ui.dialogs.fragments.AdditionalServicesListDialogFragment;

import java.util.List;

public final class ServiceFilterListener implements CollectionUtils.Predicate, AdditionalServicesListDialogFragment.OnAddServiceListener {
    public final int kind;
    public final Object value;

    public ServiceFilterListener(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public boolean apply(Object obj) {
        // Kind 0 uses the delete matcher and any other kind the edit matcher; both compare ids
        // ignoring case.
        switch (this.kind) {
            case 0:
                return ServiceItemsOperationListener.matchesDeletedServiceId((String) this.value, (ReservationAdditionalService) obj);
            default:
                return ServiceItemsOperationListener.matchesEditedServiceId((String) this.value, (ReservationAdditionalService) obj);
        }
    }

    @Override
    public void onAddServices(List list) {
        // kind is not consulted here; the list goes straight to the form's addServices, which also
        // updates the sum.
        AdditionalServicesFormInReservation.addServicesFrom((AdditionalServicesFormInReservation) this.value, list);
    }
}
