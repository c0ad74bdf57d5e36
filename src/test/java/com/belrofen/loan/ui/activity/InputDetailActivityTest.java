/*
 * Checks InputDetailActivity as a one-field editor. The title and the starting text come in as
 * extras; the save button finishes with RESULT_OK and the edited text under "content", and the
 * back arrow finishes with RESULT_CANCELED. The fixed-phone title switches the field to number
 * input that keeps only digits and a hyphen.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InputDetailActivityTest extends LoanTestBase {

    /**
     * Builds a fresh instance through create, start and resume with both extras, so every call is
     * independent of earlier ones.
     */
    private static InputDetailActivity editor(String title, String content) {
        Intent intent = new Intent(app(), InputDetailActivity.class).putExtra("title", title).putExtra("content", content);
        return Robolectric.buildActivity(InputDetailActivity.class, intent).setup().get();
    }

    @Test
    public void titleAndContentInEditedContentOutOnSave() {
        InputDetailActivity editor = editor("单位名称", "旧公司");
        EditText field = editor.findViewById(R.id.et_inputdetail);
        assertEquals("单位名称", ((TextView) editor.findViewById(R.id.tv_maintitle)).getText().toString());
        assertEquals("旧公司", field.getText().toString());
        field.setText("新公司");
        editor.findViewById(R.id.tv_service).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("新公司", shadowOf(editor).getResultIntent().getStringExtra("content"));

        // A second instance is needed for the cancel path, since the first has already finished.
        InputDetailActivity cancelled = editor("单位名称", "旧公司");
        cancelled.findViewById(R.id.iv_back).performClick();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void phoneNumberModeTakesDigitsAndTheAreaCodeHyphen() {
        // The title alone selects phone mode; the content is empty, so the typed keys make up the
        // whole result.
        InputDetailActivity editor = editor("单位固定电话", "");
        EditText field = editor.findViewById(R.id.et_inputdetail);
        assertEquals("区号-固定电话", field.getHint().toString());
        // The input type is masked with TYPE_MASK_CLASS so that variation or flag bits don't
        // affect the comparison.
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType() & InputType.TYPE_MASK_CLASS);
        field.requestFocus();
        // Keys 0, 1, A, minus and 9 are sent as down/up pairs like real presses; the letter is
        // dropped and the rest give "01-9".
        for (int key : new int[]{KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_MINUS, KeyEvent.KEYCODE_9}) {
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("01-9", field.getText().toString());
        editor.findViewById(R.id.tv_service).performClick();
        assertEquals("01-9", shadowOf(editor).getResultIntent().getStringExtra("content"));
    }
}
