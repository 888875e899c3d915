/*
 * Adds @-mention support to an EditText. A TextWatcher reports a typed '@' to the Callback, and
 * the caller then calls addAtSpan or addAtText. Both go through insertAt, which splices "@name "
 * in at the cursor. getSpanIds reads back the AtSpan marks left in the text, so the ids live only
 * in the spans and editing the text is what keeps or drops them.
 */
package com.galvanex.zy.views;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The chat input that takes @-mentions: typing "@" tells the callback, which lets the user pick
 * members; each picked member becomes "@name " marked with the member's id, and the ids still in
 * the text are sent with the message.
 */
public class AtEditText extends AppCompatEditText {

    /** Hears when the user types "@". */
    public interface Callback {
        void onAtInput();
    }

    /** The mark of a mention: its member's id. */
    private static class AtSpan extends ForegroundColorSpan {
        /**
         * The id the span carries; being a colour span, it also draws the mention in the link
         * colour.
         */
        final int value;

        AtSpan(int color, int value) {
            super(color);
            this.value = value;
        }
    }

    private Callback callback;

    public AtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 limits this to a single typed character. A paste holding '@', or the
                // multi-character insert done by insertAt, never calls back.
                if (callback != null && count == 1 && s.charAt(start) == '@') {
                    callback.onAtInput();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Puts "@display " at the cursor, in place of an "@" just typed, marked with the id. */
    public void addAtSpan(String display, int value) {
        int start = insertAt(display);
        // Falls back to the plain text colour when no link colours are set.
        int color = getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : getCurrentTextColor();
        // The span covers "@" plus the name (length + 1) and leaves the trailing space unmarked.
        // Its exclusive ends keep text typed next to the mention out of it.
        getText().setSpan(new AtSpan(color, value), start, start + display.length() + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Puts "@display " at the cursor, in place of an "@" just typed, without an id. */
    public void addAtText(String display) {
        insertAt(display);
    }

    /** The ids of the mentions still in the text, comma-separated; "" when there are none. */
    public String getSpanIds() {
        Editable text = getText();
        // A member mentioned twice yields their id twice.
        AtSpan[] spans = text.getSpans(0, text.length(), AtSpan.class);
        StringBuilder ids = new StringBuilder();
        for (AtSpan span : spans) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(span.value);
        }
        return ids.toString();
    }

    /** Inserts "@display " at the cursor; where it starts. */
    private int insertAt(String display) {
        Editable text = getText();
        // getSelectionStart is -1 with no selection; clamping it to 0 puts the insert at the
        // front.
        int cursor = Math.max(getSelectionStart(), 0);
        // With "hi @" and the cursor at 4, start is 3, so the typed "@" is replaced and the text
        // becomes "hi @Ann ". Without a preceding "@", nothing is replaced.
        int start = cursor > 0 && text.charAt(cursor - 1) == '@' ? cursor - 1 : cursor;
        text.replace(start, cursor, "@" + display + " ");
        // Moves the cursor past the inserted text: start plus the name plus the "@" and the space,
        // so 3 + 3 + 2 = 8 in the example above.
        setSelection(start + display.length() + 2);
        return start;
    }
}
