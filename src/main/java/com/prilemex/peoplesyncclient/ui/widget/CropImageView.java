package com.prilemex.peoplesyncclient.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that scales its picture to fill the view, cropping what doesn't fit.
 */
public class CropImageView extends AppCompatImageView {

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super so it overrides any scaleType given in the layout.
        setScaleType(ScaleType.CENTER_CROP);
    }
}
