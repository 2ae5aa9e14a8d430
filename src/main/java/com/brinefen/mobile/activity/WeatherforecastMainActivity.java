/*
 * Shows tabbed pages for a single section id taken from the intent. The pages are built by
 * TabPagerAdapter and shown through a TabPageIndicator that is wired in initActionBar. onCreate
 * clears the application's sync listener, sets the header to the "section_name" extra, installs a
 * sync listener that does nothing, and builds the layout. onDestroy removes the listener again.
 */
package com.brinefen.mobile.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.brinefen.mobile.adapter.TabPagerAdapter;
import com.brinefen.mobile.listener.SyncListener;
import utils.AppLog;
import com.brinefen.mobile.weather.R;
import com.viewpagerindicator.TabPageIndicator;

public class WeatherforecastMainActivity extends BaseActivity implements SyncListener {
    SyncListener syncListener = null;
    TabPagerAdapter tabAdapter;
    ViewPager pager;
    Long sectionId;
    String sectionName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = ApplicationBrinefen.getInstance();
        context = application.getApplicationContext();
        application.setSyncListener(null);

        setContentView(R.layout.activity_pager);

        // Read as a long, -1 when the extra is missing, and passed unchanged to TabPagerAdapter.
        sectionId = getIntent().getLongExtra("SOME_ID", -1);
        sectionName = getIntent().getStringExtra("section_name");

        TextView tv = (TextView) findViewById(R.id.HeaderText);
        tv.setText(sectionName);

        registerSyncListener();
        initHeader();
        selectMenuItem(3);
        initLayout();
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
        AppLog.debug("Init", "Init FavouriteActivity: initActionBar()");
        // sectionId must be read before this runs, because the adapter takes it at construction.
        tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, sectionId);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(tabAdapter);
        pager.setCurrentItem(0, false);
        pager.setOffscreenPageLimit(1);

        TabPageIndicator tabPageIndicator = (TabPageIndicator) findViewById(R.id.indicator);
        tabPageIndicator.setMaxTabsVisible(3);
        // This later call replaces the limit of 1 set above, so up to five pages on each side stay
        // alive.
        pager.setOffscreenPageLimit(5);
        tabPageIndicator.setViewPager(pager);

        // Set up change listener
        tabPageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                AppLog.debug("Change", "Page changed " + position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // Do nothing.
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                // Do nothing.
            }
        });

        tabPageIndicator.setOnTabReselectedListener(new TabPageIndicator.OnTabReselectedListener() {
            @Override
            public void onTabReselected(int position) {
                AppLog.debug("Tab reselected", "Tab reselected " + position);
            }
        });
    }

    /**
     * The listener does nothing; registering it means the application no longer holds a listener
     * from a previous screen.
     */
    private void registerSyncListener() {
        syncListener = new SyncListener() {

            @Override
            public void onSyncFinished(String msg) {
            }
        };

        application.setSyncListener(syncListener);

    }

    @Override
    protected void onDestroy() {
        application.setSyncListener(null); // removing sync listener
        syncListener = null;
        context = null;
        application = null;
        AppLog.debug("WelcomeActivity", "On destroy");
        super.onDestroy();
    }

    @Override
    public void onSyncFinished(String msg) {
        AppLog.debug("Sync finished", "Sync finished");
    }

    /**
     * With the menu open, back only marks it closed; otherwise the screen leaves with a slide-out
     * animation.
     */
    @Override
    public void onBackPressed() {
        if (menuState == MENU_OPEN) {
            menuState = MENU_CLOSED;
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onResume() {
        onResumeBase();
        super.onResume();
    }

    @Override
    protected void onStop() {
        onStopBase();
        super.onStop();
    }
}
