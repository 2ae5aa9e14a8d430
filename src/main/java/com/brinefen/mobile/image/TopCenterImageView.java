/*
 * Image view that scales its drawable to fit the view width, pinned at the top-left corner, so a
 * tall image is cut off at the bottom rather than centred.
 */
package com.brinefen.mobile.image;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A Custom Image View (crops the image to the top)
 */
public class TopCenterImageView extends AppCompatImageView {

    private int frameTopOffset = 0;

    public TopCenterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // With no drawable there is no intrinsic width to divide by, so the frame is set
        // unchanged.
        if (getDrawable() == null)
            return super.setFrame(l, t, r, b);
        Matrix matrix = getImageMatrix();
        // Example: a view 1080 wide showing a drawable 540 wide gives a scale of 2 in both axes.
        float scaleFactor = (float) getWidth() / (float) getDrawable().getIntrinsicWidth();
        matrix.setScale(scaleFactor, scaleFactor, 0, 0);
        setImageMatrix(matrix);
        // The top edge passed on is frameTopOffset, not the incoming t.
        return super.setFrame(l + 0, frameTopOffset + 0, r, b);
    }

    public void setFrameTParam(int topOffset) {
        frameTopOffset = topOffset;
    }

}
