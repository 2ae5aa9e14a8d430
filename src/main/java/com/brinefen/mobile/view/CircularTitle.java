/*
 * Shows a title inside a colored circle. A constructor inflates one of two layouts into this view,
 * and bindViews then caches the title text view. setTitleHtml and setBackgroundCircleColor update
 * the text and the circle color afterward. The constructor that takes attributes picks the big
 * layout when the first styleable attribute is true, and the plain constructor always uses the
 * normal layout.
 */
package com.brinefen.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.brinefen.mobile.weather.R.styleable;
import com.brinefen.mobile.weather.R;
import com.devspark.robototextview.widget.RobotoTextView;

public class CircularTitle extends RelativeLayout {

	Context context;

	LayoutInflater inflater;

	RelativeLayout rootView;

	RobotoTextView titleView;

	/**
	 * Records which layout was inflated; it stays false for the plain constructor.
	 */
	Boolean useBigLayout = false;

	public CircularTitle(Context context) {
		super(context);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		rootView = (RelativeLayout) inflater.inflate(R.layout.circular_title_view, this);
		bindViews();
	}

	public CircularTitle(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		useBigLayout = readBigFlag(attrs);
		int id = readBigFlag(attrs) ? R.layout.circular_title_view_big : R.layout.circular_title_view;

		rootView = (RelativeLayout) inflater.inflate(id, this);
		bindViews();
	}

	/**
	 * Reads index 0 of the CircularTitle styleable array as a boolean, and gives false when that
	 * attribute is absent.
	 */
	private boolean readBigFlag(AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs, styleable.CircularTitle);
		int attrId = 0;
		Boolean isBig = false;
		if (ta.hasValue(attrId)) {
			isBig = ta.getBoolean(attrId, false);
		}
		return isBig;
	}

	public void bindViews() {
		titleView = (RobotoTextView) rootView.findViewById(R.id.circularTitle);
	}

	public void setTitleHtml(String titleHtml, Color color) {

		titleView.setText(Html.fromHtml(titleHtml));

		// Only titles that start with these prefixes get a 20dip size; other titles keep the size
		// set by the layout or by an earlier call.
		if (titleHtml.startsWith("144") || titleHtml.startsWith("120")) {
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		}
	}

	public void setBackgroundCircleColor(int color) {

		// The circularTitleRoot background must be a GradientDrawable, otherwise this cast throws
		// ClassCastException.
		GradientDrawable shapeDrawable = (GradientDrawable) rootView.findViewById(R.id.circularTitleRoot).getBackground();
		shapeDrawable.setColor(color);
	}
}
