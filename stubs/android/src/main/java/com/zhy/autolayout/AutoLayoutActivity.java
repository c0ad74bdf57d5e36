// Stand-in for the zhy AutoLayout library's AutoLayoutActivity, on a plain android.app.Activity:
// every view its layout inflaters create from XML has its px sizes (layout_width/height, margins,
// paddings, textSize) recorded, and those are scaled from the design width (manifest meta-data
// design_width) to the screen width once: right after setContentView, by AutoUtils.auto, or when the
// view is attached to a window (fragments, list rows, popups), whichever comes first.
package com.zhy.autolayout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

public class AutoLayoutActivity extends Activity {
    private static final String[] CLASS_PREFIXES = {"android.widget.", "android.webkit.", "android.app.", "android.view."};

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view = createView(name, context, attrs);
        if (view == null) {
            return super.onCreateView(name, context, attrs);
        }
        AutoUtils.recordDesignSizes(view, context, attrs);
        return view;
    }

    /** Creates the view as the inflater would; null leaves it to the inflater. */
    private View createView(String name, Context context, AttributeSet attrs) {
        LayoutInflater inflater = getLayoutInflater();
        try {
            if (name.indexOf('.') >= 0) {
                return inflater.createView(context, name, null, attrs);
            }
            for (String prefix : CLASS_PREFIXES) {
                try {
                    return inflater.createView(context, name, prefix, attrs);
                } catch (ClassNotFoundException e) {
                    // try the next package
                }
            }
        } catch (ClassNotFoundException | InflateException e) {
            // the inflater reports it
        }
        return null;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        AutoUtils.auto(findViewById(android.R.id.content));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        AutoUtils.auto(findViewById(android.R.id.content));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        AutoUtils.auto(findViewById(android.R.id.content));
    }
}
