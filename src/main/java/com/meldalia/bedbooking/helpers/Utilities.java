/*
 * Static helpers that share no state. They convert JSON to and from maps and integer lists, set
 * status-bar and dialog window options, draw and resize bitmaps, escape and clean up strings,
 * order strings with nulls allowed, and map status codes both ways between local and API values.
 * The bitmap path runs through prepereBitmp, which picks scaleBitmap or cutBitmap by screen
 * density. makeStringFromList writes the JSON array text that makeArrayFromString reads back.
 * getApiStatusFromLocal and getLocalStatusFromApil invert each other on the five known codes.
 */
package com.meldalia.bedbooking.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.meldalia.bedbooking.ui.URLSpanNoUnderline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class Utilities {

    private final static String TAG = "Utilities";

    /**
     * Case-sensitive ordering in which null sorts before any string; nullSafeStringComparator
     * below does the same but ignores case.
     */
    public final static Comparator<String> NULL_SAFE_COMPARATOR = Utilities::compareNullSafe;

    private static int compareNullSafe(String s1, String s2) {
        // The identity check makes two nulls, or the same reference, equal before either null test
        // runs.
        if (s1 == s2) {
            return 0;
        }
        if (s1 == null) {
            return -1;
        }
        if (s2 == null) {
            return 1;
        }
        return s1.compareTo(s2);
    }

    /**
     * Resolves the theme's selectableItemBackground attribute to a resource id, following
     * references to the final value, and sets it as the view background so touches show the
     * platform's touch feedback.
     */
    public static void addRippleEffect(Context ctx, View v) {
        TypedValue outValue = new TypedValue();
        ctx.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        v.setBackgroundResource(outValue.resourceId);
    }

    /**
     * Setting the decor view's system UI visibility to 0 drops every flag set there, not only the
     * light status bar flag that setLightStatusBarFlag adds.
     */
    public static void clearLightStatusBarFlag(Activity activity) {
            if (Utilities.hasM()) {
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
            }
    }

    /**
     * Returns true unconditionally, as does hasM, so the branches guarded by these checks always
     * run.
     */
    public static boolean hasLollipop() {
        return true;
    }

    public static boolean hasM() {
        return true;
    }

    /**
     * Copies each key with its value as text. Keys whose value is an empty string are left out, so
     * the map can hold fewer entries than the object.
     */
    @NonNull
    public static Map<String, String> convertJSonToMap(@NonNull JSONObject jsonObject) throws JSONException {

        Map<String, String> mapObject = new HashMap<>();

        Iterator<String> keys = jsonObject.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            String value = jsonObject.getString(key);

            if (!TextUtils.isEmpty(value)) {
                mapObject.put(key, value);
            }
        }

        return mapObject;
    }

    /**
     * Writes each entry under its key's toString(), so a null key throws NullPointerException. On
     * Android, a null value removes the mapping instead of storing it, and a NaN or infinite
     * Double throws JSONException.
     */
    @NonNull
    public static <K, V> JSONObject convertMapToJSon(@NonNull Map<K, V> map) throws JSONException {
        JSONObject object = new JSONObject();
        for (Map.Entry<K, V> entry : map.entrySet()) {
            object.put(entry.getKey().toString(), entry.getValue());
        }
        return object;
    }

    /**
     * Draws white, bold, anti-aliased text on a new 100 by 100 ARGB bitmap whose pixels start
     * transparent; text wider than the bitmap is clipped.
     */
    public static Bitmap createImageWithText(@NonNull String text, float pTextSize) {
        Bitmap mBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mBitmap);
        Paint mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(pTextSize);
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mPaint.setTextScaleX(1f);
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Rect mRect = new Rect();
        // The measured text height sets the baseline. With Align.CENTER, x 50 is the horizontal
        // center, and y is 50 plus half the height, so text 20 px tall gets a baseline of 60 and
        // sits roughly centered.
        mPaint.getTextBounds(text, 0, text.length(), mRect);
        // drawing Text
        mCanvas.drawText(text, 50, 50 + (mRect.height() / 2), mPaint);
        return mBitmap;
    }

    /**
     * Chooses by width alone. A wider target scales the whole bitmap to the new size, which can
     * change its aspect ratio, while an equal or narrower target crops.
     */
    public static BitmapDrawable cutBitmap(@NonNull Context pContext, @NonNull BitmapDrawable pBitmapDrawable,
                                           int pWidthNewSize, int pHeightNewSize) {

        Bitmap bitmapOrig = pBitmapDrawable.getBitmap();

        Bitmap bitmapResized;

        // Cropping starts at x = width minus the new width, so a 300 px bitmap cut to 200 keeps
        // columns 100 to 299 from the top row down. A target height above the source height makes
        // createBitmap throw IllegalArgumentException.
        if (pWidthNewSize > bitmapOrig.getWidth()) {
            bitmapResized = Bitmap.createScaledBitmap(bitmapOrig, pWidthNewSize, pHeightNewSize, false);
        } else {
            //Обрезает изображение, оставляя правую часть
            bitmapResized = Bitmap.createBitmap(bitmapOrig, bitmapOrig.getWidth() - pWidthNewSize, 0, pWidthNewSize, pHeightNewSize);
        }

        return new BitmapDrawable(pContext.getResources(), bitmapResized);
    }

    /**
     * Multiplies only the HSV value channel, so a factor of 0.8 keeps hue and saturation and
     * lowers the value by 20 percent. HSVToColor returns an opaque color, so any alpha in the
     * input is lost.
     */
    public static int darkerColor(int color, float factor) {

        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= factor;
        return Color.HSVToColor(hsv);
    }

    public static void doKeepDialogAfterRotation(@NonNull Dialog dialog) {
        //Fix for window size after rotation
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the current attributes first means only width and height change; wrap-content in
        // both lets the window size itself to its content again.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Uses the system display metrics rather than a context's, and the cast truncates: 3 dp at
     * density 2.625 gives 7.875, returned as 7.
     */
    public static int dpToPx(int pDp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) ((pDp * displayMetrics.density));
    }

    /**
     * Backslash-escapes $, the single quote and the backslash itself. After that, "&amp;" is
     * turned back into "&". Null or empty input gives "". For example, a$b becomes a\$b.
     */
    public static String encodeRegexChars(String pValue) {
        String result;
        if (TextUtils.isEmpty(pValue)) {
            result = "";
        } else {
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < pValue.length(); i++) {
                char character = pValue.charAt(i);

                switch (character) {
                    case '$': {
                        builder.append("\\$");
                        break;
                    }

                    case '\'': {
                        builder.append("\\'");
                        break;
                    }

                    case '\\': {
                        builder.append("\\\\");
                        break;
                    }

                    default:
                        builder.append(character);
                        break;
                }
            }

            result = builder.toString().replaceAll("&amp;", "&");
        }
        return result;
    }

    /**
     * Parses the local code and maps 0, 1, 2, 3 and 4 to API codes 1, 2, 3, 5 and 4. Any other
     * number gives 0, and non-numeric text throws NumberFormatException. For example, "3" becomes
     * 5, and getLocalStatusFromApil(5) gives "3" back.
     */
    public static int getApiStatusFromLocal(String str) {
        String result = "0";
        switch (Integer.parseInt(str)){
            case 0: result = "1"; break;
            case 1: result = "2"; break;
            case 2: result = "3"; break;
            case 3: result = "5"; break;
            case 4: result = "4"; break;
        }
        return Integer.parseInt(result);
    }

    /**
     * Inverse of getApiStatusFromLocal for API codes 1 to 5, returned as text. An unknown code
     * falls back to "1", the same result as API code 2.
     */
    public static String getLocalStatusFromApil(int module_type) {
        String result = "1";
        switch (module_type){
            case 1: result = "0"; break;
            case 2: result = "1"; break;
            case 3: result = "2"; break;
            case 4: result = "4"; break;
            case 5: result = "3"; break;
        }
        return result;
    }

    /**
     * getIdentifier returns 0 when no string resource has that name, and getString(0) then throws,
     * so a missing name is logged and yields null.
     */
    public static String getStringResourceByName(@NonNull Context context, @NonNull String pStringIdName) {

        String result;

        try {
            String packageName = context.getPackageName();
            int resId = context.getResources().getIdentifier(pStringIdName, "string", packageName);
            result = context.getResources().getString(resId);
        } catch (Exception pE) {
            result = null;
            Timber.e(pE);
        }

        return result;
    }

    /**
     * Case-insensitive ordering with null first. The XOR branch handles exactly one null, so the
     * following test only sees two nulls or two non-null values.
     */
    public static int nullSafeStringComparator(final String one, final String two) {
        if (one == null ^ two == null) {
            return (one == null) ? -1 : 1;
        }

        if (one == null && two == null) {
            return 0;
        }

        return one.compareToIgnoreCase(two);
    }

    /**
     * Parses a JSON array of integers, then pads it with zeros up to requiredLength; a longer
     * array is not trimmed, and "[3,5]" with length 4 gives [3, 5, 0, 0]. Text that fails to parse
     * is logged, and elements read before the failure are kept, so "[1,\"x\"]" gives [1]. An empty
     * or null string yields only zeros, or an empty list when requiredLength is 0 or less.
     */
    @NonNull
    public static List<Integer> makeArrayFromString(String str, int requiredLength) {

        List<Integer> result = new ArrayList<Integer>();

        if (!TextUtils.isEmpty(str)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement jsonTree = parser.parse(str);
                JsonArray jsonArray = jsonTree.getAsJsonArray();

                for (int i = 0; i < jsonArray.size(); i++) {
                    result.add(jsonArray.get(i).getAsInt());
                }
            } catch (Exception pE) {
                Timber.e(pE, "Array: " + str);
            }
        }

        if (requiredLength > 0) {
            while (result.size() < requiredLength) {
                result.add(0);
            }
        }

        return result;
    }

    /**
     * Null in gives null out; otherwise the integers become JSON numbers.
     */
    @Nullable
    public static JSONArray makeListToJSONArray(List<Integer> integerList) {
        return integerList != null ? new JSONArray(integerList) : null;
    }

    /**
     * Writes compact JSON text such as "[1,2]", the form makeArrayFromString reads back; null
     * gives null.
     */
    public static String makeStringFromList(List<Integer> integerList) {
        return integerList != null ? new JSONArray(integerList).toString() : null;
    }

    /**
     * Window.setStatusBarColor only takes effect while the window draws its own system bar
     * backgrounds, which this flag turns on.
     */
    public static void prepareStatusBar(Activity activity) {
            if (Utilities.hasLollipop()) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
    }

    /**
     * Screens above 240 dpi get the image scaled, and screens at 240 dpi or less go through
     * cutBitmap. A 480 dpi device therefore scales, while a 240 dpi device crops or stretches by
     * width.
     */
    public static BitmapDrawable prepereBitmp(@NonNull Context pContext, @NonNull BitmapDrawable pBitmapDrawable,
                                              int pWidthNewSize, int pHeightNewSize) {

        //android.util.DisplayMetrics.DENSITY_MEDIUM  160dpi (1x baseline)
        //android.util.DisplayMetrics.DENSITY_HIGH    240dpi (1.5x baseline)
        return pContext.getResources().getDisplayMetrics().densityDpi > DisplayMetrics.DENSITY_HIGH ?
                scaleBitmap(pContext, pBitmapDrawable, pWidthNewSize, pHeightNewSize) :
                cutBitmap(pContext, pBitmapDrawable, pWidthNewSize, pHeightNewSize);
    }

    /**
     * Null input gives an empty array. removeAll first drops every "" and null, so the trim loop
     * never meets a null. The loop then keeps the trimmed form and drops strings that are blank
     * after trimming, so {" a ", "", null, "  "} becomes {"a"}.
     */
    public static String[] removeEmptyElements(String[] strings) {
        String[] strings1;

        if (strings != null) {
            List<String> array = new ArrayList<String>(Arrays.asList(strings));

            array.removeAll(Arrays.asList(new String[]{"", null}));

            List<String> newArray = new ArrayList<>();

            for (String s : array) {
                s = s.trim();
                if (s.length() > 0) {
                    newArray.add(s);
                }
            }

            strings1 = newArray.toArray(new String[newArray.size()]);
        } else {
            strings1 = new String[0];
        }

        return strings1;
    }

    /**
     * getSpans returns an array, so spans can be removed and added while it is iterated. Each
     * URLSpan is swapped for a URLSpanNoUnderline with the same URL and range, and the flags are
     * set to 0 rather than copied from the old span.
     */
    public static void removeUnderlines(Spannable spannable) {
        for (URLSpan urlSpan : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(urlSpan);
            int end = spannable.getSpanEnd(urlSpan);
            spannable.removeSpan(urlSpan);
            spannable.setSpan(new URLSpanNoUnderline(urlSpan.getURL()), start, end, 0);
        }
    }

    /**
     * Scales to exactly the given size, without filtering and without keeping the aspect ratio.
     * Any Throwable, including an out-of-memory error, is logged and the original drawable is
     * returned unchanged.
     */
    public static BitmapDrawable scaleBitmap(@NonNull Context pContext, @NonNull BitmapDrawable pBitmapDrawable,
                                             int pWidthNewSize, int pHeightNewSize) {

        BitmapDrawable result;

        try {
            Bitmap bitmap = pBitmapDrawable.getBitmap();
            Bitmap bitmapResized = Bitmap.createScaledBitmap(bitmap, pWidthNewSize, pHeightNewSize, false);

            result = new BitmapDrawable(pContext.getResources(), bitmapResized);
        } catch (Throwable pE) {
            result = pBitmapDrawable;
            Timber.e(pE);
        }

        return result;
    }

    /**
     * ORs the light-status-bar flag into the existing visibility flags so the others survive, then
     * paints the bar white behind the dark icons that flag requests.
     */
    public static void setLightStatusBarFlag(Activity activity) {

            if (Utilities.hasM()) {
                int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                activity.getWindow().getDecorView().setSystemUiVisibility(flags);
                activity.getWindow().setStatusBarColor(Color.WHITE);
            }
    }

    public static void setStatusBarColor(Activity activity, int color, boolean isLightStatusBar) {
        // The compat insets controller sets whether status bar icons are drawn for a light
        // background; the color itself is then set on the window.
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
         windowInsetsController.setAppearanceLightStatusBars(isLightStatusBar);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Doubles each single quote for use inside an SQL string literal, so O'Neil becomes O''Neil;
     * null input throws NullPointerException.
     */
    public static String sqlEscapeCharacter(String value) {
        return value.replaceAll("'", "''");
    }
}
