/*
 * Serves as an RxJava Function in the registration chain, applying a RegistrationPresenter static
 * step to each value together with the User captured at construction. Kind 0 pairs that user with
 * an incoming Token; any other kind merges it with a User taken from the stream.
 */
package app.ui.callbacks;

import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.ui.presenters.RegistrationPresenter;

import io.reactivex.functions.Function;

/**
 * Maps registration values, together with the stored user, through the presenter.
 */
public final class RegistrationResultMapper implements Function {

    public final User user;
    public final int kind;

    public RegistrationResultMapper(User user, int kind) {
        this.kind = kind;
        this.user = user;
    }

    @Override
    public Object apply(Object payload) {
        // The same stored user is reused for every value this instance maps.
        switch (kind) {
            case 0:
                return RegistrationPresenter.keepUser(user, (Token) payload);
            default:
                return RegistrationPresenter.mergePasswordHash(user, (User) payload);
        }
    }
}
