/*
 * Both constructors end in the two-argument one, which loads the font file from assets on each
 * construction and sets it after the superclass has applied any XML attributes.
 */
package com.rennetec.guillotine.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the Canaro typeface from the app's assets.
 */
public class CanaroTextView extends TextView {

    public CanaroTextView(Context context) {
        this(context, null);
    }

    public CanaroTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/canaro_extra_bold.ttf"));
    }
}
