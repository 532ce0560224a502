/*
 * Bridges an RxJava consumer callback to LoginPresenter's password-reminder handlers, pairing each
 * emitted value with the key stored at construction.
 */
package app.ui.callbacks;

import com.meldalia.bedbooking.ui.presenters.LoginPresenter;

import io.reactivex.functions.Consumer;

/**
 * Passes a string result or an error, together with the stored key, to the presenter.
 */
public final class LoginResultConsumer implements Consumer<Object> {

    public final LoginPresenter presenter;
    public final String key;
    public final int kind;

    /**
     * Kind 0 makes a success consumer that casts values to String; any other kind makes an error
     * consumer that casts to Throwable. A value of the wrong type throws ClassCastException.
     */
    public LoginResultConsumer(LoginPresenter presenter, String key, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                LoginPresenter.onRemindPasswordSuccess(presenter, key, (String) value);
                break;
            default:
                LoginPresenter.onRemindPasswordError(presenter, key, (Throwable) value);
                break;
        }
    }
}
