/*
 * Click listener for a row's buttons: kind 0 opens the price dialog for the owner row, and any
 * other kind deletes the owner's service.
 */
package com.meldalia.bedbooking.ui.controlers.additionalServices;

import android.view.View;

public final class ItemViewClickListener implements View.OnClickListener {
    public final int kind;
    public final AdditionalServiceItemUi owner;

    public ItemViewClickListener(AdditionalServiceItemUi owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdditionalServiceItemUi.onEditButtonClick(this.owner, view);
                return;
            default:
                AdditionalServiceItemUi.onDeleteButtonClick(this.owner, view);
                return;
        }
    }
}
