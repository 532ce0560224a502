/*
 * A text input that keeps a raw string and renders every "#...#" token found in its chip map as a
 * button image that deletes itself when tapped. setRawText stores the string, rebuilds the
 * displayed spans through buildChips and then notifies the listener. buildChips calls setText,
 * which re-enters the TextWatcher; the watcher only feeds the text back into setRawText when it
 * differs from the stored raw text. insertChip and deleteChip both edit the text and apply the
 * result through setRawText, so the spans and the listener stay in step with the raw string.
 */
package com.meldalia.bedbooking.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.ui.chips.Chip;
import com.meldalia.bedbooking.ui.chips.ChipsDefinitions;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ChipAppCompatEditText extends AppCompatEditText {
    private static final String TAG = "ChipEd";

    /**
     * Keyed by chip id, which buildChips compares with the whole token including both '#'
     * characters, so an id must carry those delimiters to be rendered.
     */
    private final HashMap<String, Chip> mChipsMap = new HashMap<>();
    private OnRawTextChanged mRawTextChangedListener;

    /**
     * Never null, because setRawText turns null into "".
     */
    private String mRawText = "";

    public interface OnRawTextChanged {
        void onRawTextChanged(@NonNull final String rawText);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Typing changes the displayed text, which is then copied into the raw text and
            // rebuilt. When buildChips' own setText reproduces the raw text, the check fails, so
            // the rebuild does not recurse.
            if (!getRawTextOf(ChipAppCompatEditText.this).equals(s.toString())) {
                setRawText(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public ChipAppCompatEditText(Context context) {
        super(context);
        init();
    }

    public ChipAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChipAppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Static accessors that give outside code the raw text and the chip deletion of a given input.
     */
    public static String getRawTextOf(final ChipAppCompatEditText input) {
        return input.mRawText;
    }

    public static void deleteChipOf(final ChipAppCompatEditText input) {
        input.deleteChip();
    }

    /**
     * The first build runs before the watcher is attached, so the initial empty setText does not
     * call setRawText.
     */
    private void init() {
        buildChips();
        addTextChangedListener(this.textWatcher);
    }

    /**
     * A later chip with the same id replaces an earlier one. The current text is not rebuilt here,
     * so new chips only appear as images after the next setRawText.
     */
    public void setChips(@NonNull final List<Chip> chipsData) {
        for (final Chip chip : chipsData) {
            mChipsMap.put(chip.getId(), chip);
        }
    }

    public void setOnRawTextChanged(@Nullable final OnRawTextChanged listener) {
        mRawTextChangedListener = listener;
    }

    @NonNull
    public String getRawText() {
        return mRawText;
    }

    /**
     * The order matters: spans are rebuilt before the listener runs, so the listener sees the
     * rendered state.
     */
    public void setRawText(@Nullable final String rawText) {
        if (rawText == null) {
            this.mRawText = "";
        } else {
            this.mRawText = rawText;
        }
        buildChips();
        fireOnRawTextChanged();
    }

    /**
     * Inserts the chip id and one space. For example, raw "ab" with index 1 and id "#x#" gives
     * "a#x# b". An index that is negative or not below the length appends at the end instead. A
     * disabled input logs the attempt and then ignores it.
     */
    public void insertChip(int insertionIndex, @NonNull final Chip chip) {
        if (!isInEditMode()) {
            LogsHelper.e(TAG, "Append chip: " + chip + " [" + insertionIndex + "]");
        }

        if (!isEnabled()) {
            return;
        }

        if (insertionIndex < mRawText.length() && insertionIndex >= 0) {
            StringBuilder builder = new StringBuilder(mRawText);

            setRawText(builder.insert(insertionIndex, chip.getId() + " ").toString());
        } else {
            setRawText(mRawText + chip.getId() + " ");
        }
    }

    /**
     * A missing selection (a negative value) is clamped to 0, so the substring calls in deleteChip
     * get non-negative indices.
     */
    private int[] getSelectionStartAndEnd() {
        return new int[]{
                this.getSelectionStart() < 0 ? 0 : this.getSelectionStart(),
                this.getSelectionEnd() >= 0 ? this.getSelectionEnd() : 0
        };
    }

    /**
     * The listener receives trimmed text, while mRawText keeps its trailing spaces.
     */
    private void fireOnRawTextChanged() {
        if (mRawTextChangedListener != null) {
            mRawTextChangedListener.onRawTextChanged(mRawText.trim());
        }
    }

    /**
     * Linear scan that returns the first chip whose id equals name exactly, or null.
     */
    @Nullable
    private Chip findChip(@NonNull String name) {
        Chip result = null;

        for (Map.Entry<String, Chip> chip:
             this.mChipsMap.entrySet()) {
            if (chip.getValue().getId().equals(name)) {
                result = chip.getValue();
                break;
            }
        }

        return result;
    }

    /**
     * Removes [start, end) plus one following space when there is one. For example, "a#x# b" with
     * [1,4] finds ' ' at index 4, removes 1..5 and leaves "ab".
     */
    private String getTextWithoutChip(@NonNull final String text, @NonNull final int[] startAndEnd) {
        final StringBuffer buf = new StringBuffer(text);

        if (buf.length() > startAndEnd[1] && buf.charAt(startAndEnd[1]) == ' ') {
            return buf.replace(startAndEnd[0], startAndEnd[1] + 1, "").toString();
        } else {
            return buf.replace(startAndEnd[0], startAndEnd[1], "").toString();
        }
    }

    /**
     * Reached from a chip's ClickableSpan. It works on the current selection in the displayed
     * text, not on the tapped span's range. When no range is selected and the manufacturer is not
     * in the list, nothing is deleted.
     */
    private void deleteChip() {
        final int[] chipSelection = getSelectionStartAndEnd();
        LogsHelper.e(TAG, "Chip DELETE: [" + chipSelection[0] + ", " + chipSelection[1] + "]");

        final String currentText = this.getText().toString();

        Pattern pattern = Pattern.compile(ChipsDefinitions.CHIPS_PATTERN);
        if (chipSelection[1] > chipSelection[0]) {
            // A range counts as a chip when the pattern is found anywhere inside it, since find()
            // does not require a full match.
            final String foundChip = currentText.substring(chipSelection[0], chipSelection[1]);

            if (pattern.matcher(foundChip).find()) {
                final String textWithoutChip = getTextWithoutChip(currentText, chipSelection);
                LogsHelper.d(TAG, "Chip DELETE find: \"" + foundChip + "\" after:" + textWithoutChip);
                this.setRawText(textWithoutChip);
            } else {
                LogsHelper.e(TAG, "Chip DELETE not found: [" + chipSelection[0] + ", " + chipSelection[1] +"]=>" + foundChip);
            }
        } else if (Build.MANUFACTURER.equalsIgnoreCase("Samsung") ||
                Build.MANUFACTURER.equalsIgnoreCase("LG") ||
                Build.MANUFACTURER.equalsIgnoreCase("LGE") ||
                Build.MANUFACTURER.equalsIgnoreCase("LG Electronics")) {
            // Samsung and LG devices: look for a chip next to the cursor
            final Integer cS = chipSelection[0];
            Chip foundChip = null;

            LogsHelper.e(TAG, "Chip delete SM, LG: " + cS);
            // we need to delete chip to the LEFT
            LogsHelper.d(TAG, "Chip DELETE LEFT: SM,LG serching...");
            // Tries a window the length of each chip id ending at the cursor; HashMap order
            // decides which id is tried first, and the first match wins. For example, text "#x#
            // ab" with cursor 3 and id "#x#" checks substring(0,3), which is "#x#".
            for (Map.Entry<String, Chip> itr : this.mChipsMap.entrySet()) {
                final int chipLen = itr.getValue().getId().length();
                int indexLeft = cS - chipLen;
                if (indexLeft < 0) {
                    continue;
                }
                foundChip = findChip(currentText.substring(indexLeft, cS));
                if (foundChip != null) {
                    break;
                }
            }

            // We have chip name on the left side of cursor
            if (foundChip != null) {
                // The start moves back by the id length while the end stays at the cursor, so
                // getTextWithoutChip removes the id and its following space: "#x# ab" becomes
                // "ab".
                chipSelection[0] -= foundChip.getId().length();
                final String textWithoutChip = getTextWithoutChip(currentText, chipSelection);
                LogsHelper.d(TAG, "Chip DELETE LEFT: SM,LG, [" + chipSelection[0] + "," + chipSelection[1] + "-"+ currentText.substring(chipSelection[0], chipSelection[1]) + "] find: \"" + foundChip + "\" before:\"" + currentText + "\" after:\"" + textWithoutChip + "\"");
                this.setRawText(textWithoutChip);

            } else { // we need to delete chip to the RIGHT
                LogsHelper.d(TAG, "Chip DELETE RIGH: SM,LG serching...");
                // If nothing matched on the left, windows starting at the cursor are tried. A
                // window must not run past the end of the text.
                for (Map.Entry<String, Chip> itr : this.mChipsMap.entrySet()) {
                    // The window starts at the cursor, so for "ab #x#" with the cursor at 3 it
                    // checks substring(3,6).
                    int indexRigh = cS + itr.getValue().getId().length();
                    if (indexRigh > currentText.length()) {
                        continue;
                    }
                    foundChip = findChip(currentText.substring(cS, indexRigh));
                    if (foundChip != null) {
                        break;
                    }
                }

                if (foundChip != null) {
                    // The end becomes cursor plus id length, so the removed range is the chip to
                    // the right of the cursor.
                    chipSelection[1] = cS + foundChip.getId().length();
                    final String textWithoutChip = getTextWithoutChip(currentText, chipSelection);
                    LogsHelper.d(TAG, "Chip DELETE RIGH: SM,LG, [" + chipSelection[0] + "," + chipSelection[1] + "-"+ currentText.substring(chipSelection[0], chipSelection[1]) + "] find: \"" + foundChip + "\" before:\"" + currentText + "\" after:\"" + textWithoutChip + "\"");
                    this.setRawText(textWithoutChip);
                }
            }
        }
    }

    /**
     * The view is drawn once into a bitmap. Bounds are set to its intrinsic size so that getSize
     * and draw can read width and height from getBounds().
     */
    @NonNull
    private ImageSpan makeImageSpan(@NonNull final View view) {
        final BitmapDrawable viewDrawable = convertViewToDrawable(view);
        viewDrawable.setBounds(0, 0, viewDrawable.getIntrinsicWidth(), viewDrawable.getIntrinsicHeight());
        return new CenteredImageSpan(viewDrawable, DynamicDrawableSpan.ALIGN_BOTTOM);
    }

    /**
     * An image span whose getSize stretches the line metrics to the image height and whose draw
     * places the image from the line bottom.
     */
    public class CenteredImageSpan extends ImageSpan {
        /**
         * Held weakly; getCachedDrawable calls getDrawable again after the reference has been
         * cleared.
         */
        private WeakReference<Drawable> mDrawableRef;
        /**
         * Both values persist across getSize calls. Later calls that pass metrics already enlarged
         * (a negative diff) reuse the values stored by the first call.
         */
        private int initialDescent = 0;
        private int extraSpace = 0;

        public CenteredImageSpan(Drawable b, int verticalAlignment) {
            super(b, verticalAlignment);
        }

        private Drawable getCachedDrawable() {
            WeakReference<Drawable> wr = mDrawableRef;
            Drawable d = null;

            if (wr != null)
                d = wr.get();

            if (d == null) {
                d = getDrawable();
                mDrawableRef = new WeakReference<Drawable>(d);
            }

            return d;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable b = getCachedDrawable();
            canvas.save();

            // This puts the image bottom on the line bottom, then shifts it by half the descent
            // minus 8 pixels. For example, bottom 100, bounds bottom 60 and descent 10 give 40 -
            // (5 - 8) = 43.
            int transY = bottom - b.getBounds().bottom;
            transY -=  (paint.getFontMetricsInt().descent / 2) - 8;

            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable d = getCachedDrawable();
            Rect rect = d.getBounds();

            if (fm != null) {
                // diff is the image height minus the font height. For example, an image 60 high
                // with ascent -40 and descent 10 gives diff 10, so descent becomes 15 and
                // ascent/top become -45, making the line exactly 60 high. The returned width is
                // rect.right because the bounds start at 0.
                final int diff = (rect.bottom - (fm.descent - fm.ascent));
                if (diff >= 0) {
                    initialDescent = fm.descent;
                    extraSpace = diff;
                }
                fm.descent = initialDescent + extraSpace / 2;
                fm.bottom = fm.descent;
                fm.top = fm.ascent = -rect.bottom + fm.descent;
            }

            return rect.right;
        }
    }

    /**
     * Renders a view into a drawable
     * @param view chip view to render
     * @return drawable with the view's drawing cache
     */
    private BitmapDrawable convertViewToDrawable(@NonNull View view) {
        // An UNSPECIFIED spec lets the chip take its natural size. Layout must run before the
        // drawing cache can capture it.
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        return new BitmapDrawable(getResources(), view.getDrawingCache());
    }

    @NonNull
    private AppCompatButton createChip(@StringRes int name) {
        // Inflated without a parent because the button is never attached; it is only rendered to a
        // bitmap.
        @SuppressLint("InflateParams")
        AppCompatButton tv = (AppCompatButton) View.inflate(getContext(), R.layout.chip_remove, null);

        tv.setText(name);

        return tv;
    }

    /**
     * Scans the raw text for '#' pairs. For example, "hi #a# x" with "#a#" in the map gives start
     * 3 and end 5 (6 after the increment), appends "hi " and a span-covered "#a#", then appends "
     * x" when no further '#' is found.
     */
    private void buildChips() {
        // Skipped in the layout preview, where the chip layout and logging are not used.
        if (isInEditMode()) return;

        String ret = new StringBuilder(this.mRawText).toString();

        int indexOfTemplate = 0;

        SpannableStringBuilder resultSpan = new SpannableStringBuilder();

        while (indexOfTemplate < ret.length()) {
            // Searching for the beginning of the chip
            int start_idx = ret.indexOf("#", indexOfTemplate);
            if (start_idx < 0) {
                LogsHelper.e(TAG, "Chip search finished. No \"#\" found. Current index: " + indexOfTemplate);
                resultSpan.append(ret.substring(indexOfTemplate));
                break;
            }
            // Searching for the end of the chip
            int end_idx = ret.indexOf("#", start_idx + 1);
            // With no closing '#', the rest of the text from the opening '#' stays plain text and
            // the scan ends.
            if (end_idx <= 0 || end_idx <= start_idx) {
                resultSpan.append(ret.substring(start_idx));
                break;
            }

            // Makes end_idx exclusive so the closing '#' is part of chipText.
            end_idx++; // add QUOTE char to chip text
            //Extract the chip text
            String chipText = ret.substring(start_idx, end_idx);
            // Check if this chip exist in chip's map
            if (mChipsMap.containsKey(chipText)) {
                //Build button-like chip layout
                final AppCompatButton clickableTV = createChip(mChipsMap.get(chipText).getLabelResId());

                // Append text between index and first chip's SPAN into result Span
                if (start_idx > indexOfTemplate) {
                    resultSpan.append(ret.substring(indexOfTemplate, start_idx));
                }
                // Append chip's text into result Span
                resultSpan.append(chipText);
                // Add the chip as image
                resultSpan.setSpan(makeImageSpan(clickableTV), resultSpan.length() - chipText.length(), resultSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Allow clicking on links
                this.setMovementMethod(LinkMovementMethod.getInstance());

                ClickableSpan clickableChip = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ChipAppCompatEditText.this.deleteChip();
                    }
                };
                // Covers the same range as the image, so tapping the image triggers deletion.
                resultSpan.setSpan(clickableChip,resultSpan.length() - chipText.length(), resultSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // A token not found in the map is kept as plain text, and the scan resumes after
                // its closing '#'.
                resultSpan.append(ret.substring(start_idx, end_idx));
            }

            indexOfTemplate = end_idx;
        }

        // Restores the cursor after setText. A cursor at the end stays at the end. Growth shifts
        // the cursor forward: before 5, cursor 2, after 9 gives 6. Shrinking shifts it back, for
        // example before 10, cursor 8, after 6 gives 4, but only when the result is above 0.
        int fullTextSizeBefore = this.getText().length();
        int selection = getSelectionStart();
        this.setText(resultSpan);
        int fullTextSizeAfter = this.getText().length();
        if (selection == fullTextSizeBefore) {
            this.setSelection(fullTextSizeAfter);
        } else {
            if (fullTextSizeAfter > fullTextSizeBefore) {
                this.setSelection(fullTextSizeAfter - fullTextSizeBefore + selection);
            } else {
                final int difference = selection - (fullTextSizeBefore - fullTextSizeAfter);
                if (difference > 0) {
                    this.setSelection(difference);
                }
            }
        }
    }
}
