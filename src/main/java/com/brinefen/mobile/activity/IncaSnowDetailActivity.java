/*
 * Shows a full-screen, swipeable set of snow analysis images for one region, with an overlay
 * legend that gives the region title and the time of the visible image. onCreate reads the region
 * id, start position and item name from the intent. setupPager then builds the adapter, wires its
 * listeners, moves to the start page and inflates the legend, which needs the adapter to exist
 * already. The listeners keep the legend text in step with the selected page, lock swiping while
 * the adapter reports a page as busy, and toggle the legend when an image is tapped. onDestroy
 * detaches them.
 */
package com.brinefen.mobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.brinefen.mobile.adapter.IncaSnowPagerAdapter;
import com.brinefen.mobile.db.IncaSnowImage;
import com.brinefen.mobile.helper.DateFormatter;
import utils.AppLog;
import com.brinefen.mobile.util.BitmapCache;
import com.brinefen.mobile.view.ImageViewAspectRatio;
import com.brinefen.mobile.view.OnPageStateListener;
import com.brinefen.mobile.view.ViewPagerAdvanced;
import com.brinefen.mobile.weather.R;
import com.devspark.robototextview.widget.RobotoTextView;

public class IncaSnowDetailActivity extends Activity {
    ViewPagerAdvanced viewPager;
    IncaSnowPagerAdapter pagerAdapter;
    Integer regionId;
    Integer position;
    String itemName;

    View legendView;
    RobotoTextView titleView;
    RobotoTextView timeView;
    ImageViewAspectRatio legendImage;
    /**
     * Holds the last state object passed to the adapter's page-state callback; it is stored here
     * but not read anywhere in this class.
     */
    f.a.a.a.c_2 currentItem;

    /**
     * Set in onStop and never cleared, so after the activity has been stopped once, onBackPressed
     * takes its extra branch on every later back press.
     */
    boolean stopped = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationBrinefen.getInstance();
        setContentView(R.layout.activity_pager_fullscreen);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Bundle.getInt returns 0 when a key is absent, so a missing region id or position passes
        // 0 to the adapter; itemName is null when absent.
        regionId = getIntent().getExtras().getInt("SOME_ID");
        position = getIntent().getExtras().getInt("POSITION");
        itemName = getIntent().getExtras().getString("item_name");

        // Must run after the extras are read, because the adapter is built from regionId, position
        // and itemName.
        setupPager();

        ApplicationBrinefen.trackScreen("IncaSnowDetailActivity");
    }

    protected void setupPager() {
        viewPager = (ViewPagerAdvanced) findViewById(R.id.pager);
        // If the layout has no pager view, nothing is set up: no adapter, no listeners and no
        // legend.
        if (viewPager != null) {
            pagerAdapter = new IncaSnowPagerAdapter(this, regionId, position, itemName);
            viewPager.setAdapter(pagerAdapter);

            // While the adapter reports a page as busy, swiping is turned off so the user stays on
            // that page; swiping comes back as soon as the adapter reports not busy.
            pagerAdapter.setOnPageStateListener(new OnPageStateListener() {
                @Override
                public void onPageStateChanged(boolean isBusy, f.a.a.a.c_2 state) {
                    if (isBusy) {
                        viewPager.setPagingEnabled(false);
                    } else {
                        viewPager.setPagingEnabled(true);
                    }
                    currentItem = state;
                }
            });

            viewPager.setOnPageChangeListener(new ViewPager.j() {
                @Override
                public void a(int position) {
                    showSnowInfo(pagerAdapter.getImage(position));
                }
            });

            // Tapping an image flips the legend between VISIBLE and INVISIBLE; INVISIBLE, unlike
            // GONE, keeps the space the legend occupies.
            pagerAdapter.setOnImageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (legendView != null) {
                        if (legendView.isShown()) {
                            legendView.setVisibility(View.INVISIBLE);
                        } else {
                            legendView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            viewPager.a(position, false);
            // Keeps one page on each side of the current one alive, so the neighbouring images are
            // ready when the user swipes.
            viewPager.setOffscreenPageLimit(1);

            // Called last because the legend reads the image at the start position through
            // pagerAdapter, which is only assigned above.
            inflateLegend(position);
        }
    }

    private void inflateLegend(int pos) {
        // A ViewStub can be inflated only once and then removes itself from the hierarchy, so a
        // second call here would find no stub.
        ViewStub stub = (ViewStub) this.findViewById(R.id.stub);
        stub.setLayoutResource(R.layout.snowforecast_legend);
        RelativeLayout layout = (RelativeLayout) stub.inflate();
        legendView = layout;

        titleView = (RobotoTextView) legendView.findViewById(R.id.SnowforecastDetailTitle);
        timeView = (RobotoTextView) legendView.findViewById(R.id.SnowforecastDetailTime);

        legendImage = (ImageViewAspectRatio) legendView.findViewById(R.id.SnowforecastDetailLegend);
        legendImage.setImageBitmap(BitmapCache.getInstance().getBitmap(this, R.drawable.snowforecast_legend_detail_white));

        // Fills in the title and time right away, because the page-change listener fires only on
        // later page switches.
        showSnowInfo(pagerAdapter.getImage(pos));
    }

    private void showSnowInfo(IncaSnowImage snowInfo) {
        // Skips the update when the adapter has no image for the position or the legend views do
        // not exist yet, so early page changes are ignored.
        if (snowInfo != null && titleView != null && timeView != null) {
            titleView.setText(getString(R.string.snowAnalysisForRegion, itemName));
            // Date and time are turned into strings by concatenating them with an empty string and
            // formatted for the app language; the result is parsed as HTML, so markup in the
            // formatted text shows as styling.
            timeView.setText(Html.fromHtml(DateFormatter.formatDateTime("" + snowInfo.getDate(), "" + snowInfo.getTime(), this, ApplicationBrinefen.getInstance().getLanguage())));
        }
    }

    @Override
    protected void onDestroy() {
        AppLog.debug("IncaSnowDetailActivity", "IncaSnowDetailActivity OnDestroy");
        // Clears the adapter and pager callbacks so they no longer refer to this activity once it
        // is destroyed.
        pagerAdapter.setOnPageStateListener(null);
        viewPager.setOnPageChangeListener(null);
        pagerAdapter.setOnImageClickListener(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            viewPager.getCurrentItem();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The chain built around SnowAnalysisActivity and its intent runs only after a stop; in
        // both cases super.onBackPressed then does the normal back handling.
        if (stopped) {
            // TaskStackBuilder add all your parent activities here.
            android.support.v4.a.ar.a(this)
                    .a(SnowAnalysisActivity.class)
                    .a(new Intent(this, SnowAnalysisActivity.class))
                    .a();
        }
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        this.stopped = true;
        super.onStop();
    }

    @Override
    protected void onResume() {
        AppLog.debug("On resume", "WebcamDetailActivity onResume()");
        super.onResume();
    }
}
