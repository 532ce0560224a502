/*
 * Adapts two static callbacks to RxJava's Function interface. apply passes the stored string as
 * the first argument and the incoming value as the second, then returns the callback's result.
 * Opcode 0 calls applyLanguage with a List, and any other opcode calls applyPassword with a User.
 */
package app.callbacks;

import com.meldalia.bedbooking.api.servicesimpl.AdditionalServicesServiceImpl;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.ui.presenters.LoginPresenter;

import io.reactivex.functions.Function;

import java.util.List;

// Shared function object; the opcode selects which callback runs with the bound string.
public final class BoundFunction implements Function {
    public final int opcode;
    public final String argument;

    public BoundFunction(String argument, int opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    @Override
    public final Object apply(final Object input) {
        switch (opcode) {
            default:
                // An input that is not a User throws ClassCastException here, before applyPassword
                // runs.
                return LoginPresenter.applyPassword(argument, (User) input);
            case 0:
                return AdditionalServicesServiceImpl.applyLanguage(argument, (List) input);
        }
    }
}
