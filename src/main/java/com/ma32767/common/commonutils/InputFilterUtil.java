/*
 * Gives input filter arrays for amount fields, to pass to an EditText's setFilters. Each filter
 * builds the whole text an edit would produce, checks it against the money or whole-number
 * pattern, and refuses the edit if it doesn't match.
 */
package com.ma32767.common.commonutils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * What amount fields let users type.
 */
public class InputFilterUtil {

    /** Money: digits with at most two decimals, such as 12.5 or 0.05. */
    private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)?(\\.\\d{0,2})?$");
    /** Whole amounts, such as coin prices: digits only, no leading zero. */
    private static final Pattern WHOLE = Pattern.compile("^(0|[1-9]\\d*)?$");

    public static InputFilter[] getMoneyFilter() {
        return new InputFilter[]{new PatternFilter(MONEY)};
    }

    public static InputFilter[] getWholeAmountFilter() {
        return new InputFilter[]{new PatternFilter(WHOLE)};
    }

    /** Refuses an edit whose result would not match the pattern. */
    private static class PatternFilter implements InputFilter {

        private final Pattern pattern;

        PatternFilter(Pattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The text as it would be after the edit: the kept head, the new characters, then the
            // kept tail.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            // null accepts the edit; returning the replaced span leaves the field as it was.
            // Typing "4" after "12.53" gives "12.534", which fails, so the empty span at the
            // cursor is returned and nothing is added.
            return pattern.matcher(result).matches() ? null : dest.subSequence(dstart, dend);
        }
    }
}
