/*
 * Consumer that routes each emitted object to one of four static handlers by the kind code given
 * at construction. Kinds 0, 1 and 2 have their own cases, and any other value goes to the default.
 * The object is cast to the type its handler takes, so a wrong pairing throws ClassCastException
 * on delivery.
 */
package com.meldalia.bedbooking.misc;

import com.meldalia.bedbooking.api.responses.ApiResponse;
import com.meldalia.bedbooking.api.responses.LogBySocialMediaResponse;
import com.meldalia.bedbooking.database.models.User;
import com.meldalia.bedbooking.push.PushManager;
import com.meldalia.bedbooking.ui.presenters.LoginPresenter;

import io.reactivex.functions.Consumer;

public final class ResultHandler implements Consumer
{
	public final int kind;

	public ResultHandler(final int n) {
		this.kind = n;
	}
	
	@Override
	public final void accept(final Object obj) {
		switch (this.kind) {
			default: {
				LoginPresenter.handleFacebookResponse((LogBySocialMediaResponse)obj);
				break;
			}
			case 2: {
				PushManager.onRegisterResponse((ApiResponse)obj);
				break;
			}
			case 1: {
				PrivacyPolicy.onUpdateError((Throwable)obj);
				break;
			}
			case 0: {
				PrivacyPolicy.onUserUpdated((User)obj);
				break;
			}
		}
	}
}
