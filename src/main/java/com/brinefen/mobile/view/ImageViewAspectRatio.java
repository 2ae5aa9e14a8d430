/*
 * Sizes an image view so that its height follows the drawable's aspect ratio at the width the
 * parent offers, and falls back to normal measuring when no drawable is set.
 */
package com.brinefen.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ImageViewAspectRatio extends ImageView {
	
	public ImageViewAspectRatio(Context context) {
		super(context);
	}

	public ImageViewAspectRatio(Context context, AttributeSet attrs) {
	    super(context, attrs);
	}

	public ImageViewAspectRatio(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)  {
	    int width = View.MeasureSpec.getSize(widthMeasureSpec);
	    
	    if (getDrawable() != null) {
		    // keep the drawable's aspect ratio at the measured width
		    int height = width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth();
		    
		    // For example, width 375 with a 750x436 drawable gives 375*436/750 = 218; multiplying
		    // before dividing keeps integer precision.
		    setMeasuredDimension(width,height);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec); 
		}
	}
}
