/*
 * Lists system notifications for two integration services in a RecyclerView. The adapter works on
 * its own copy of the items and keeps an expanded flag per notification id, starting every id
 * collapsed. onBindViewHolder picks the icon tint from the read status and the texts from the
 * service and type numbers. It also wires the buttons to listener objects, which call back into
 * the private handlers through the static bridges. Expanding a notification marks it read and
 * dismissing it marks it dismissed; both changes are saved with
 * Users.instance().addOrUpdateNotification before the list is redrawn.
 */
package com.meldalia.bedbooking.ui.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.PaymentMethodDelegate;
import com.meldalia.bedbooking.PremiumDelegate;
import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.onboarding.DialogNotNowClickListener;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.SystemNotification;
import com.meldalia.bedbooking.helpers.DateHelper;
import com.meldalia.bedbooking.helpers.LinkHelper;
import com.meldalia.bedbooking.helpers.Utilities;
import com.meldalia.bedbooking.licensing.PremiumVerifier;
import com.meldalia.bedbooking.ui.adapters.viewholders.SystemNotificationViewHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@SuppressWarnings({"ConstantConditions", "deprecation"})
public class SystemNotificationsAdapter extends RecyclerView.Adapter<SystemNotificationViewHolder> {

    private final Activity mActivity;
    private final RecyclerView mRecyclerView;
    private final List<SystemNotification> mItems;
    // Raw map from notification id to a Boolean, so every read casts the result. It is sized and
    // prefilled with false for each item in the constructor.
    private final LongSparseArray mItemsExpandArray;
    // Built once in the constructor and reused as the icon of every service-1 row.
    private final Bitmap bookingTextImage;

    public SystemNotificationsAdapter(@NonNull Activity activity,
                                      RecyclerView recyclerView, List<SystemNotification> items) {
        super();
        bookingTextImage = Utilities.createImageWithText("B.", 68.0f);
        // Copies the caller's items, so removals in removeNotificationClick change only this
        // adapter's list.
        mItems = new ArrayList<>();
        mActivity = activity;
        mRecyclerView = recyclerView;
        mItems.addAll(items);
        mItemsExpandArray = new LongSparseArray(mItems.size());
        for (SystemNotification systemNotification : mItems) {
            mItemsExpandArray.put(systemNotification.realmGet$id(), false);
        }
    }

