/*
 * Adapts static callbacks from the room, user and reservation services, the two presenters and the
 * billing handler to RxJava's Function interface. apply casts its input to the type the callback
 * chosen by opcode expects and returns the result. Service opcodes mostly pair an ApiResponse
 * extractor with a List handler: for example, 7 calls addItems and 8 calls addFirstRoom on
 * RoomServiceImpl. The opcode is fixed at construction.
 */
package app.callbacks;

import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.servicesimpl.ReservationServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.RoomServiceImpl;
import com.meldalia.bedbooking.api.servicesimpl.UserServiceImpl;
import com.meldalia.bedbooking.billing.MyBillingHandler;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.ui.presenters.LoginPresenter;
import com.meldalia.bedbooking.ui.presenters.RegistrationPresenter;

import io.reactivex.functions.Function;

import java.util.List;

// Shared mapping function; the opcode selects which service or presenter callback handles the value.
public final class ServiceResponseMapper implements Function {
    /**
     * Fixed at construction and read only by apply's switch.
     */
    public final int opcode;

    public ServiceResponseMapper(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object apply(final Object input) {
        // Opcodes 0 to 28 each have their own label, so the default first in the list runs only
        // for other values, such as 29 or -1. Because every branch returns, label order does not
        // matter.
        switch (opcode) {
            default:
                // Any opcode outside 0 to 28 maps the input as a registered User through the
                // registration presenter.
                return RegistrationPresenter.mapRegisteredUser((User)input);
            case 28:
                return LoginPresenter.addLicenseForUser((User)input);
            case 27:
                // Opcode 27 is the only case that expects a StringBuilder, and a User or List here
                // throws ClassCastException.
                return MyBillingHandler.formatSkuDetailsLog((StringBuilder)input);
            case 26:
                return UserServiceImpl.prepareRegisteredUserWithPassword((User)input);
            case 25:
                return UserServiceImpl.firstRegisteredWithPasswordUser((List)input);
            case 24:
                return UserServiceImpl.extractRegisterWithPasswordItems((ApiResponse)input);
            case 23:
                return UserServiceImpl.prepareRegisteredUser((User)input);
            case 18:
                return UserServiceImpl.firstChangedPasswordUser((List)input);
            case 17:
                return UserServiceImpl.firstUpdatedUser((List)input);
            case 16:
                return UserServiceImpl.extractUpdateItems((ApiResponse)input);
            case 15:
                return UserServiceImpl.firstLogBySocialMediaResponse((List)input);
            case 14:
                return UserServiceImpl.extractLogBySocialMediaItems((ApiResponse)input);
            case 13:
                return UserServiceImpl.firstReminderMessage((List)input);
            case 12:
                return UserServiceImpl.extractReminderMessages((ApiResponse)input);
            case 11:
                return UserServiceImpl.firstGetUser((List)input);
            case 10:
                return UserServiceImpl.extractGetItems((ApiResponse)input);
            case 9:
                return UserServiceImpl.extractChangePasswordItems((ApiResponse)input);
            case 8:
                return RoomServiceImpl.addFirstRoom((List)input);
            case 7:
                return RoomServiceImpl.addItems((ApiResponse)input);
            case 6:
                return RoomServiceImpl.getFirstRoom((List)input);
            case 5:
                return RoomServiceImpl.getItems((ApiResponse)input);
            case 4:
                return RoomServiceImpl.getDeleteMap((List)input);
            case 3:
                return RoomServiceImpl.deleteItems((ApiResponse)input);
            case 2:
                return RoomServiceImpl.updateFirstRoom((List)input);
            case 1:
                return RoomServiceImpl.updateItems((ApiResponse)input);
            case 0:
                // Opcode 0 hands a List to the reservation service's price detail callback, the
                // only reservation call in this mapper.
                return ReservationServiceImpl.getPriceDetail((List)input);
            case 20:
                return UserServiceImpl.firstTestGroupUser((List)input);
            case 21:
                return UserServiceImpl.extractRegisterItems((ApiResponse)input);
            case 22:
                return UserServiceImpl.firstRegisteredUser((List)input);
            case 19:
                // Opcodes 19 to 22 sit after opcode 0 in the source, but Java still dispatches
                // them by value.
                return UserServiceImpl.extractUpdateTestGroupItems((ApiResponse)input);
        }
    }
}
