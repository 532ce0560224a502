/*
 * Routes RxJava consumer values to LoginPresenter during social sign-in, with the payload field
 * holding a different type for each constructor. The first constructor stores a GoogleSignInClient
 * and handles errors; the second stores the social login response and handles the resolved User.
 */
package app.ui.callbacks;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.meldalia.bedbooking.api.responses.LogBySocialMediaResponse;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.ui.presenters.LoginPresenter;

import io.reactivex.functions.Consumer;

/**
 * Routes social login errors and resulting users to the presenter.
 */
public final class SocialLoginConsumer implements Consumer<Object> {

    public final LoginPresenter presenter;
    public final int kind;
    public final int code;
    /**
     * Typed as Object because it holds either the sign-in client for kind 0 or the response for
     * kind 1. The accept method casts it back according to kind.
     */
    public final Object payload;

    public SocialLoginConsumer(LoginPresenter presenter, int code, GoogleSignInClient signInClient) {
        this.kind = 0;
        this.presenter = presenter;
        this.code = code;
        this.payload = signInClient;
    }

    /**
     * The parameter order here is code first and presenter last, the reverse of the other
     * constructor.
     */
    public SocialLoginConsumer(int code,LogBySocialMediaResponse response, LoginPresenter presenter) {
        this.kind = 1;
        this.presenter = presenter;
        this.payload = response;
        this.code = code;
    }

    @Override
    public void accept(Object payloadValue) {
        switch (kind) {
            case 0:
                // Both the stored payload and the incoming value are cast, so a kind-0 instance
                // must receive only Throwables.
                LoginPresenter.handleSignInError(presenter, code, (GoogleSignInClient) payload, (Throwable) payloadValue);
                break;
            default:
                LoginPresenter.notifyLoginResult(presenter, (LogBySocialMediaResponse) payload, code, (User) payloadValue);
                break;
        }
    }
}
