/*
 * Adapts a Google Play services task completion into a static call on LoginPresenter, carrying the
 * request code and sign-in client captured at construction. The kind field picks which presenter
 * handler receives the finished task, and the constructor that built the listener fixes it.
 */
package app.ui.callbacks;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.meldalia.bedbooking.ui.presenters.LoginPresenter;

/**
 * Routes task completion callbacks to the presenter; the constructor used selects the handler.
 */
public final class GoogleSignInCompleteListener implements OnCompleteListener {

    public final LoginPresenter presenter;
    public final GoogleSignInClient signInClient;
    public final int kind;
    public final int requestCode;

    /**
     * Putting requestCode before signInClient is what selects kind 1, the sign-in-complete
     * handler, so swapping the two arguments at a call site changes which handler runs.
     */
    public GoogleSignInCompleteListener(LoginPresenter presenter, int requestCode, GoogleSignInClient signInClient) {
        this.kind = 1;
        this.presenter = presenter;
        this.requestCode = requestCode;
        this.signInClient = signInClient;
    }

    /**
     * Putting the client before the code selects kind 0, which routes the task to the token
     * handler.
     */
    public GoogleSignInCompleteListener(LoginPresenter presenter, GoogleSignInClient signInClient, int requestCode) {
        this.kind = 0;
        this.presenter = presenter;
        this.signInClient = signInClient;
        this.requestCode = requestCode;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 0:
                LoginPresenter.onFirebaseTokenTask(requestCode, signInClient, task, presenter);
                break;
            // Any kind other than 0 lands here; the constructors only ever set 0 or 1.
            default:
                LoginPresenter.onFirebaseSignInComplete(requestCode, signInClient, task, presenter);
                break;
        }
    }
}
