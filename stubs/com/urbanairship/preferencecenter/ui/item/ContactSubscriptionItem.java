/* Stand-in for the Airship SDK (not served by any registry): a subscription switch of the preference center. */
package com.urbanairship.preferencecenter.ui.item;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BiConsumer;

public class ContactSubscriptionItem {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final BiConsumer<ContactSubscriptionItem, Boolean> onCheckedChange;

        public ViewHolder(@NonNull View itemView, BiConsumer<ContactSubscriptionItem, Boolean> onCheckedChange) {
            super(itemView);
            this.onCheckedChange = onCheckedChange;
        }

        /** The switch of item was toggled: reports the new state. */
        public static void t(ViewHolder holder, ContactSubscriptionItem item, CompoundButton button, boolean checked) {
            holder.onCheckedChange.accept(item, checked);
        }
    }
}
