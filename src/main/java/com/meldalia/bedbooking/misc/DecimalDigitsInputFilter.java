/*
 * Rejects any edit that would leave the field's text outside a decimal pattern limiting the digits
 * before and after the point.
 */
package com.meldalia.bedbooking.misc;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {

  private Pattern mPattern;

  public DecimalDigitsInputFilter(int digitsBeforeComma,int digitsAfterComma) {
    // With 5 and 2, "123.45", "" and "." match, but "123.456" fails.
    mPattern = Pattern.compile(
        "[0-9]{0," + digitsBeforeComma + "}+((\\.[0-9]{0," + digitsAfterComma + "})?)||(\\.)?");
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
      int dend) {

    // Builds the full text as it would look after the edit.
    String result = dest.subSequence(0, dstart).toString()
        + source.subSequence(start, end)
        + dest.subSequence(dend, dest.length());
    Matcher matcher = mPattern.matcher( result );
    // Returning "" drops the change, and null keeps it.
    if (!matcher.matches()) {
      return "";
    }
    return null;
  }

}
