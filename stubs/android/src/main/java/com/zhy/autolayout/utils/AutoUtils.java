// Stand-in for the zhy AutoLayout library's AutoUtils: auto(view) scales the px sizes recorded from
// XML for the view and its descendants (see AutoLayoutActivity) by screen width / design width.
// Each view is scaled at most once, and a size is scaled only while it still has its XML value.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

public class AutoUtils {
    private static final int DEFAULT_DESIGN_WIDTH = 750;
    private static final int NONE = Integer.MIN_VALUE;

    private static final int WIDTH = 0;
    private static final int HEIGHT = 1;
    private static final int MARGIN = 2;
    private static final int MARGIN_LEFT = 3;
    private static final int MARGIN_TOP = 4;
    private static final int MARGIN_RIGHT = 5;
    private static final int MARGIN_BOTTOM = 6;
    private static final int MARGIN_START = 7;
    private static final int MARGIN_END = 8;
    private static final int PADDING = 9;
    private static final int PADDING_LEFT = 10;
    private static final int PADDING_TOP = 11;
    private static final int PADDING_RIGHT = 12;
    private static final int PADDING_BOTTOM = 13;
    private static final int PADDING_START = 14;
    private static final int PADDING_END = 15;
    private static final int TEXT_SIZE = 16;

    /** The attributes read, in the order of the constants above. */
    private static final int[] FIELD_ATTRS = {
            android.R.attr.layout_width, android.R.attr.layout_height,
            android.R.attr.layout_margin, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom,
            android.R.attr.layout_marginStart, android.R.attr.layout_marginEnd,
            android.R.attr.padding, android.R.attr.paddingLeft, android.R.attr.paddingTop,
            android.R.attr.paddingRight, android.R.attr.paddingBottom,
            android.R.attr.paddingStart, android.R.attr.paddingEnd,
            android.R.attr.textSize};
    private static final int[] SORTED_ATTRS = FIELD_ATTRS.clone();

    static {
        Arrays.sort(SORTED_ATTRS);
    }

    /** XML px values (after the framework's own rounding) of views not scaled yet. */
    private static final Map<View, int[]> pending = new WeakHashMap<>();
    private static Integer designWidth;

