/*
 * Contract for a presenter that binds to, and later releases, a view of type T.
 */
package com.meldalia.bedbooking.ui.presenters.interfaces;

public interface PresenterInterface<T> {

    void attachView(T view);

    void detachView();
}
