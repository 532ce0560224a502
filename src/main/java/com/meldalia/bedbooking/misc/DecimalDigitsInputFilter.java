package com.meldalia.bedbooking.misc;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {

  private Pattern mPattern;

  public DecimalDigitsInputFilter(int digitsBeforeComma,int digitsAfterComma) {
    mPattern = Pattern.compile(
        "[0-9]{0," + (digitsBeforeComma - 1) + "}+((\\.[0-9]{0," + (digitsAfterComma - 1) + "})?)||(\\.)?");
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
      int dend) {

    Matcher matcher = mPattern.matcher( dest );
    if (!matcher.matches()) {
      return "";
    }
    return null;
  }

}
