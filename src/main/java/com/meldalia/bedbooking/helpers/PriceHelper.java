package com.meldalia.bedbooking.helpers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Prices are stored in the database as long hundredths: 1234 means 12.34.
 */
public final class PriceHelper {
    /**
     * "0.00" uses the default locale's decimal separator, which is why callers replace ',' with
     * '.' after formatting.
     */
    private static final DecimalFormat twoDForm = new DecimalFormat("0.00");
    public static final BigDecimal PRICE_ZERO = PriceHelper.fromDbToDecimal(0);

    /**
     * Matches only numbers with a '.' and digits on both sides. "12.50" matches; "12" and ".5" do
     * not.
     */
    private static final Pattern EXTRACT_VALUE_PATTERN = Pattern.compile("([0-9]+[.][0-9]+)");

    /**
     * "12,50 EUR" becomes "12.50EUR" and then "EUR". All whitespace is removed first, so spaced
     * symbols come back joined. Returns "" when no decimal number is found.
     */
    public static String extractCurrency(String text) {
        final String input = text.replace(",", ".").replaceAll("\\s+", "");
        // Search for the pattern within the input string
        Matcher matcher = EXTRACT_VALUE_PATTERN.matcher(input);

        if (matcher.find()) {
            // Extract the whole matched value and remove it from the input
            return input.replace(matcher.group(0), "").trim();
        }
        return "";
    }

    /**
     * "12,50 EUR" gives 12.5 and "1 234,56" gives 1234.56. A whole number like "12 EUR" has no
     * match and gives 0.0.
     */
    public static double extractValue(String str) {
        final String input = str.replace(",", ".").replaceAll("\\s+", "");
        // Search for the pattern within the input string
        Matcher matcher = EXTRACT_VALUE_PATTERN.matcher(input);

        if (matcher.find()) {
            // Extract and return the whole matched value
            return Double.parseDouble(matcher.group(0));
        }
        return 0.00;
    }

    /**
     * 2.5 becomes "2.50", with '.' as the separator in every locale.
     */
    public static String format(double price) {
        return removeArabicLocale(twoDForm.format(price).replace(',', '.'));
    }

    /**
     * Whole amounts print without decimals and others with two: 12.00 becomes "12" and 12.05
     * becomes "12.05". For 12.05 (scale 2), the fraction 0.05 moved two places gives 5, which is
     * non-zero.
     */
    public static String formatDecimal(BigDecimal decimal) {
        if (!decimal.remainder(BigDecimal.ONE)
                    .movePointRight(decimal.scale())
                    .abs()
                    .toBigInteger()
                    .equals(BigInteger.ZERO)) {
            return removeArabicLocale(formatDecimalWith2dec(decimal, null));
        } else {
            // toBigIntegerExact cannot throw here because the fraction is zero. longValue keeps
            // only the low 64 bits of larger values.
            return removeArabicLocale(String.format(Locale.getDefault(), "%d", decimal.toBigIntegerExact().longValue()));
        }
    }

    /**
     * Format the given {@link BigDecimal} with two fractional digits
     * @param number the number to format
     * @param currency optional currency code (e.g. EUR)
     */
    public static String formatDecimalWith2dec(@NonNull BigDecimal number, @Nullable String currency) {
        // With a currency, the code is appended after a space: 12.5 and "EUR" give "12.50 EUR".
        Format formatter = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        if (TextUtils.isEmpty(currency)) {
            return removeArabicLocale(formatter.format(number));
        } else {
            Locale locale = new Locale("en", "US");
            return removeArabicLocale(formatter.format(number) + " " + currency);
        }
    }

    public static double fromDbFormatToFloat(long price) {
        // 1234 becomes 12.34.
        return (double) price / 100.0;
    }

    public static String fromDbFormatToString(long price) {
        return removeArabicLocale(twoDForm.format((double) price / 100.0).replace(',', '.'));
    }

    public static BigDecimal fromDbToDecimal(long value){
        // Adding two decimal places to a whole number never rounds, and dividing by 100 always
        // ends exactly. 1234 becomes 12.34, keeping scale 2.
        return new BigDecimal(value)
                               .setScale(2, RoundingMode.CEILING)
                               .divide(new BigDecimal(100));
    }

    /**
     * Converts a price given as {@link String} to DB format (hundredths)
     *
     * @param price
     *         price in literal format
     *
     * @return price in DB format, 0 if empty or not parsable
     */
    public static long fromStringToDbFormat(final String price) {
        // "12,5" gives 1250. Null, empty or unparsable input gives 0, and parse failures are
        // logged.
        long p = 0;

        if (price != null && !price.isEmpty()) {
            try {
                String pr = price;
                if (pr.contains(",")) {
                    pr = pr.replace(',', '.');
                }
                // Arabic-Indic digits are mapped before parsing so that Double.parseDouble accepts
                // them.
                p = Math.round(Double.parseDouble(removeArabicLocale(pr)) * 100.0);
            } catch (NumberFormatException e) {
                Timber.e(e);
                LogsHelper.e("Price Helper", e.getLocalizedMessage());
            }
        }

        return p;
    }

    /**
     * Maps Arabic-Indic digits U+0660–U+0669 and the Arabic decimal separator U+066B to ASCII.
     */
    public static String removeArabicLocale(String string) {
        //Arabic to English numbers transform
        string = string.replaceAll("\u0661", "1");
        string = string.replaceAll("\u0662", "2");
        string = string.replaceAll("\u0663", "3");
        string = string.replaceAll("\u0664", "4");
        string = string.replaceAll("\u0665", "5");
        string = string.replaceAll("\u0666", "6");
        string = string.replaceAll("\u0667", "7");
        string = string.replaceAll("\u0668", "8");
        string = string.replaceAll("\u0669", "9");
        string = string.replaceAll("\u0660", "0");
        string = string.replaceAll("\u066b", ".");
        return string;
    }

    /**
     * Check if given string is correct price
     *
     * @param price
     *         custom amount value (without currency symbol)
     *
     * @return correctness of given value
     */
    public static boolean tryParseStringToDbFormat(final String price) {
        // Uses the same comma handling as fromStringToDbFormat but reports validity instead of a
        // value. "12,5" passes and "abc" fails.
        if (TextUtils.isEmpty(price)) { // empty string treated as 0 value
            return true;
        }

        try {
            String pr = price;
            if (pr.contains(",")) {
                pr = pr.replace(',', '.');
            }
            long p = Math.round(Double.parseDouble(removeArabicLocale(pr)) * 100.0);
            return true;
        } catch (NumberFormatException e) {
            Timber.e(e);
            LogsHelper.e("Price Helper", e.getLocalizedMessage());
            return false;
        }
    }

}
