/* Stand-in for the Airship SDK (not served by any registry): a subscription switch of the preference center. */
package com.urbanairship.preferencecenter.ui.item;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BiConsumer;

public class ChannelSubscriptionItem {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final BiConsumer<ChannelSubscriptionItem, Boolean> onCheckedChange;

        public ViewHolder(@NonNull View itemView, BiConsumer<ChannelSubscriptionItem, Boolean> onCheckedChange) {
            super(itemView);
            this.onCheckedChange = onCheckedChange;
        }

        /** The switch of item was toggled: reports the new state. */
        public static void s(ViewHolder holder, ChannelSubscriptionItem item, CompoundButton button, boolean checked) {
            holder.onCheckedChange.accept(item, checked);
        }
    }
}
