/*
 * Extends ScrollView so that each scroll position change is passed on to at most one listener,
 * after the framework's own handling.
 */
package com.brinefen.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollViewExt extends ScrollView {

	
	public interface ScrollViewListener {
	    void onScrollChanged2(ScrollViewExt scrollView, int x, int y, int oldx, int oldy);
	}
	
	
	
	/**
	 * Null until setScrollViewListener is called; setting it again replaces the previous listener,
	 * and null stops notifications.
	 */
	private ScrollViewListener listener = null;

	public ScrollViewExt(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	}

	public ScrollViewExt(Context context, AttributeSet attrs) {
	    super(context, attrs);
	}

	public ScrollViewExt(Context context) {
	    super(context);
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
	    this.listener = scrollViewListener;
	}

	@Override
	protected void onScrollChanged(int difx, int dify, int oldx, int oldy) {
	    super.onScrollChanged(difx, dify, oldx, oldy);
	    if (listener != null) {
	        // The first two arguments are the new scroll offsets, not differences, and are
	        // forwarded unchanged as x and y.
	        listener.onScrollChanged2(this, difx, dify, oldx, oldy);
	    }
	}
}
