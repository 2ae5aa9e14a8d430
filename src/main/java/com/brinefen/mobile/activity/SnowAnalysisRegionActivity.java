/*
 * Lists regions from the database so the user can choose the one the snow analysis screen shows,
 * storing the choice in the inca_snow_active_region preference. onCreate reads CLOSE_AFTER_FINISH
 * before setupRegionList, because both the adapter and the click handler use it. A pick either
 * just finishes, handing control back to the SnowAnalysisActivity that opened this list, or starts
 * a new SnowAnalysisActivity and then finishes. The sync listener, which hides a progress view, is
 * installed in onCreate and on each onResume and removed on each onPause.
 */
package com.brinefen.mobile.activity;

import a.a.a.c.i;
import a.a.a.g;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brinefen.mobile.adapter.RegionListAdapter;
import com.brinefen.mobile.db.DaoSession;
import com.brinefen.mobile.db.Region2;
import com.brinefen.mobile.db.SnowforecastBaseDao;
import com.brinefen.mobile.db.provider.DatabaseProvider;
import com.brinefen.mobile.listener.SyncListener;
import utils.AppLog;
import com.brinefen.mobile.view.MapRowItemClickListener;
import com.brinefen.mobile.weather.R;

import java.util.List;

public class SnowAnalysisRegionActivity extends BaseActivity implements SyncListener {


    RegionListAdapter regionAdapter;
	
	SyncListener syncListener = null;
    /**
     * Set from the CLOSE_AFTER_FINISH intent extra in onCreate; when true the item click only
     * finishes this screen.
     */
    Boolean closeAfterFinish = false;
    String pendingText = null;
    
    View syncProgressView = null;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = ApplicationBrinefen.getInstance();
        context = application.getApplicationContext();
        application.setCurrentActivity(null);

     
        setContentView(R.layout.activity_listview);
        setMenuMode(1);

        TextView textView = (TextView) findViewById(R.id.HeaderText);
        textView.setText(context.getString(R.string.titleChooseRegionHeader));

        registerSyncListener();
        initMenu();
        
        View menuOpener = findViewById(R.id.HeaderMenuIcon);
		menuOpener.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				AppLog.debug("MenuOpener","Menu opener on click listener");
				toggleMenu();
			}
		});        

        // Must be read before setupRegionList, which passes it to the adapter and checks it on
        // every click.
        closeAfterFinish = getIntent().getBooleanExtra("CLOSE_AFTER_FINISH", false);
        setupRegionList();
        ApplicationBrinefen.trackScreen("DetailedWeatherPage");
        
    }

    private void setupRegionList() {

        ListView listView = (ListView) findViewById(R.id.listView);

        DaoSession session = DatabaseProvider.getSession();
        session.clear();
        
        // Region2 rows are fetched through a chain of calls on SnowforecastBaseDao using the Level
        // property with the value 1 and the Position property; the whole list is loaded at once
        // and handed to the adapter.
        List<Region2> allRegions = session
        		.getSnowforecastBaseDao()
        		.g()
        		.a(
        				SnowforecastBaseDao.Properties.Level.a(1),
        		        new i[]{}) 
        		.a(new g[] {SnowforecastBaseDao.Properties.Position})
        		.a().b().c();
        
        regionAdapter = new RegionListAdapter(this, allRegions, getString(R.string.titleChooseRegionText), closeAfterFinish);
        // The header comes from the adapter and is added before setAdapter, which older ListView
        // versions require.
        listView.addHeaderView(regionAdapter.getHeaderView());
        listView.setAdapter(regionAdapter);
        
        listView.setDividerHeight(0);
        
        regionAdapter.setOnItemClickListener(new MapRowItemClickListener() { 
        	@Override
        	public void onLayerChange(String changeLayer, String changeExtras) {
        		// Not used
        	}
        	
        	@Override
        	public void onItemClick(Integer fromCache, Long regionId, String name) {
        		// Stored as a decimal string, the form SnowAnalysisActivity.loadActiveRegionId
        		// parses back; region 12 is saved as "12".
        		ApplicationBrinefen.getInstance().putStringPreference("inca_snow_active_region", ""+regionId);
        		// When the list was opened from SnowAnalysisActivity's header icon, finishing is
        		// enough: that screen's onResume sees the changed preference and relaunches
        		// itself.
        		if (closeAfterFinish) {
    				finish();
    			}
    			else {
    				Intent dayforecastActivity = new Intent(SnowAnalysisRegionActivity.this, SnowAnalysisActivity.class);
                    // The region is also passed as SOME_ID, but the new screen takes its region
                    // from the preference written above.
                    dayforecastActivity.putExtra("SOME_ID", regionId);
                    startActivityForResult(dayforecastActivity, 200);
    				finish();
    				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    			}

        	}
         });
    }

    @Override
    protected void initPager() {
        super.initPager();
    }
    
    private void registerSyncListener() {
		syncListener = new SyncListener() {

			@Override
			public void onSyncFinished(String subRegionIdSynced) {
				AppLog.debug("SYNC FINISHED", "SYNC FINISHED");

				AppLog.debug("Favourite activity",
						"onSyncFinished in FavouriteActivity");
				
				// Hides the progress view only when one exists.
				if (syncProgressView != null) {
					syncProgressView.setVisibility(View.GONE);
				}
			}
		};
		// Replaces any listener registered earlier; it is cleared in onPause and set again in onResume.
		application.setSyncListener(syncListener);
	}

	@Override
	protected void onDestroy() {
		syncListener = null;
		context = null;
		application = null;
		
		AppLog.debug("WelcomeActivity", "On destroy");
		super.onDestroy();
		
	}

	@Override
	public void onSyncFinished(String activeSubRegionId) {
		AppLog.debug("Sync finished", "Sync finished");
	}
	
	@Override
	public void onBackPressed() {
		// An open side menu is closed first; otherwise standard Back handling applies.
		if (menuState == MENU_STATE_OPEN) {
			menuState = MENU_STATE_CLOSED;
			toggleMenu();
		} else {
			super.onBackPressed();
		}
	}

    @Override
    protected void onResume() {
        AppLog.debug("On resume", "FavouritesActiviy onResume()");
        super.onResume();
        // Registered again after super.onResume to undo the removal in onPause, so sync callbacks
        // arrive only while the list is in the foreground.
        application.setSyncListener(syncListener);
    }

    @Override
    protected void onPause() {
        application.setSyncListener(null);
        super.onPause();
    }
}
