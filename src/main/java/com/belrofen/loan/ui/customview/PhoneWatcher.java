/*
 * A TextWatcher for an EditText that rewrites its content after every edit into at most 11 digits
 * grouped 3-4-4 with spaces. beforeTextChanged records when a single space is being deleted, and
 * afterTextChanged then also deletes the digit in front of it. afterTextChanged then drops
 * non-digits, formats the rest, and writes the result back while the formatting flag blocks
 * re-entry. Finally it puts the cursor back behind the same digit and reports the new length and
 * text to OnTextChanged.
 */
package com.belrofen.loan.ui.customview;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a phone number field in the form "138 1234 5678" while the user types (digits only, at
 * most 11) and reports each change. Deleting a space deletes the digit before it.
 */
public class PhoneWatcher implements TextWatcher {

    private static final int MAX_DIGITS = 11;

    private EditText editText;
    private OnTextChanged onTextChanged;
    /**
     * setText inside afterTextChanged fires this watcher again; while the flag is set those nested
     * calls return at once.
     */
    private boolean formatting;
    /**
     * Index of a space that the current edit removes, or -1.
     */
    private int deletedSpaceAt = -1;

    public PhoneWatcher(EditText editText, OnTextChanged onTextChanged) {
        this.editText = editText;
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (formatting) {
            return;
        }
        // Only a deletion of exactly one character that is a space counts; deleting a selection
        // that includes spaces does not.
        deletedSpaceAt = (count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        StringBuilder text = new StringBuilder(s.toString());
        int cursor = editText.getSelectionEnd() < 0 ? text.length() : editText.getSelectionEnd();
        // Example: in "138 1234" a backspace right after the space removes it, giving "1381234"
        // with deletedSpaceAt 3. The '8' at index 2 is then removed, and "131234" becomes "131
        // 234" with the cursor at 2.
        if (deletedSpaceAt > 0 && deletedSpaceAt <= text.length()) {
            text.deleteCharAt(deletedSpaceAt - 1);
            cursor = deletedSpaceAt - 1;
        }
        deletedSpaceAt = -1;

        // digits in front of the cursor, to put the cursor back behind the same digit
        int digitsBeforeCursor = 0;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Digits past the eleventh are dropped and not counted toward the cursor, so extra
            // typing changes nothing.
            if (c >= '0' && c <= '9' && digits.length() < MAX_DIGITS) {
                digits.append(c);
                if (i < cursor) {
                    digitsBeforeCursor++;
                }
            }
        }
        String formatted = format(digits.toString());

        // Writing back only when the text differs avoids a needless setText and the cursor jump it
        // causes.
        if (!formatted.equals(s.toString())) {
            formatting = true;
            editText.setText(formatted);
            editText.setSelection(cursorAfterDigits(formatted, digitsBeforeCursor));
            formatting = false;
        }
        if (onTextChanged != null) {
            // Called after every edit, changed or not; the length includes the spaces, so a full
            // number reports 13.
            onTextChanged.onTextChanged(formatted.length(), formatted);
        }
    }

    /**
     * 3-4-4 groups: "13812345678" becomes "138 1234 5678".
     */
    private static String format(String digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Spaces go before the digits at indexes 3 and 7, which yields the 3-4-4 groups.
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Returns the index just after the digitCount-th digit, before any following space. Example:
     * "138 1234" with 3 digits gives 3, between the '8' and the space.
     */
    private static int cursorAfterDigits(String formatted, int digitCount) {
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            if (seen == digitCount) {
                return i;
            }
            if (formatted.charAt(i) != ' ') {
                seen++;
            }
        }
        // Reached when digitCount equals the number of digits, which puts the cursor at the end.
        return formatted.length();
    }

    public interface OnTextChanged {
        void onTextChanged(int length, String s);
    }
}
