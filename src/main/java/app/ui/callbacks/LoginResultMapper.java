/*
 * Lets one RxJava Function class stand in for four steps of the login chain. Each instance
 * forwards its input to the LoginPresenter static method chosen by kind and returns that method's
 * result unchanged.
 */
package app.ui.callbacks;

import com.meldalia.bedbooking.api.models.Token;
import com.meldalia.bedbooking.api.responses.LogBySocialMediaResponse;
import com.meldalia.bedbooking.database.models.UserCalendar;
import com.meldalia.bedbooking.ui.presenters.LoginPresenter;

import io.reactivex.functions.Function;

/**
 * Maps login-related values through the presenter step chosen by kind.
 */
public final class LoginResultMapper implements Function {

    public final LoginPresenter presenter;
    public final int kind;

    public LoginResultMapper(LoginPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object payload) {
        // The cast in each branch fixes the input type for each kind: 0 takes a Token, 1 a
        // UserCalendar, 2 a Boolean, and any other value a LogBySocialMediaResponse. A mismatched
        // input throws ClassCastException.
        switch (kind) {
            case 0:
                return LoginPresenter.fetchCalendar(presenter, (Token) payload);
            case 1:
                return LoginPresenter.pullCalendarChanges(presenter, (UserCalendar) payload);
            case 2:
                return LoginPresenter.fetchUser(presenter, (Boolean) payload);
            default:
                return LoginPresenter.loginWithFacebookResponse(presenter, (LogBySocialMediaResponse) payload);
        }
    }
}
