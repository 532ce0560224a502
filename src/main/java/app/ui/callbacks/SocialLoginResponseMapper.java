/*
 * Wraps LoginPresenter.loginAfterSignIn as an RxJava Function, passing the stored kind through as
 * the first argument instead of branching on it.
 */
package app.ui.callbacks;

import com.meldalia.bedbooking.api.responses.LogBySocialMediaResponse;
import com.meldalia.bedbooking.ui.presenters.LoginPresenter;

import io.reactivex.functions.Function;

/**
 * Maps a social login response through the presenter.
 */
public final class SocialLoginResponseMapper implements Function {

    public final LoginPresenter presenter;
    public final int kind;

    public SocialLoginResponseMapper(LoginPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        // Kind is only forwarded, and loginAfterSignIn decides what it means. The input must be a
        // LogBySocialMediaResponse or the cast throws.
        return LoginPresenter.loginAfterSignIn(kind, (LogBySocialMediaResponse) response, presenter);
    }
}