    private static final View.OnAttachStateChangeListener ON_ATTACH = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            apply(v);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    /** Scales the view and its descendants; views already scaled are left as they are. */
    public static void auto(View view) {
        // Unlike the library's AutoUtils.auto, this stub reaches every descendant through the
        // recursion below and scales only sizes that recordDesignSizes noted from XML. The library
        // scales just the view passed in, starting from its current layout values on every call.
        if (view == null) {
            return;
        }
        apply(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                auto(group.getChildAt(i));
            }
        }
    }

    /** Notes the sizes the XML gives in px for a view just created by an inflater. */
    public static void recordDesignSizes(View view, Context context, AttributeSet attrs) {
        int[] spec = new int[FIELD_ATTRS.length];
        Arrays.fill(spec, NONE);
        boolean any = false;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        TypedArray a = context.obtainStyledAttributes(attrs, SORTED_ATTRS);
        try {
            for (int field = 0; field < FIELD_ATTRS.length; field++) {
                TypedValue value = a.peekValue(Arrays.binarySearch(SORTED_ATTRS, FIELD_ATTRS[field]));
                if (value != null && value.type == TypedValue.TYPE_DIMENSION
                        && value.getComplexUnit() == TypedValue.COMPLEX_UNIT_PX) {
                    spec[field] = TypedValue.complexToDimensionPixelSize(value.data, metrics);
                    any = true;
                }
            }
        } finally {
            a.recycle();
        }
        if (!any) {
            return;
        }
        // As the framework does: margin and padding override their single sides.
        if (spec[MARGIN] != NONE) {
            spec[MARGIN_LEFT] = spec[MARGIN_TOP] = spec[MARGIN_RIGHT] = spec[MARGIN_BOTTOM] = spec[MARGIN];
            spec[MARGIN_START] = spec[MARGIN_END] = NONE;
        }
        if (spec[PADDING] != NONE) {
            spec[PADDING_LEFT] = spec[PADDING_TOP] = spec[PADDING_RIGHT] = spec[PADDING_BOTTOM] = spec[PADDING];
            spec[PADDING_START] = spec[PADDING_END] = NONE;
        }
        pending.put(view, spec);
        view.addOnAttachStateChangeListener(ON_ATTACH);
    }

    private static void apply(View view) {
        int[] spec = pending.remove(view);
        if (spec == null) {
            return;
        }
        // The layout height is scaled by this width ratio as well, unlike the library, which
        // scales a layout height by screen height over its design_height.
        float scale = view.getResources().getDisplayMetrics().widthPixels / (float) getDesignWidth(view.getContext());

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            boolean changed = false;
            if (spec[WIDTH] != NONE && lp.width == spec[WIDTH]) {
                lp.width = scaled(spec[WIDTH], scale);
                changed = true;
            }
            if (spec[HEIGHT] != NONE && lp.height == spec[HEIGHT]) {
                lp.height = scaled(spec[HEIGHT], scale);
                changed = true;
            }
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                if (spec[MARGIN_LEFT] != NONE && mlp.leftMargin == spec[MARGIN_LEFT]) {
                    mlp.leftMargin = scaled(spec[MARGIN_LEFT], scale);
                    changed = true;
                }
                if (spec[MARGIN_TOP] != NONE && mlp.topMargin == spec[MARGIN_TOP]) {
                    mlp.topMargin = scaled(spec[MARGIN_TOP], scale);
                    changed = true;
                }
                if (spec[MARGIN_RIGHT] != NONE && mlp.rightMargin == spec[MARGIN_RIGHT]) {
                    mlp.rightMargin = scaled(spec[MARGIN_RIGHT], scale);
                    changed = true;
                }
                if (spec[MARGIN_BOTTOM] != NONE && mlp.bottomMargin == spec[MARGIN_BOTTOM]) {
                    mlp.bottomMargin = scaled(spec[MARGIN_BOTTOM], scale);
                    changed = true;
                }
                if (spec[MARGIN_START] != NONE && mlp.getMarginStart() == spec[MARGIN_START]) {
                    mlp.setMarginStart(scaled(spec[MARGIN_START], scale));
                    changed = true;
                }
                if (spec[MARGIN_END] != NONE && mlp.getMarginEnd() == spec[MARGIN_END]) {
                    mlp.setMarginEnd(scaled(spec[MARGIN_END], scale));
                    changed = true;
                }
            }
            if (changed) {
                view.setLayoutParams(lp);
            }
        }

        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        boolean padded = false;
        if (spec[PADDING_LEFT] != NONE && left == spec[PADDING_LEFT]) {
            left = scaled(left, scale);
            padded = true;
        }
        if (spec[PADDING_TOP] != NONE && top == spec[PADDING_TOP]) {
            top = scaled(top, scale);
            padded = true;
        }
        if (spec[PADDING_RIGHT] != NONE && right == spec[PADDING_RIGHT]) {
            right = scaled(right, scale);
            padded = true;
        }
        if (spec[PADDING_BOTTOM] != NONE && bottom == spec[PADDING_BOTTOM]) {
            bottom = scaled(bottom, scale);
            padded = true;
        }
        if (padded) {
            view.setPadding(left, top, right, bottom);
        }
        int start = view.getPaddingStart();
        int end = view.getPaddingEnd();
        boolean relative = false;
        if (spec[PADDING_START] != NONE && start == spec[PADDING_START]) {
            start = scaled(start, scale);
            relative = true;
        }
        if (spec[PADDING_END] != NONE && end == spec[PADDING_END]) {
            end = scaled(end, scale);
            relative = true;
        }
        if (relative) {
            view.setPaddingRelative(start, view.getPaddingTop(), end, view.getPaddingBottom());
        }

        if (view instanceof TextView && spec[TEXT_SIZE] != NONE) {
            TextView textView = (TextView) view;
            if (Math.round(textView.getTextSize()) == spec[TEXT_SIZE]) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spec[TEXT_SIZE] * scale);
            }
        }
    }

    private static int scaled(int px, float scale) {
        int result = Math.round(px * scale);
        return result == 0 && px > 0 ? 1 : result;
    }

    private static int getDesignWidth(Context context) {
        if (designWidth == null) {
            int width = DEFAULT_DESIGN_WIDTH;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                Object value = metaData == null ? null : metaData.get("design_width");
                if (value instanceof Number) {
                    width = ((Number) value).intValue();
                } else if (value != null) {
                    width = Integer.parseInt(value.toString().trim());
                }
            } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
                // keep the default
            }
            designWidth = width > 0 ? width : DEFAULT_DESIGN_WIDTH;
        }
        return designWidth;
    }
}
