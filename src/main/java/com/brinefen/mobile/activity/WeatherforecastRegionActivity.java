/*
 * Lists the regions of the country stored under key 1, through RegionListAdapter2 and with a
 * header view that the adapter provides. If a sync is already running when the screen opens, the
 * header progress view is shown. A sync listener registered with the application hides that view
 * when the sync ends.
 */
package com.brinefen.mobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brinefen.mobile.adapter.RegionListAdapter2;
import com.brinefen.mobile.db.Country;
import com.brinefen.mobile.db.dao.DatabaseProvider;
import com.brinefen.mobile.listener.SyncListener;
import utils.AppLog;
import com.brinefen.mobile.weather.R;

import java.util.List;

public class WeatherforecastRegionActivity extends BaseActivity implements SyncListener {
    RegionListAdapter2 regionAdapter;
    SyncListener syncListener = null;
    String selectedRegion = null;
    /**
     * Found only when a sync is running at creation; otherwise it stays null, and the sync
     * listener skips hiding it.
     */
    View progressView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = ApplicationBrinefen.getInstance();
        context = application.getApplicationContext();
        application.setSyncListener(null);

        setContentView(R.layout.activity_listview);

        selectMenuItem(2);

        TextView tv = (TextView) findViewById(R.id.HeaderText);
        tv.setText(context.getString(R.string.Weather));

        // The sync state is checked once, at creation; a sync that starts later does not show the
        // progress view.
        if (application.getSyncState() == ApplicationBrinefen.SYNC_STATE_RUNNING) {
            progressView = findViewById(R.id.IncludeBrinefenHeaderProgress);
            progressView.setVisibility(View.VISIBLE);
        }

        registerSyncListener();
        initLayout();
        selectMenuItem(3);

        setupList();

        ApplicationBrinefen.trackScreen("DetailedWeatherPage");
    }

    /**
     * Loads the country with primary key 1. If that row is missing, the adapter receives a null
     * region list.
     */
    private void setupList() {
        ListView listView = (ListView) findViewById(R.id.listView);

        Country countryAT = null;

        // Get all regions from country table
        countryAT = (Country) DatabaseProvider.getSession().getCountryDao().load(1L);

        List regions = null;

        if (countryAT != null) {
            regions = countryAT.getRegions();
        }

        regionAdapter = new RegionListAdapter2(this, regions);

        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(regionAdapter.getHeaderView());
        listView.setAdapter(regionAdapter);
        // A height of 0 hides the dividers between rows.
        listView.setDividerHeight(0);
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
    }

    private void registerSyncListener() {
        // The only reaction to a finished sync is hiding the progress view, when one was found.
        syncListener = new SyncListener() {
            @Override
            public void onSyncFinished(String msg) {
                AppLog.debug("SYNC FINISHED", "SYNC FINISHED");
                AppLog.debug("Favourite activity", "onSyncFinished in FavouriteActivity");

                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
            }
        };

        application.setSyncListener(syncListener);

    }

    @Override
    protected void onDestroy() {
        // Detaches the listener before application is nulled, so the application stops calling
        // back into this destroyed screen.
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

    @Override
    public void onBackPressed() {
        // With the menu open, back only marks the menu as closed and stays on the list.
        if (menuState == MENU_OPEN) {
            menuState = MENU_CLOSED;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        AppLog.debug("On resume", "FavouritesActiviy onResume()");
        onResumeBase();
        super.onResume();
    }

    @Override
    protected void onStop() {
        onStopBase();
        super.onStop();
    }
}
