/*
 * Builds its child views in code: a horizontal row of equal-width TextView boxes, and on top of it
 * an EditText with transparent text and no cursor. That EditText's length is limited to the number
 * of boxes. Every text change runs afterTextChanged, which pins the cursor to the end and redraws
 * the boxes through showText. It then compares the new length with lastLength to choose between
 * onInputComplete and onDelete. onMeasure makes the boxes square when the height is free. Callers
 * read or reset the input through getTextContent and clearAllText, or reach et directly.
 */
package com.belrofen.loan.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrofen.loan.R;

/**
 * A row of N boxes (attribute icv_number, 4 by default) for a code or a password, one character
 * each. The typing goes to one invisible EditText, et, laid over the boxes; the boxes show what it
 * holds. Six boxes are the password form (codes have four): they show dots and take digits only.
 */
public class IdentifyingCodeView extends RelativeLayout {

    private static final int DEFAULT_NUMBER = 4;
    private static final int PASSWORD_NUMBER = 6;
    private static final String DOT = "●";
    /**
     * Sizes below are px of the 750 px wide design, scaled to the screen.
     */
    private static final float DESIGN_WIDTH = 750f;
    /**
     * Gap between neighbouring boxes, split between each box's left and right margins.
     */
    private static final int BOX_GAP = 20;
    private static final int BOX_STROKE = 2;
    private static final int TEXT_SIZE = 40;

    public EditText et;
    private TextView[] boxes;
    private boolean password;
    private int gap;
    /**
     * Length at the previous change, compared in afterTextChanged to tell typing from deleting; it
     * starts at 0 to match the empty field.
     */
    private int lastLength;
    private OnInputChangeListener onInputChangeListener;

    public IdentifyingCodeView(Context context) {
        this(context, null);
    }

    public IdentifyingCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentifyingCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IdentifyingCodeView);
        // A missing attribute gives 4 boxes; 0 or a negative value is raised to 1, so onMeasure
        // never divides by zero.
        int number = Math.max(1, a.getInt(R.styleable.IdentifyingCodeView_icv_number, DEFAULT_NUMBER));
        a.recycle();
        // Only exactly six boxes give password mode; a view with five or eight boxes shows plain
        // characters.
        password = number == PASSWORD_NUMBER;

        // Example: on a 1080 px wide screen the scale is 1.44, the gap rounds 28.8 to 29, and the
        // text size is 57.6 px.
        float scale = getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
        gap = Math.round(BOX_GAP * scale);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        boxes = new TextView[number];
        for (int i = 0; i < number; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, TEXT_SIZE * scale);
            // Width 0 with weight 1 shares the row's width equally among the boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.leftMargin = gap / 2;
            // Odd gaps split unevenly: 29 gives 14 left and 15 right, so each box carries exactly
            // one gap, which is what onMeasure subtracts.
            lp.rightMargin = gap - gap / 2;
            row.addView(box, lp);
            boxes[i] = box;
        }
        // The row is added before et, so et lies on top and receives the touches that bring up the
        // keyboard.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        et = new EditText(context);
        et.setBackground(null);
        // Transparent text and highlight, no cursor and no long press keep et unseen while it
        // still holds focus and input.
        et.setTextColor(Color.TRANSPARENT);
        et.setHighlightColor(Color.TRANSPARENT);
        et.setCursorVisible(false);
        et.setLongClickable(false);
        et.setInputType(password
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Characters beyond the box count are dropped, so a longer paste is cut to N.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Keeps the cursor at the end, so characters are always added and removed at the
                // end and box i always shows character i.
                if (et.getSelectionEnd() != text.length()) {
                    et.setSelection(text.length());
                }
                showText(text);
                int oldLength = lastLength;
                lastLength = text.length();
                if (onInputChangeListener != null) {
                    // This fires on every added character, not only when the boxes are full; "12"
                    // to "123" calls onInputComplete("123"). A change that keeps the length calls
                    // neither method.
                    if (text.length() > oldLength) {
                        onInputChangeListener.onInputComplete(text);
                    } else if (text.length() < oldLength) {
                        onInputChangeListener.onDelete(text);
                    }
                }
            }
        });
        addView(et, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The initial draw frames box 0 in red and the others in gray.
        showText("");
    }

    /**
     * Without a fixed height the boxes are square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Applies only when the height is not fixed and the width has a limit to derive the side
        // from.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Example: width 700, no padding, 4 boxes, gap 29: (700 - 116) / 4 = 146 px per side.
            int side = (MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()
                    - gap * boxes.length) / boxes.length;
            // A width too narrow for the gaps would give a negative side; it is clamped to 0.
            int height = Math.max(0, side) + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Fills the boxes from text; the box for the next character has the red frame.
     */
    private void showText(String text) {
        float scale = getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
        // The frame is at least 1 px even on screens narrow enough to round it to 0.
        int stroke = Math.max(1, Math.round(BOX_STROKE * scale));
        for (int i = 0; i < boxes.length; i++) {
            if (i < text.length()) {
                boxes[i].setText(password ? DOT : String.valueOf(text.charAt(i)));
            } else {
                boxes[i].setText("");
            }
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.WHITE);
            // The red box is the one at index text.length(): with "12" in four boxes it is the
            // third. When every box is full, no index matches and all frames are gray.
            frame.setStroke(stroke, getResources().getColor(i == text.length() ? R.color.red : R.color.gray1));
            boxes[i].setBackground(frame);
        }
    }

    public String getTextContent() {
        return et.getText().toString();
    }

    public void clearAllText() {
        // Runs afterTextChanged, which redraws empty boxes and calls onDelete("") if there was
        // text.
        et.setText("");
    }

    public void setOnInputChangeListener(OnInputChangeListener onInputChangeListener) {
        this.onInputChangeListener = onInputChangeListener;
    }

    /**
     * Called after each change of the text: onInputComplete when characters were added (the
     * callers check whether all boxes are full), onDelete when some were removed.
     */
    public interface OnInputChangeListener {
        void onInputComplete(String content);

        void onDelete(String content);
    }
}
