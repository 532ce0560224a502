/*
 * Stand-in for the Airship SDK (not served by any registry): a subscription group of the preference center, one
 * switch per component.
 */
package com.urbanairship.preferencecenter.ui.item;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.urbanairship.preferencecenter.data.Item;

import java.util.function.BiConsumer;

public class ContactSubscriptionGroupItem {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final BiConsumer<Item.ContactSubscriptionGroup.Component, Boolean> onCheckedChange;

        public ViewHolder(@NonNull View itemView, BiConsumer<Item.ContactSubscriptionGroup.Component, Boolean> onCheckedChange) {
            super(itemView);
            this.onCheckedChange = onCheckedChange;
        }

        /** The switch of component was toggled: reports the new state. */
        public static void t(ViewHolder holder, Item.ContactSubscriptionGroup.Component component, CompoundButton button, boolean checked) {
            holder.onCheckedChange.accept(component, checked);
        }
    }
}
