/*
 * Builds the offer list's footer row: two text views whose underlined, link-coloured phrases call
 * the footer listener. Both texts are built once in the constructor from string resources, so the
 * row's text never changes after creation.
 */
package com.meldalia.bedbooking.ui.adapters.pricegroup3.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalia.bedbooking.R;

public class PremiumOfferFooterViewHolder extends RecyclerView.ViewHolder {

    public PremiumOfferFooterViewHolder(
        @NonNull View itemView, FooterListener listener
    ) {
        super(itemView);
        TextView compareText = itemView.findViewById(R.id.comparePlans);
        compareText.setText(getCompareSpannable(listener));
        // Without LinkMovementMethod, the ClickableSpan set by appendClickableUnderline would get
        // no taps.
        compareText.setMovementMethod(LinkMovementMethod.getInstance());

        TextView termsText = itemView.findViewById(R.id.termsText);
        termsText.setText(getTermsAndPrivacySpannable(listener));
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Appends text and covers exactly the appended range, from the old length to the new, with an
     * underline span and a click span that runs onClick. The exclusive flags keep text appended
     * later outside both spans.
     */
    private void appendClickableUnderline(
        SpannableStringBuilder sb, String text, Runnable onClick
    ) {
        int start = sb.length();
        sb.append(text);
        sb.setSpan(new UnderlineSpan(), start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Paints the span in the theme's link colour and keeps it underlined after the
                // default styling is applied.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(true);
            }
        }, start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @NonNull
    private Spannable getCompareSpannable(FooterListener listener) {
        Context context = itemView.getContext();
        String comparePlans = context.getString(R.string.OUT_5820_compare_plans);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        appendClickableUnderline(sb, comparePlans, listener::onCompareClick);
        return sb;
    }

    @NonNull
    private Spannable getTermsAndPrivacySpannable(FooterListener listener) {
        Context context = itemView.getContext();
        String terms = context.getString(R.string.terms_and_conditions);
        String and = context.getString(R.string.BED_22412_baner_text_6);
        String privacy = context.getString(R.string.privacy_policy_title);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        appendClickableUnderline(sb, terms, listener::onTermsClick);
        // Only the two resource phrases become links; the joining string held in and, padded by
        // spaces, stays plain. With terms of 5 characters, the join 3 and privacy 7, the links
        // cover 0 to 5 and 10 to 17.
        sb.append(" ").append(and).append(" ");
        appendClickableUnderline(sb, privacy, listener::onPrivacyClick);
        return sb;
    }

    public interface FooterListener {

        void onCompareClick();

        void onTermsClick();

        void onPrivacyClick();
    }
}
