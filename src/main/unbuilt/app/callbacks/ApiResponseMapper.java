/*
 * Adapts about thirty static service callbacks to RxJava's Function interface. apply casts the
 * incoming value to the type the callback chosen by opcode expects and returns that callback's
 * result. Most opcodes come in pairs for one service: one receives a raw ApiResponse, and its
 * partner receives a List. For example, 27 calls getItems and 28 calls getFirst on
 * ReservationServiceImpl. The opcode is fixed at construction, so each instance always routes to
 * the same callback.
 */
package app.callbacks;

import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.ApiResponse3;
import com.meldalia.bedbooking.api.servicesimpl.MiscServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.ObjectServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.ReservationPaymentTypeServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.ReservationProvenanceServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl;
import com.meldalia.bedbooking.database.models.UserProfile;

import io.reactivex.functions.Function;

import java.util.List;

// Shared mapping function; the opcode selects which service callback handles the value.
public final class ApiResponseMapper implements Function {
    /**
     * Chooses the branch that apply runs and cannot change after construction.
     */
    public final int opcode;

    public ApiResponseMapper(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object apply(Object response) {
        // Java matches case labels regardless of where default sits, and opcodes 0 to 28 each have
        // a label. So the default in the middle runs only for other values, such as 29 or -1.
        // Every branch returns, so none falls through.
        switch (opcode) {
            case 0:
                // Opcode 0 is the only case that takes an ApiResponse3 rather than an ApiResponse
                // or a List.
                return MiscServiceImpl.getWhatChangedItem((ApiResponse3)response);
            case 7:
                // A value of the wrong type for its opcode throws ClassCastException before the
                // callee runs. A null input passes the cast and reaches the callee as null.
                return ObjectServiceImpl.takeProfile((List)response);
            case 27:
                return ReservationServiceImpl.getItems((ApiResponse)response);
            case 28:
                return ReservationServiceImpl.getFirst((List)response);
            case 25:
                return ReservationServiceImpl.addItems((ApiResponse)response);
            case 26:
                return ReservationServiceImpl.addFirst((List)response);
            default:
                // Unmatched opcodes go to getPriceItems, so a mistyped opcode outside 0 to 28 is
                // still treated as a price response.
                return ReservationServiceImpl.getPriceItems((ApiResponse)response);
            case 23:
                return ReservationServiceImpl.getListItems((ApiResponse)response);
            case 24:
                return ReservationServiceImpl.getListFirst((List)response);
            case 21:
                return ReservationServiceImpl.deleteFirst((List)response);
            case 20:
                return ReservationServiceImpl.deleteItems((ApiResponse)response);
            case 22:
                return ReservationServiceImpl.updateFirst((List)response);
            case 19:
                return ReservationServiceImpl.updateItems((ApiResponse)response);
            case 18:
                return ReservationProvenanceServiceImpl.takeUpdatedProvenance((List)response);
            case 17:
                return ReservationProvenanceServiceImpl.extractUpdatedItems((ApiResponse)response);
            case 16:
                return ReservationProvenanceServiceImpl.takeAddedProvenance((List)response);
            case 15:
                return ReservationProvenanceServiceImpl.extractAddedItems((ApiResponse)response);
            case 14:
                return ReservationProvenanceServiceImpl.extractAllItems((ApiResponse)response);
            case 13:
                return ReservationPaymentTypeServiceImpl.extractAllItems((ApiResponse)response);
            case 12:
                return ReservationPaymentTypeServiceImpl.takeUpdatedType((List)response);
            case 11:
                return ReservationPaymentTypeServiceImpl.extractUpdatedItems((ApiResponse)response);
            case 10:
                return ReservationPaymentTypeServiceImpl.takeAddedType((List)response);
            case 9:
                return ReservationPaymentTypeServiceImpl.extractAddedItems((ApiResponse)response);
            case 8:
                return ObjectServiceImpl.extractAllItems((ApiResponse)response);
            case 6:
                return ObjectServiceImpl.extractFetchedItems((ApiResponse) response);
            case 5:
                // Opcode 5 is the only case that takes a UserProfile, and it returns whatever
                // isPresent reports for it.
                return ObjectServiceImpl.isPresent((UserProfile) response);
            case 3:
                return ObjectServiceImpl.extractAddedItems((ApiResponse) response);
            case 4:
                return ObjectServiceImpl.takeAddedProfile((List)response);
            case 1:
                return ObjectServiceImpl.extractUpdatedItems((ApiResponse)response);
            case 2:
                return ObjectServiceImpl.takeUpdatedProfile((List)response);
        }
    }
}
