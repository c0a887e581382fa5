package com.cyridor.yun.common.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView drawn bold by its paint (fake bold), for fonts that have no bold face. */
public class FakeBoldTextView extends TextView {
    public FakeBoldTextView(Context context) {
        this(context, null);
    }

    public FakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
