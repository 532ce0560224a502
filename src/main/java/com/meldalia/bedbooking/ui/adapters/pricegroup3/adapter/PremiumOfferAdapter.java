/*
 * Shows the premium offer list of header, plan and footer rows in a RecyclerView, diffed with
 * DiffUtilCallback. Each item's getType value becomes the row's view type. onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts both holder and item back by
 * that same type. The three listeners are given at construction and handed on to the holders: the
 * footer's when its holder is created, the header's and plan's at each bind.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;

public class PremiumOfferAdapter extends ListAdapter<PremiumOfferItem, RecyclerView.ViewHolder> {

    /**
     * Shared callback passed to ListAdapter in the constructor; it has no fields, so one instance
     * serves every adapter.
     */
    public static final DiffUtil.ItemCallback<PremiumOfferItem> DIFF_CALLBACK =
        new DiffUtilCallback();
    private final PremiumOfferHeaderViewHolder.HeaderListener headerListener;
    private final PremiumOfferViewHolder.OnPlanSelectListener planSelectListener;
    private final PremiumOfferFooterViewHolder.FooterListener footerListener;

    /**
     * Parameters come in the order header, footer, plan, which is not the order in which the
     * fields are declared.
     */
    public PremiumOfferAdapter(PremiumOfferHeaderViewHolder.HeaderListener headerListener,
                               PremiumOfferFooterViewHolder.FooterListener footerListener,
                               PremiumOfferViewHolder.OnPlanSelectListener planSelectListener
    ) {
        super(DIFF_CALLBACK);
        this.headerListener = headerListener;
        this.planSelectListener = planSelectListener;
        this.footerListener = footerListener;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public void onBindViewHolder(
        @NonNull RecyclerView.ViewHolder holder, int position
    ) {
        PremiumOfferItem item = getItem(position);

        // Footer rows have no case here: their holder wires its links once, when it is created,
        // and shows no per-item data.
        switch (item.getType()) {
            case PremiumOfferItem.TYPE_HEADER -> ((PremiumOfferHeaderViewHolder) holder).bind(
                (PremiumOfferItem.HeaderItem) item, headerListener);
            case PremiumOfferItem.TYPE_PLAN -> ((PremiumOfferViewHolder) holder).bind(
                (PremiumOfferItem.OfferItem) item, planSelectListener);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        @NonNull ViewGroup parent, int viewType
    ) {
        // The view type comes from getItemViewType, so an item whose getType returns anything
        // other than the three constants ends in the exception below.
        return switch (viewType) {
            case PremiumOfferItem.TYPE_HEADER -> {
                View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vh_item_subscription_header, parent, false);
                yield new PremiumOfferHeaderViewHolder(view);
            }
            case PremiumOfferItem.TYPE_FOOTER -> {
                View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vh_item_subscription_footer, parent, false);
                yield new PremiumOfferFooterViewHolder(view, footerListener);
            }
            case PremiumOfferItem.TYPE_PLAN -> {
                View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vh_item_subscription_plan, parent, false);
                yield new PremiumOfferViewHolder(view);
            }
            default -> throw new IllegalArgumentException(String.format(
                "Unknown view type=%d in SubscriptionListAdapter.onCreateViewHolder()", viewType
            ));
        };

    }
}
