/*
 * Shows one snow forecast entry: a circular title, a label, a large image and up to four
 * thumbnails, plus setters for the background, the title circle color and the bottom divider. The
 * constructors inflate the layout into this view, and bindViews caches its children. setContent
 * then fills them, loading images through ImageLoader with a 300 ms crossfade.
 * setShowLitePreviewsOnly must be called before setContent, because setContent reads that flag to
 * choose between the teaser image and the given URL.
 */
package com.brinefen.mobile.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brinefen.mobile.activity.ApplicationBrinefen;
import com.brinefen.mobile.app.AppConfig;
import com.brinefen.mobile.app.ImageLoader;
import com.brinefen.mobile.db.DailyForecast;
import com.brinefen.mobile.util.BitmapCache;
import com.brinefen.mobile.util.DeviceUtils;
import com.brinefen.mobile.weather.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.devspark.robototextview.widget.RobotoTextView;

import java.util.ArrayList;
import java.util.List;

public class RowSnowForecastBase extends LinearLayout {

	Context context;
	
	private static String TAG = RowSnowForecastBase.class.getSimpleName();

	LayoutInflater inflater;

	LinearLayout root;

	CircularTitle title;
	RobotoTextView label;
	ImageViewAspectRatio largeImage;

	ImageView proTeaserButton;

	/**
	 * Holds thumb0 to thumb3 in order, so index i of the child forecast list maps to slot i.
	 */
	ArrayList<ImageViewAspectRatio> thumbnails;
	
	ImageViewAspectRatio thumb0;
	ImageViewAspectRatio thumb1;
	ImageViewAspectRatio thumb2;
	ImageViewAspectRatio thumb3;
	View smallImagesContainer;

	LinearLayout bottomDivider;

	Boolean liteOnly = false;
	
	public RowSnowForecastBase(Context context) {
		super(context);
		this.context = context;
		inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		root = (LinearLayout) inflater.inflate(R.layout.custom_li_snowforecast_base, this);
		bindViews();
	}

	public RowSnowForecastBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		root = (LinearLayout) inflater.inflate(R.layout.custom_li_snowforecast_base, this);
		bindViews();
	}

	public void bindViews() {
		title = (CircularTitle) findViewById(com.facebook.stetho.R.id.title);
		label = (RobotoTextView) findViewById(R.id.label);
		smallImagesContainer = (View) findViewById(R.id.imgSmallContainer);

		bottomDivider = (LinearLayout) findViewById(R.id.dividerBottom);

		thumb0 = (ImageViewAspectRatio) findViewById(R.id.img0);
		thumb1 = (ImageViewAspectRatio) findViewById(R.id.img1);
		thumb2 = (ImageViewAspectRatio) findViewById(R.id.img2);
		thumb3 = (ImageViewAspectRatio) findViewById(R.id.img3);
		
		// proTeaserButton is bound only for free users at bind time and stays null otherwise; the
		// lite branch of setContent dereferences it, so lite mode expects a free user.
		if (ApplicationBrinefen.isFreeUser()) {
			proTeaserButton = (ImageView) findViewById(R.id.proTeaserButton);
		}

		// The layer type is applied to the thumbnails only when the config flag is on and the
		// device runs Honeycomb or later.
		if (AppConfig.useLayerType && DeviceUtils.getApiLevel() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			DeviceUtils.applyLayerType(thumb0);
			DeviceUtils.applyLayerType(thumb1);
			DeviceUtils.applyLayerType(thumb2);
			DeviceUtils.applyLayerType(thumb3);
		}
		
		thumbnails = new ArrayList<ImageViewAspectRatio>();
		thumbnails.add(thumb0);
		thumbnails.add(thumb1);
		thumbnails.add(thumb2);
		thumbnails.add(thumb3);
		

		largeImage = (ImageViewAspectRatio) findViewById(R.id.imgLarge);
	}

	public void setContent (String titleHtml, String labelHtml, String imageUrl, List<DailyForecast> childForecasts) {

		// Null is passed for the color; the shown CircularTitle.setTitleHtml does not read that
		// argument.
		title.setTitleHtml (titleHtml, null);
		label.setText(labelHtml);

		// Lite mode shows the bundled teaser resource and ignores imageUrl.
		if (liteOnly) {
			ImageLoader.with(getContext())
				.load(R.drawable.inca_snow_teaser_img_detail)
				.placeholder(R.drawable.placeholder_white_750_436)
				.transition(new DrawableTransitionOptions().crossFade(300))
				.into(largeImage);
			
				// The transparent bitmap is set directly on largeImage right after the teaser load
				// is requested, using decode options from DeviceUtils.
				Bitmap transparent = BitmapFactory.decodeResource(context.getResources(), R.drawable.transparent_img_750_436, DeviceUtils.getBitmapOptions());
				largeImage.setImageBitmap(transparent);
					
			// load from resource
			proTeaserButton.setImageBitmap( BitmapCache.getInstance().getBitmap(context, R.drawable.icon_pro_only));
		} else {
			ImageLoader.with(getContext())
				.load(imageUrl)
				.placeholder(R.drawable.placeholder_white_750_436)
				.transition(new DrawableTransitionOptions().crossFade(300))
				.into(largeImage);
		}
		

		// A null list hides the thumbnail strip, and any non-null list shows it, even an empty
		// one. Slots past the list size are not touched here.
		if (childForecasts != null) {
			 
			
			// Loads up to four thumbnails, one per available child forecast.
			for (int i=0; i<Math.min(4, childForecasts.size()); i++) {

				ImageLoader
				.with(getContext())
				.load(childForecasts.get(i).getImageUrl())
				.transition(new DrawableTransitionOptions().crossFade(300))
				.into(thumbnails.get(i));
				
			}
			smallImagesContainer.setVisibility(View.VISIBLE);
			
		} else {
			smallImagesContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Takes a boolean, so it overloads rather than overrides View.setBackground(Drawable).
	 * Highlight uses the current-analysis list color; otherwise the background is transparent.
	 */
	public void setBackground(boolean highlight) {
		if (highlight) {
			root.setBackgroundColor(context.getResources().getColor(R.color.brinefenListItemAnalysisCurrent));
		} else {
			root.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
		}
	}

	/**
	 * When avoid is true the circle is painted red, otherwise green, through CircularTitle's
	 * GradientDrawable background.
	 */
	public void setTitleColor(boolean avoid) {
		if (avoid) {
			title.setBackgroundCircleColor(getContext().getResources().getColor(R.color.brinefenForecastTitleRed));
		} else {
			title.setBackgroundCircleColor(getContext().getResources().getColor(R.color.brinefenGreen));
		}
	}
	
	public void setDividerColor(int color) {
		bottomDivider.setBackgroundColor(color);
	}
	
	/**
	 * Hides with GONE rather than INVISIBLE, so a hidden divider takes no space in the layout.
	 */
	public void setDividerVisibility (boolean show) {
		if (show) {
			bottomDivider.setVisibility(View.VISIBLE);
		} else {
			bottomDivider.setVisibility(View.GONE);
		}
	}
	public void setShowLitePreviewsOnly(Boolean liteOnly) {
		this.liteOnly = liteOnly;
	}
}
