/*
 * Click listener bound to one error item in ErrorsAdapter. A kind of 0 forwards the click to
 * onItemClick and any other kind to onCallClick, each receiving the adapter, the item and the
 * clicked view.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.view.View;

public final class ErrorsClickListener implements View.OnClickListener {
    public final int kind;
    public final ErrorsAdapter adapter;
    public final ErrorsAdapter.ErrorItem item;

    /**
     * The argument order differs from the field order: kind comes first, then item, then adapter.
     */
    public ErrorsClickListener(int methodIndex, ErrorsAdapter.ErrorItem item, ErrorsAdapter adapter) {
        this.kind = methodIndex;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ErrorsAdapter.onItemClick(adapter, item, view);
                return;
            default:
                ErrorsAdapter.onCallClick(adapter, item, view);
                return;
        }
    }
}
