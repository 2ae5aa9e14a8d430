/*
 * ViewPager whose swipe paging can be turned off. While paging is disabled it neither intercepts
 * nor consumes touch events, so they go to the child views.
 */
package com.brinefen.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

public class ViewPagerAdvanced extends ViewPager {

    /**
     * Paging starts enabled, so the view acts like a plain ViewPager until setPagingEnabled(false)
     * is called.
     */
    private boolean pagingEnabled = true;

    public ViewPagerAdvanced(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isPagingEnabled() {
        return this.pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // An IllegalArgumentException from the base class is logged and treated as "do not
        // intercept", so the touch is not lost in a crash.
        try {
            if (this.pagingEnabled)
                return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            Timber.e(ex);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.pagingEnabled)
            return super.onTouchEvent(event);
        return false;
    }

    public void setPagingEnabled(boolean enable) {
        this.pagingEnabled = enable;
    }
}
