/*
 * Applies a row's edit or delete to the form's reservation data. A delete finds the index of the
 * matching service and removes that index from the reservation's list, the container's views and
 * itemsUi. This holds only while those three stay in the same order. An edit finds the matching
 * entry and sets its price, and both paths end by recomputing the sum.
 */
package com.meldalia.bedbooking.ui.controlers.additionalServices;

import androidx.annotation.NonNull;

import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.helpers.CollectionUtils;

import java.util.Objects;

class ServiceItemsOperationListener implements AdditionalServiceItemUi.OnItemOperationListener {
    public final AdditionalServicesFormInReservation form;

    public ServiceItemsOperationListener(AdditionalServicesFormInReservation form) {
        this.form = form;
    }

    public static boolean matchesEditedServiceId(String serviceId, ReservationAdditionalService service) {
        // Case-insensitive id match; the stored service's id must not be null, since
        // equalsIgnoreCase is called on it.
        return service.realmGet$id().equalsIgnoreCase(serviceId);
    }

    public static boolean matchesDeletedServiceId(String serviceId, ReservationAdditionalService service) {
        return service.realmGet$id().equalsIgnoreCase(serviceId);
    }

    @Override
    public void onDeleteItem(@NonNull String serviceId) {
        int index = CollectionUtils.findFirstIndex(AdditionalServicesFormInReservation.getReservation(form)
                .realmGet$additionalServices(), new ServiceFilterListener(serviceId, 0));
        // Removing the same index from all three collections, in turn, keeps them parallel for the
        // next delete.
        AdditionalServicesFormInReservation.getReservation(form).realmGet$additionalServices().remove(index);
        AdditionalServicesFormInReservation.getItemsContainer(form).removeViewAt(index);
        AdditionalServicesFormInReservation.getItemsUi(form).remove(index);
        form.updateSumServices();
    }

    @Override
    public void onEditItemPrice(@NonNull String serviceId, float newPrice) {
        ReservationAdditionalService item = CollectionUtils.findFirst(AdditionalServicesFormInReservation.getReservation(form)
                .realmGet$additionalServices(), new ServiceFilterListener(serviceId, 1));
        // Throws NullPointerException when no service in the list has the edited id.
        Objects.requireNonNull(item);
        item.realmSet$price(newPrice);
        form.updateSumServices();
    }
}
