/*
 * Forwards a compound button's checked-state change to one of six static handlers, picked by the
 * kind code fixed at construction. Each handler receives the stored target, the stored extra, the
 * button and the new state. Target and extra are cast to the types that kind needs, so a
 * mismatched pairing fails with ClassCastException only when the button is toggled.
 */
package com.meldalia.bedbooking.misc;

import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageButton;

import com.meldalia.bedbooking.ui.activities.RoomActivity;
import com.meldalia.bedbooking.ui.fragments.ReservationFragment;
import com.urbanairship.preferencecenter.data.Item;
import com.urbanairship.preferencecenter.ui.item.ChannelSubscriptionItem;
import com.urbanairship.preferencecenter.ui.item.ContactSubscriptionGroupItem;
import com.urbanairship.preferencecenter.ui.item.ContactSubscriptionItem;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener
{
	/**
	 * Selects the handler: 0 to 4 map to explicit cases, and any other value falls to the default
	 * branch.
	 */
	public final int kind;
	public final Object target;
	/**
	 * Second argument for the handler, e.g. a Button for kind 0 or an AppCompatImageButton for
	 * kinds 1 and 2.
	 */
	public final Object extra;

	public CheckedChangeHandler(final int n, final Object o, final Object o2) {
		this.kind = n;
		this.target = o;
		this.extra = o2;
	}
	
	@Override
	public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
		switch (this.kind) {
			// Reached for every kind outside 0 to 4, such as 5 or -1.
			default: {
				ContactSubscriptionItem.ViewHolder.t((ContactSubscriptionItem.ViewHolder)this.target, (ContactSubscriptionItem)this.extra, compoundButton, b);
				break;
			}
			case 4: {
				ContactSubscriptionGroupItem.ViewHolder.t((ContactSubscriptionGroupItem.ViewHolder)this.target, (Item.ContactSubscriptionGroup.Component)this.extra, compoundButton, b);
				break;
			}
			case 3: {
				ChannelSubscriptionItem.ViewHolder.s((ChannelSubscriptionItem.ViewHolder)this.target, (ChannelSubscriptionItem)this.extra, compoundButton, b);
				break;
			}
			case 2: {
				ReservationFragment.onCustomBookingColorChecked((ReservationFragment)this.target, (AppCompatImageButton)this.extra, compoundButton, b);
				break;
			}
			case 1: {
				RoomActivity.onCustomColorToggled((RoomActivity)this.target, (AppCompatImageButton)this.extra, compoundButton, b);
				break;
			}
			case 0: {
				PrivacyPolicy.onAgreeChecked((PrivacyPolicy)this.target, (Button)this.extra, compoundButton, b);
				break;
			}
		}
	}
}
