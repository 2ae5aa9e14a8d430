/*
 * Shows one day's snow forecast rows for a region in a list titled with that day's date. onCreate
 * reads the region id, the day timestamp in seconds, the day position and the cumulated flag from
 * intent extras, registers a sync listener that calls refreshData, then queries the rows and
 * builds a DailyForecastAdapter. The rows are queried once in setupList and kept in forecasts.
 * onPause detaches the adapter after a 200 ms delay, and onResume reattaches it and hands it that
 * same list.
 */
package com.brinefen.mobile.activity;

import a.a.a.c.i;
import a.a.a.g;

import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brinefen.mobile.adapter.DailyForecastAdapter;
import com.brinefen.mobile.common.DateFormatter;
import com.brinefen.mobile.db.DailyForecast;
import com.brinefen.mobile.db.SnowforecastDao;
import com.brinefen.mobile.db.provider.DatabaseProvider;
import com.brinefen.mobile.listener.SyncListener;
import utils.AppLog;
import com.brinefen.mobile.weather.R;

import java.util.List;

public class SnowforecastDailyActivity extends BaseActivity implements SyncListener {

	ListView listView;
	DailyForecastAdapter dailyAdapter;

	SyncListener syncListener = null;
    
    boolean stopped = false;
	
	Boolean closeAfterFinish = false;
	String pendingText = null;
    
    View progressView = null;
    
    List<DailyForecast> forecasts;
    
    /**
     * Intent values set in onCreate: selectedId and dayTimestamp default to -1, dayPosition to -1
     * and cumulated to false; dayTimestamp is in seconds.
     */
    Long selectedId;
    Long dayTimestamp;
    Integer dayPosition;
    Boolean cumulated;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = ApplicationBrinefen.getInstance();
        context = application.getApplicationContext();
        
        application.setCurrentActivity(null);

     
        setContentView(R.layout.activity_listview);
        setMenuMode(1);

        TextView textView = (TextView) findViewById(R.id.HeaderText);
        // DAY is in seconds and is scaled by SECOND_IN_MILLIS for the formatter; for example,
        // 86400 becomes 86400000 ms. getExtras() must not be null here or in the reads below.
        textView.setText(DateFormatter.formatDate(context, getIntent().getExtras().getLong("DAY", -1) * DateUtils.SECOND_IN_MILLIS));
        
        // The progress view is looked up and shown only if a sync is already running when the
        // screen is created; otherwise progressView stays null.
        if (application.getSyncState() == ApplicationBrinefen.SYNC_STATE_RUNNING) {
        	progressView = findViewById(R.id.IncludeBrinefenHeaderProgress);
        	progressView.setVisibility(View.VISIBLE);
        }
        
        closeAfterFinish = getIntent().getExtras().getBoolean("CLOSE_AFTER_FINISH", false);

        // These fields must be set before setupList, because queryForecasts reads selectedId and
        // receives dayTimestamp.
        selectedId = getIntent().getExtras().getLong("SOME_ID", -1);
        cumulated = getIntent().getExtras().getBoolean("ARG_IS_CUMULATED", false);
        dayTimestamp = getIntent().getExtras().getLong("DAY", -1);
        dayPosition = getIntent().getExtras().getInt("ARG_DAY_POSITION", -1);

        registerSyncListener();

        setupList();
        initMenu();
        
    }

    private void setupList() {

        listView = (ListView) findViewById(R.id.listView);

        DatabaseProvider.getSession().getSnowforecastDao();

        forecasts = queryForecasts(dayTimestamp, 24);
        
        dailyAdapter = new DailyForecastAdapter(this, forecasts, cumulated, dayPosition, selectedId);

        listView.setAdapter(dailyAdapter);
        
        listView.setDividerHeight(0);

        listView.setBackgroundColor(getResources().getColor(R.color.white));

    }
    
    /**
     * Rows come from SnowforecastDao through a chain of calls using RegionId with the field
     * selectedId, Day with the given day, Hour with 24, and the Day and Hour properties;
     * selectedId must therefore be set first.
     */
    protected List<DailyForecast> queryForecasts(Long day, int hour) {
    	return DatabaseProvider.getSession().getSnowforecastDao()
        		.g()
        		.a(
        				SnowforecastDao.Properties.RegionId.a(selectedId),
        		        new i[] {
        		        	SnowforecastDao.Properties.Day.a(day),
        		        	SnowforecastDao.Properties.Hour.d(24)
        		        })
        		.a(new g[] {SnowforecastDao.Properties.Day})
        		.a(new g[] {SnowforecastDao.Properties.Hour})
        		.a()
        		.b()
        		.c();
    }

	private void registerSyncListener() {
		syncListener = new SyncListener() {

			@Override
			public void onSyncFinished(String subRegionIdSynced) {
				
				AppLog.debug("SYNC FINISHED", "SYNC FINISHED");
				
				// refreshData is inherited from BaseActivity.
				refreshData();
			}
		};
		application.setSyncListener(syncListener);
	}


	@Override
	protected void onDestroy() {
		// Clears whatever sync listener the application holds at this point.
		application.setSyncListener(null);
		syncListener = null;
		context = null;
		application = null;
		
		// Relies on setupList having set listView; detaching the adapter drops the list's
		// reference to it.
		listView.setAdapter(null);
		dailyAdapter = null;
		
		AppLog.debug("WelcomeActivity", "On destroy");
		super.onDestroy();
		
	}

	@Override
	public void onSyncFinished(String activeSubRegionId) {
		AppLog.debug("Sync finished", "Sync finished");
	}
	
	@Override
	public void onBackPressed() {
		// Result 200 is set on every Back press, including one that only marks the menu closed.
		setResult(200);
		
		if (menuState == MENU_STATE_OPEN) {
			menuState = MENU_STATE_CLOSED;
		} else {

            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			
			super.onBackPressed();
		}
	}

    @Override
    protected void onStop() {
    	AppLog.debug("SnowforecastDailyActivity", "SnowforecastDailyActivity onStop");
    	stopped = true;
        releaseResources();
        super.onStop();
    }
    
    @Override
    protected void onPause() {
    	// Detach the adapter shortly after pausing; onResume attaches it again
    	new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (listView != null) {
					listView.setAdapter(null);
				}
			}
		}, 200);

    	
    	super.onPause();
    }

    @Override
    protected void onResume() {
        AppLog.debug("On resume", "FavouritesActiviy onResume()");
        
        // Reattaches the adapter that onPause detached and gives it the list loaded in setupList.
        listView.setAdapter(dailyAdapter);
        dailyAdapter.setItems(forecasts);
        
        freeMemory();
        
        System.gc();
        
        super.onResume();
    }
   

}
