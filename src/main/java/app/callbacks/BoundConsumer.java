/*
 * Adapts three static callbacks to RxJava's Consumer interface. accept passes the bound target and
 * each emitted value to the callback chosen by opcode, casting both to the types that callback
 * expects. Opcode 0 stores a token, opcode 1 forwards a Facebook login error, and any other value
 * finishes a registration.
 */
package app.callbacks;

import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.servicesimpl.AuthorizationServiceImpl;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.ui.presenters.LoginPresenter;
import com.meldalia.bedbooking.ui.presenters.RegistrationPresenter;

import io.reactivex.functions.Consumer;

// Shared consumer object; the opcode selects which callback runs on the bound target.
public final class BoundConsumer implements Consumer {
    public final int opcode;
    public final Object target;

    public BoundConsumer(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(final Object input) {
        switch (opcode) {
            // Reached for every opcode except 0 and 1. Each case ends with break, so the order of
            // the labels has no effect.
            default:
                RegistrationPresenter.finishRegistration((RegistrationPresenter)target, (User)input);
                break;
            case 1:
                LoginPresenter.onFacebookLoginError((LoginPresenter)target, (Throwable)input);
                break;
            case 0:
                AuthorizationServiceImpl.storeToken((AuthorizationServiceImpl)target, (Token)input);
                break;
        }
    }
}