    @NonNull
    @Override
    public SystemNotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_system_info, parent, false);
        return new SystemNotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SystemNotificationViewHolder holder, int position) {
        // This index is captured by the delete and collapse listeners below. Removal shifts
        // positions, so those listeners only stay current after the following items are rebound.
        int eventPosition = holder.getAdapterPosition();
        final SystemNotification event = mItems.get(eventPosition);


        // status 0: unread
        if (event.realmGet$status() == 0) {
            // Unread notifications get one tint, and every other status gets the second.
            holder.eventIcon.setImageTintList(ResourcesCompat.getColorStateList(mActivity.getResources(), R.color.green_temporary, null));
        } else {
            holder.eventIcon.setImageTintList(ResourcesCompat.getColorStateList(mActivity.getResources(), R.color.brownish_grey, null));
        }

        // For service 1, types 1 to 4 choose the description, details and button texts. Types 2
        // and 3 put the event date, formatted as UTC, into the description.
        if(event.realmGet$service() == 1) { //booking update
            holder.eventName.setText(R.string.booking_com);
            holder.eventIcon.setImageBitmap(bookingTextImage);
            holder.icalLogoView.setVisibility(View.GONE);
            if (event.realmGet$type() == 1) {
                holder.eventDescription.setText(R.string.notification_1_booking_description);
                holder.eventDetails.setText(R.string.the_integration_bookingcom);
                holder.configurationView.setText(R.string.configuration);
            } else if (event.realmGet$type() == 2) {
                holder.eventDescription.setText(mActivity.getString(R.string.notification_access_granted_description, DateHelper.timestampToStringUtc(event.getEventDate())));
                holder.eventDetails.setText(R.string.notification_access_granted_detail);
                holder.configurationView.setText(R.string.configuration);
            } else if (event.realmGet$type() == 3) {
                holder.eventDescription.setText(mActivity.getString(R.string.notification_service_expiration_description, DateHelper.timestampToStringUtc(event.getEventDate())));
                holder.eventDetails.setText(R.string.notification_service_expiration_detail);
                holder.configurationView.setText(R.string.configuration);
            } else if (event.realmGet$type() == 4) {
                holder.eventDescription.setText(R.string.notification_service_expired_description);
                holder.eventDetails.setText(R.string.notification_service_expired_booking_detail);
                holder.configurationView.setText(R.string.renew_access);
            }
            // For service 1 the configuration button gets the listener with mode 0 whatever the
            // type is.
            holder.configurationView.setOnClickListener(new SystemNotificationsClickListener(this, 0));

        } else if (event.realmGet$service() == 2) { //i-calendar update
            holder.eventName.setText(R.string.i_calendar);
            holder.eventIcon.setImageDrawable(ResourcesCompat.getDrawable(mActivity.getResources(), R.drawable.ic_calendar_text_white_24dp, null));
            // The logo is hidden first because holders are recycled, and only type 1 shows it
            // again.
            holder.icalLogoView.setVisibility(View.GONE);
            if (event.realmGet$type() == 1) {
                holder.icalLogoView.setVisibility(View.VISIBLE);
                holder.eventDescription.setText(R.string.notification_1_icalendar_description);
                holder.eventDetails.setText(R.string.the_integration_airbnb);
                holder.configurationView.setText(R.string.configuration);
            } else if (event.realmGet$type() == 2) {
                holder.eventDescription.setText(mActivity.getString(R.string.notification_access_granted_description, DateHelper.timestampToStringUtc(event.getEventDate())));
                holder.eventDetails.setText(R.string.notification_access_granted_detail);
                holder.configurationView.setText(R.string.configuration);
            } else if (event.realmGet$type() == 3) {
                holder.eventDescription.setText(mActivity.getString(R.string.notification_service_expiration_description, DateHelper.timestampToStringUtc(event.getEventDate())));
                holder.eventDetails.setText(R.string.notification_service_expiration_detail);
                holder.configurationView.setText(R.string.configuration);
            } else if (event.realmGet$type() == 4) {
                holder.eventDescription.setText(R.string.notification_service_expired_description);
                holder.eventDetails.setText(R.string.notification_service_expired_icalendar_detail);
                holder.configurationView.setText(R.string.renew_access);
            }
            // For service 2 only type 4 sets a listener here. Which mode it gets, 1 or 2, depends
            // on PremiumVerifier.isItTestPlans(); the second condition is just the negation of the
            // first.
            if (event.realmGet$type() == 4 && PremiumVerifier.isItTestPlans()) {
                holder.configurationView.setOnClickListener(new SystemNotificationsClickListener(this, 1));
            } else if (event.realmGet$type() == 4 && !PremiumVerifier.isItTestPlans()) {
                holder.configurationView.setOnClickListener(new SystemNotificationsClickListener(this, 2));
            }
        }
        holder.deleteView.setOnClickListener(new DialogNotNowClickListener(this, eventPosition));
        // Restores the stored state without animation. An expanded row shows its section with the
        // arrow turned 180 degrees, and a collapsed one hides it with the arrow at 0.
        boolean itemExpandStatus = (boolean)mItemsExpandArray.get(event.realmGet$id(), false);
        if(itemExpandStatus) {
            holder.collapsibleSection.setVisibility(View.VISIBLE);
            holder.collapseView.setRotation(180);
        } else {
            holder.collapsibleSection.setVisibility(View.GONE);
            holder.collapseView.setRotation(0);
        }
        holder.collapseView.setOnClickListener(new AdapterItemClickListener(this, event, holder, eventPosition, 3));
        // A tap anywhere on the row is forwarded to the collapse button, so it runs the same
        // toggle.
        holder.itemView.setOnClickListener(v -> performCollapseClick(holder, v));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    // Fades the view over 3000 ms. Showing makes the view visible first so the fade-in can be
    // seen, and hiding sets GONE only once the fade-out ends.
    private void expandOrCollapse(final View view, boolean yes) {
        Animation anim;
        if (yes) {
            anim = new AlphaAnimation(0.0f, 1.0f);
            view.setVisibility(View.VISIBLE);
        } else {
            anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }
        anim.setDuration(3000);
        view.startAnimation(anim);
    }

    private void openLoginPageClick(View v) {
        LinkHelper.openLoginPage(mActivity);
    }

    private void openPremiumClick(View v) {
        PremiumDelegate.start(mActivity, getClass().getSimpleName());
    }

    private void openPaymentClick(View v) {
        PaymentMethodDelegate.startPaymentWebViewActivity(mActivity, "dotpay", 5);
    }

    // The dismissed status is saved before the item leaves the list, so the change reaches storage
    // even though the row disappears. getItemCount is read after the removal, so the range is
    // based on the shortened list.
    private void removeNotificationClick(int eventPosition, View v) {
        SystemNotification notification = mItems.get(eventPosition);
        // status 2: dismissed
        notification.realmSet$status(2);
        Users.instance().addOrUpdateNotification(notification);
        mItems.remove(eventPosition);
        notifyItemRemoved(eventPosition);
        // Rebinds the following items so the positions captured by their listeners stay current
        notifyItemRangeChanged(eventPosition, getItemCount());
    }

    // Collapsed to expanded marks the notification read, saves it, scrolls to the holder's current
    // position after a delay, and fades the section in. Expanded to collapsed fades it out. The
    // flag is then negated and notifyItemChanged rebinds the row, so onBindViewHolder reapplies
    // the tint, the section visibility and the arrow rotation from the new flag.
    private void toggleExpandClick(SystemNotification event, SystemNotificationViewHolder holder, int eventPosition, View v) {
        ImageButton imageButton = (ImageButton)v;
        boolean itemExpandStatus = (boolean)mItemsExpandArray.get(event.realmGet$id(), false);
        if(!itemExpandStatus) {
            // status 1: read
            event.realmSet$status(1);
            Users.instance().addOrUpdateNotification(event);
            scrollToPosition(holder.getAdapterPosition());
            expandOrCollapse((holder.collapsibleSection), true);
            imageButton.setRotation(0);

        } else {
            imageButton.setRotation(180);
            expandOrCollapse((holder.collapsibleSection), false);
        }
        mItemsExpandArray.put(event.realmGet$id(), !(boolean)mItemsExpandArray.get(event.realmGet$id(), false));
        notifyItemChanged(eventPosition);
    }

    // Static bridges through which the listener classes reach the handlers.

    static void openLoginPageClick(SystemNotificationsAdapter adapter, View v) {
        adapter.openLoginPageClick(v);
    }

    static void openPremiumClick(SystemNotificationsAdapter adapter, View v) {
        adapter.openPremiumClick(v);
    }

    static void openPaymentClick(SystemNotificationsAdapter adapter, View v) {
        adapter.openPaymentClick(v);
    }

    // Public, unlike the other bridges, because its caller, DialogNotNowClickListener, is in a
    // different package.
    public static void removeNotificationClick(SystemNotificationsAdapter adapter, int eventPosition, View v) {
        adapter.removeNotificationClick(eventPosition, v);
    }

    static void toggleExpandClick(SystemNotificationsAdapter adapter, SystemNotification event, SystemNotificationViewHolder holder, int eventPosition, View v) {
        adapter.toggleExpandClick(event, holder, eventPosition, v);
    }

    // Triggers the collapse button's own listener, so a row tap and a button tap share one code
    // path.
    private static void performCollapseClick(final SystemNotificationViewHolder holder, View v) {
        holder.collapseView.performClick();
    }

    // Any exception from the scroll is logged and ignored.
    private void scrollRecyclerTo(int position) {
        try {
            mRecyclerView.scrollToPosition(position);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void scrollToPosition(int position) {
        // Posts the scroll 200 ms later on the looper of the calling thread, through the
        // no-argument Handler constructor.
        new Handler().postDelayed(() -> scrollRecyclerTo(position), 200);
    }

}
