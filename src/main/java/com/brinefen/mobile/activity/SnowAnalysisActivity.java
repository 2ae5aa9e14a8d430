/*
 * Shows a tabbed pager of snow analysis pages for the region id stored in the
 * inca_snow_active_region preference, with a header icon that opens SnowAnalysisRegionActivity to
 * change that region. onCreate loads the stored id into activeRegionId, registers a sync listener
 * on the shared application object and sets up the menu; initPager builds a RegionPagerAdapter for
 * that id and links it to the tab indicator. onResume and onNewIntent compare the preference with
 * activeRegionId; when they differ, the screen is relaunched in a cleared task, or on SDK versions
 * below Honeycomb in onNewIntent the pager is rebuilt in place. The static registeredSyncListener
 * records which instance's listener is installed, so onDestroy clears the application's listener
 * only while it is still this instance's.
 */
package com.brinefen.mobile.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinefen.mobile.adapter.RegionPagerAdapter;
import com.brinefen.mobile.common.AppConfig;
import com.brinefen.mobile.listener.SyncListener;
import utils.AppLog;
import com.brinefen.mobile.util.DeviceUtils;
import com.brinefen.mobile.weather.R;
import com.viewpagerindicator.TabPageIndicator;

public class SnowAnalysisActivity extends BaseActivity implements SyncListener {

    private static String logTag = "SnowAnalysisActivity";

    RegionPagerAdapter pagerAdapter;
    ViewPager pager;
    TabPageIndicator tabIndicator;
    ImageView headerIcon;
    String sectionName;
    /**
     * syncListener belongs to this instance, while registeredSyncListener is static and so shared
     * by every instance; it holds the listener last handed to the application.
     */
    SyncListener syncListener = null;
    private static SyncListener registeredSyncListener = null;
    /**
     * Region whose pages are shown; it is loaded from preferences and later compared with them to
     * detect a new selection.
     */
    Long activeRegionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = ApplicationBrinefen.getInstance();
        context = application.getApplicationContext();
        
        application.setCurrentActivity(null);
        
        setContentView(R.layout.activity_pager);
        // Runs before anything reads activeRegionId, so the pager and the change checks start from
        // the stored region.
        updateActiveRegion();

        sectionName = getIntent().getStringExtra("section_name");

        headerIcon = (ImageView)findViewById(R.id.HeaderIcon1);
        headerIcon.setImageResource(R.drawable.icon_region_selection);

        headerIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent settingsActivity = new Intent(context, SnowAnalysisRegionActivity.class);
                // With CLOSE_AFTER_FINISH the region list only finishes after a pick; the new
                // choice reaches this screen through the preference check in onResume.
                settingsActivity.putExtra("CLOSE_AFTER_FINISH", true);
                startActivityForResult(settingsActivity, 5);
            }
        });
        if (activeRegionId == null) {
            activeRegionId = AppConfig.DEFAULT_REGION_ID;
        }

        TextView text = (TextView) findViewById(R.id.HeaderText);
        text.setText(getString(R.string.titleSnowPreception));
        
        registerSyncListener();

        setMenuMode(1);
        initMenu();
        ApplicationBrinefen.trackScreen("SnowforecastMainActivity");
    }

    private void updateActiveRegion() {
        activeRegionId = loadActiveRegionId();
    }

    /**
     * A null or non-numeric preference makes Long.valueOf throw NumberFormatException, which is
     * swallowed so the default 1 is returned; for example "abc" yields 1 and "12" yields 12.
     */
    private Long loadActiveRegionId() {
        Long id = 1L;
        try {
            id = Long.valueOf(ApplicationBrinefen.getInstance().getPreferenceString("inca_snow_active_region"));
        }
        catch (NumberFormatException e) {
        }
        return id;
    }
    
    private boolean isActiveRegionChanged() {
        // equals is needed because both sides are boxed Long values; the loaded value is never
        // null, so this cannot throw even when activeRegionId is null.
        return !loadActiveRegionId().equals(activeRegionId);
    }

    @Override
    protected void initPager() {
        super.initPager();
        
        AppLog.debug("Init", "Init FavouriteActivity: initActionBar()");
        
        // A fresh adapter is built on every call, so a rebuild after a region change shows pages
        // for the new activeRegionId.
        pagerAdapter = new RegionPagerAdapter(getSupportFragmentManager(), this, activeRegionId);
        
        pager = (ViewPager)findViewById(R.id.pager);
        
        pager.setAdapter(pagerAdapter);
        
        pager.a(new ViewPager.j() {
            
            @Override
            public void a(int position) {
                AppLog.debug("Change", "Page changed " + position);
            }
        });
        
        // The indicator is only looked up and wired on the first call
        boolean update = true;
        // On later calls, such as the pre-Honeycomb path in onNewIntent, update stays true: the
        // indicator already holds the pager, and only the else branch below runs.
        if (tabIndicator == null) {
            update = false;
            tabIndicator = (TabPageIndicator)findViewById(R.id.indicator);
        }
        
        // Three tabs are visible when the adapter reports an extra tab, otherwise two.
        if (pagerAdapter.hasExtraTab()) {
            tabIndicator.setMaxTabsVisible(3);
        }
        else {
            tabIndicator.setMaxTabsVisible(2);
        }
        
        pager.setOffscreenPageLimit(1);
        
        if (!update) {
            tabIndicator.setViewPager(pager);
            tabIndicator.setOnPageChangeListener(new ViewPager.f_2() {
                @Override
                public void b(int arg0) {

                }

                @Override
                public void a(int arg0, float arg1, int arg2) {

                }

                @Override
                public void a(int arg0) {
                    AppLog.debug("Change", "Page changed " + arg0);
                }
             });
            
            tabIndicator.setOnTabReselectedListener(new TabPageIndicator.OnTabReselectedListener() {

                @Override
                public void onTabReselected(int arg0) {
                    AppLog.debug("Tab reselected", "Tab reselected " + arg0);
                }
            });
        }
        else {
            tabIndicator.a();
        }
    }
    
    private void registerSyncListener() {
        // The anonymous listener, not the activity, is handed to the application; it calls the
        // inherited refreshData when a sync ends, while the activity's own onSyncFinished only
        // logs.
        syncListener = new SyncListener() {
            @Override
            public void onSyncFinished(String activeRegionId) {
                refreshData();
            }
        };

        // registeredSyncListener is updated only when the listener was actually installed.
        if (application != null) {
            application.setSyncListener(syncListener);
            registeredSyncListener = syncListener;
        }
    }

	@Override
	public void onSyncFinished(String activeSubRegionId) {
		AppLog.debug("Sync finished", "Sync finished");
	}
	
	@Override
    public void onBackPressed() {
        // With the side menu open, Back only closes it; otherwise the screen finishes with a
        // slide-to-the-right transition.
        if (menuState == MENU_STATE_OPEN) {
            menuState = MENU_STATE_CLOSED;
            toggleMenu();
        }
        else {
            finish();

            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
	
	@Override
    protected void onPause() {
		AppLog.debug(logTag, logTag + " onPause()");
        super.onPause();
    }


    @Override
    protected void onResume() {
    	AppLog.debug(logTag, logTag + " onResume()");
        
        // updateActiveRegion runs before the relaunch, so this instance stops seeing a change on
        // later resumes.
        if (isActiveRegionChanged()) {
            updateActiveRegion();
            
            // Restart the activity with the newly selected region
            Intent intent = new Intent(this, SnowAnalysisActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            
            freeMemory();
            
            System.gc();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        releaseResources();
        super.onStop();
    }

    @Override
    protected void onDestroy() {

        // A relaunched instance may register its listener before this instance is destroyed; the
        // identity check keeps this onDestroy from removing the newer listener.
        if (registeredSyncListener == syncListener) {
            application.setSyncListener(null);
            registeredSyncListener = null;
        }
        syncListener = null;
        
        // Assumes initPager has run: pager and tabIndicator are used here without null checks.
        pager.setAdapter(null);
        
        pagerAdapter = null;
        
        pager.setOnPageChangeListener(null);
        tabIndicator.setOnTabReselectedListener(null);
        tabIndicator.setOnPageChangeListener(null);
        headerIcon.setOnClickListener(null);
            
        context = null;
        application = null;
        
        System.gc();
        AppLog.debug(logTag, logTag + " onDestroy()");
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppLog.debug(logTag, logTag + " onNewIntent()");
        if (isActiveRegionChanged()) {
            updateActiveRegion();
            
            // FLAG_ACTIVITY_CLEAR_TASK was added in API level 11 (Honeycomb). Below that,
            // initPager rebuilds the adapter in place with the existing indicator. From Honeycomb
            // on, the screen is relaunched in a cleared task and this instance finishes.
            if (DeviceUtils.getSdkVersion() < Build.VERSION_CODES.HONEYCOMB) {
                initPager();
            }
            else {
                Intent restartIntent = new Intent(this, SnowAnalysisActivity.class);
                restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(restartIntent);
                
                finish();
            }
        }
        
        super.onNewIntent(intent);

    }

}
