/*
 * Main favourites screen: it shows favourite pages in a view pager with a tab indicator, an intro
 * image when there is nothing to show, and a refresh button that drives syncing. onCreate prepares
 * and updates the favourites in the database session and registers a sync listener. It then wires
 * the refresh button, checks the location permission, shows either the what's-new popup or the
 * info popup, and looks up an app invitation. onResume repeats the intro, permission and sync
 * setup and then checks for a newer app version. The sync listener is handed to the application
 * object and removed in onDestroy, and onStart and onStop bracket event registration around the
 * visible lifetime.
 */
package com.brinefen.mobile.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinefen.mobile.adapter.FavouritesPagerAdapter;
import com.brinefen.mobile.common.ActivityNavigator;
import com.brinefen.mobile.common.AppConfig;
import com.brinefen.mobile.common.DateFormatter;
import com.brinefen.mobile.db.Branding;
import com.brinefen.mobile.db.DaoSession;
import com.brinefen.mobile.db.Status;
import com.brinefen.mobile.db.dao.DatabaseProvider;
import com.brinefen.mobile.db.dao.FavouriteDao;
import com.brinefen.mobile.events.EventUserInteraction;
import com.brinefen.mobile.fragments.FavouritesFragment;
import com.brinefen.mobile.listener.SyncListener;
import utils.AppLog;
import com.brinefen.mobile.util.BitmapCache;
import com.brinefen.mobile.util.DeviceUtils;
import com.brinefen.mobile.util.TimeUtils;
import com.brinefen.mobile.view.InfoPopup;
import com.brinefen.mobile.weather.R;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.viewpagerindicator.TabPageIndicator;

/*******************************************************************
 * Shows the favourites in a view pager with a tab indicator
 * 
 *******************************************************************/
public class FavouritesActivity extends BaseActivity implements SyncListener
{
	/**
	 * Inflated on the first showIntro call; after that only its visibility is toggled.
	 */
	ViewStub introStub;
	/**
	 * Set once the stub has been inflated, because a ViewStub can be inflated only once; later
	 * calls just change visibility.
	 */
	boolean introShown;
	
	boolean initialised;
	
	TabPageIndicator tabIndicator;
	
	
	
	
	/**
	 * notified when a sync has finished
	 */
	SyncListener syncListener = null;
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// initialise parent variables
		this.app = ApplicationBrinefen.getInstance();
		this.appContext = app.getApplicationContext();
		
		
		app.setPendingAction(null);
		
		initialised = false;
		
		setMenuIndex((Integer) 0);
		
		if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("SOME_ID"))
			AppLog.debug("Intent", "Intent "+ getIntent().getExtras().getString("SOME_ID"));
		
		// prepare runs on this session before updateFavourites uses it further down.
		DaoSession ds = app.getDatabase().getSession();
		FavouriteDao.prepare(ds);
		
		setContentView(R.layout.activity_pager_advanced);
		
		
		// Clearing the window background leaves all drawing to the layout.
		getWindow().setBackgroundDrawable(null);
		
		introStub = (ViewStub) findViewById(R.id.introStub);
		
		
		TextView headerText = (TextView) findViewById(R.id.HeaderText);
		if (appContext != null && headerText != null)
			headerText.setText(appContext.getString(R.string.Favourites));


		FavouriteDao.updateFavourites(ds);
		
		// register for sync callbacks
		setupSync();

		initHeader();

		
		refreshButton.setImageBitmap(BitmapCache.getInstance().getBitmap(this, R.drawable.ic_refresh));
		refreshButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				// ignored while a sync is running
				if (app.getSyncState() != ApplicationBrinefen.SYNC_STATE_RUNNING)
				{
					// Moving the stored value back makes the next sync cover one extra day, e.g.
					// "1000000" becomes "913600". A missing or empty value leaves it untouched and
					// the sync still starts. A non-numeric value makes parseLong throw.
					String lastAppStart = app.getPreferenceString("lastSyncTimestamp");	
					if (lastAppStart != null && !lastAppStart.equals(""))
					{
						Long timestamp = Long.parseLong(lastAppStart);
						// move the last sync timestamp back by one day
						Long timestampNew = timestamp - 86400L;
						AppLog.debug("LastSyncTimestamp","LastSyncTimestamp one day back "+timestampNew + " before: "+ timestamp);
						app.putStringPreference("lastSyncTimestamp", ""+timestampNew);
					}
					
					app.startSync(ApplicationBrinefen.SYNC_ALL, null,
							false);
					
					// Syncing stays on until the sync listener calls setSyncing(false) when the
					// sync finishes.
					setSyncing(true);
				}
			}

		});
		
		checkLocationPermission();
		
		// showWhatsNewPopup returns true whenever it shows its popup, so exactly one of the two
		// popups is scheduled per onCreate.
		if (!showWhatsNewPopup()) showDialog();

		checkAppInvite();
		
		ApplicationBrinefen.trackScreen("FavoritesOverviewPage");

	}

	
	
	void showDialog()
	{
		new InfoPopup(this).show(this);
	}
	
	/*******************************************************************
	 * override parent method for init TabPagerIndicator
	 *******************************************************************/
	@Override
	protected void initActionBar2()
	{
		super.initActionBar2();		
		
		// pager and pagerAdapter are not declared in this class; they are assigned here so that
		// later methods such as updateIntro and onStop can use the adapter.
		pager = (ViewPager) findViewById(R.id.pager);
		tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
		
		AppLog.debug("Init", "Init FavouriteActivity: initActionBar()");
		
		if (pager != null)
		{
			pagerAdapter = new FavouritesPagerAdapter(f(),app.getApplicationContext());
			pager.setAdapter(pagerAdapter);
			
			// With no pages the intro covers the empty pager straight away, before any sync.
			if (pagerAdapter.isEmpty())
			{
				showIntro();
			}
				
			
			
			pager.setOnPageChangeListener(new ViewPager.j() {

				@Override
				public void a(int pos) 
				{
					AppLog.debug("Change","Page changed "+pos);
					// The adapter is told which page is selected on every page change.
					pagerAdapter.selectPage(pos);
					
				}
			});
		
			pager.setCurrentItem(0, false);
			// ViewPager raises limits below 1 to 1, so one page on each side of the current page
			// stays loaded.
			pager.setOffscreenPageLimit(0);
		}
		
	}
	
    private void checkAppInvite() {

        // Check if the app was launched from a deep link.
        final boolean autoLaunchDeepLink = true;

        // The client is auto-managed by this activity, and connection failures reach an empty
        // listener, so they are ignored.
        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this)
					        .addApi(AppInvite.API)
					        .enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
								
								@Override
								public void onConnectionFailed(ConnectionResult connectionResult) 
								{
			
									
								}
							})
					        .build();


        // Check for App Invite Invitations and launch deep-link activity if possible.
        AppInvite.AppInviteApi.getInvitation(mGoogleApiClient, this, autoLaunchDeepLink)
                .setResultCallback(new ResultCallback<AppInviteInvitationResult>() {
                    @Override
                    public void onResult(AppInviteInvitationResult result) {

                        // Only the presence of an invitation intent matters; DeepLinkActivity is
                        // started with a new plain intent, not the invitation intent.
                        Intent intent = result.getInvitationIntent();
    					if (intent != null)
    					{
    						intent.getData();
    						
    		                Intent i = new Intent().setClass(FavouritesActivity.this, DeepLinkActivity.class);
    		                startActivity(i);
    					}
    					
    					AppLog.debug("FavouritesActivity", "FavouritesActivity getInvitation:onResult:" + result.getStatus());
                    }
                });
    }
	
	
	private void showIntro()
	{
		if (!introShown)
		{	
			// The image is decoded with the device-specific bitmap options only on this first
			// inflation.
			View introView = introStub.inflate();
			ImageView introImage = (ImageView) introView.findViewById(R.id.intro_first_screen_img);

			introImage.setImageBitmap(BitmapFactory.decodeResource(appContext.getResources(), R.drawable.intro_first_screen,DeviceUtils.getBitmapOptions()));
			
			introShown = true;
		} else {
			introStub.setVisibility(View.VISIBLE);
		}
	}

	private void hideIntro()
	{
		// If the stub was never inflated there is nothing on screen to hide.
		if (introShown)
		{
			introStub.setVisibility(View.GONE);
		}
	}
	
	
	/*******************************************************************
	 * 
	 * shows or hides the intro screen when the data changed
	 * 
	 *******************************************************************/
	@Override
	protected void onDataChanged()
	{
		updateIntro();
		
	}


	public void updateIntro()
	{
		// the intro depends on whether the drawer was opened once
		// and on the number of favourites
		if (ApplicationBrinefen.getInstance().getPreferenceBoolean("pref_geo_service_active", false))
		{
			
			boolean openedOnce = ApplicationBrinefen.getInstance().getPreferenceBoolean("pref_key_drawer_once_opened", false);
			// With the geo service on, the rule depends on whether the drawer was opened once and
			// whether initial favourites exist. Before the first drawer opening with initial
			// favourites, a count of 1 still shows the intro and 2 hides it. Without initial
			// favourites, any favourite hides it. Once the drawer has been opened, only a count of
			// 0 shows it.
			int size = FavouriteDao.getFavouriteCount(DatabaseProvider.getDaoSession());
			
			if (openedOnce == false)
			{
				if (FavouriteDao.hasInitialFavourites())
				{
					if (size <= 1)
					{
						showIntro();
					} else {
						hideIntro();
					}
				} else {
					
					if (size > 0)
					{
						hideIntro();
					} else {
						showIntro();
					}
				}
			} else {
				if (size == 0)
				{
					showIntro();
				} else {
					hideIntro();
				}
			}

		} else {

			// With the geo service off, only the pager adapter's emptiness decides.
			if (pagerAdapter.isEmpty())
			{
				showIntro();
			} else {
				hideIntro();
			}
		}
	}

	
	private void setupSync()
	{
		
		// The listener is built once and reused, since setupSync runs in both onCreate and
		// onResume.
		if (syncListener == null)
		{
			syncListener = new SyncListener() {
				
				@Override
				public void onSyncFinished(String message) 
				{
					DeviceUtils.showSyncMessage(app, message);
					
					
					AppLog.debug("SYNC FINISHED", "SYNC FINISHED");
					
					AppLog.debug("Favourite activity", "onSyncFinished in FavouriteActivity");
					setSyncing(false);
					// Views are refreshed after syncing is switched off, so the new data appears
					// without the sync state.
					refreshViews();
	
				}
			};
		}
		
		if (app != null)
		{
			
			// allows to set proper animation at startup
			// when sync thread is running
			if (app.getSyncState() == ApplicationBrinefen.SYNC_STATE_RUNNING)
			{
				setSyncing(true);
			} else {
				setSyncing(false);
			}
			
			// The application object calls back here when a sync finishes; onDestroy sets its
			// listener back to null.
			app.setSyncListener(syncListener);
		}

	}
	
	
	
	/*******************************************************************
	 * 
	 * checks the version and shows the update popup
	 * 
	 *******************************************************************/
	protected void showVersionPopup()
	{
		try
		{
			// The check is skipped only when there is no connection and no sync is running.
			if (!DeviceUtils.hasConnection(app) && app.getSyncState() != ApplicationBrinefen.SYNC_STATE_RUNNING)
			{
				AppLog.debug("NO CONNECTION || SYNC RUNNING", "IGNORING POPUP");
				return;
			}

			DaoSession ds = DatabaseProvider.getDaoSession();
			// Clearing the session makes the Status load below read the stored row rather than a
			// cached entity.
			ds.clear();
			{
				// prevent showing version popup by time
				boolean ignore = false;
				
				// The Status row with key 0 holds the latest version. Both versions are compared
				// as floats, e.g. latest "1.41" against installed "1.40" gives 1.41 > 1.40 and a
				// popup. A missing row or an unparsable version ends in the catch below.
				Status s = (Status) ds.getStatusDao().load(0L);
				final String versionLatest = s.getVersion();
				Float fVersionLatest = Float.parseFloat(versionLatest);
				final String versionCurrent = DeviceUtils.getVersionName(this);
				Float fVersionInstalled = Float.parseFloat(versionCurrent);

				if (Float.compare(fVersionLatest, fVersionInstalled) == 0)
					AppLog.debug("STATUS","VERSION OK");
				else if (Float.compare(fVersionLatest, fVersionInstalled) > 0)
				{
					// The time is captured before posting, so the stored timestamp is the moment
					// of the decision.
					final Long now = System.currentTimeMillis();
					
					// CHECK LAST POPUP TIMESTAMP
					if (app.hasPreference("versionUpdatePopupTimestamp"))
					{
						// When a popup has been shown before, it is suppressed until at least
						// AppConfig.versionPopupMinHours have passed; with no stored timestamp it
						// is shown straight away.
						Float hours = TimeUtils.hoursSince(app.getPreferenceString("versionUpdatePopupTimestamp"), true);
						
						if (hours >= AppConfig.versionPopupMinHours) ignore = false;
						else ignore = true;
						
						if (ignore)
						{
							AppLog.debug("STATUS","IGNORING POPUP: hours: "+hours+" => "+s.getVersion()+" => "+ DeviceUtils.getVersionName(this));
							return;
						}
					}
					
						AppLog.debug("STATUS","SHOWING POPUP: "+s.getVersion() +" => "+DeviceUtils.getVersionName(this));
						final FavouritesActivity activity = this;
						
						// Posting on a view defers the popup to a later pass of the UI thread,
						// after onResume has returned.
						findViewById(R.id.IncludeBrinefenHeaderProgress).post(new Runnable() {
							
							@Override
							public void run() 
							{
								AppLog.debug("showing popup","POPUP RUNNABLE");

								DateFormatter.showUpdatePopup(activity, versionLatest);
								app.putStringPreference("versionUpdatePopupTimestamp", Long.toString(now));
								
							}
						});

				}
			}
		} catch (Exception e) {
			AppLog.error("Problem with version popup", "Version popup problem");
			e.printStackTrace();
		
		}
	}

	
	/*******************************************************************
	 * - shows the what's new popup once for this version
	 *   returns false if it has already been shown
	 * 
	 *******************************************************************/
	protected boolean showWhatsNewPopup()
	{
		boolean showPopup = true;
		
		String val = ApplicationBrinefen.getInstance().getPreferenceString("showWhatsNewPopup");
		
		// Returns false once "1.40" is stored, unless both debug mode and the debug preference are
		// on, which allows the popup to be shown again. Otherwise the marker is stored first and
		// the popup is scheduled, so it appears once per install of that marker.
		if (val != null && val.equals("1.40") && (!AppConfig.debugMode || !ApplicationBrinefen.getInstance().getPreferenceBoolean("pref_key_whatsnew_debug", false)) )
		{
			return false;
		} else {
			ApplicationBrinefen.getInstance().putStringPreference("showWhatsNewPopup", "1.40");
		}	
	
		try
		{
			final Activity activity = this;
			
			findViewById(R.id.introStub).post(new Runnable() {
				
				@Override
				public void run() 
				{
					DateFormatter.showWhatsNew(activity, "1.40");
				}
			});
		} catch (NullPointerException e)
		{
			// If introStub is missing, post throws here; the marker is already stored and true is
			// still returned.
			e.printStackTrace();
		}

		
		return showPopup;
	}
	
	
	@Override
	protected void onDestroy() 
	{
		
		// The listener is detached while app is still set; app is nulled just below, so
		// onFavouritesClosed has to go through getInstance.
		app.setSyncListener((SyncListener) null);
		syncListener = null;
		
		this.appContext = null;
		this.app = null;
		
		ApplicationBrinefen.getInstance().onFavouritesClosed();
		AppLog.debug("WelcomeActivity", "On destroy");
		super.onDestroy();
	}

	
	@Override
	public void onSyncFinished(String val)
	{
		AppLog.debug("Sync finished","Sync finished");
	}

	/*******************************************************************
	 * 
	 * in the default state back press only switches to the fallback state
	 * 
	 *******************************************************************/
	@Override
	public void onBackPressed()
	{
		
		// currentState, stateDefault and stateFallback are not declared in this class; only a
		// press outside the default state reaches the normal back handling.
		if (currentState == stateDefault)
	    {
	        currentState = stateFallback;
	    } else {
	    	super.onBackPressed();
	    }
		
	}

	@Override
	protected void onResume()
	{
		AppLog.debug("On resume","FavouritesActiviy onResume()");
		
		super.onResume();
		
		// Intro, permission, state and sync listener are refreshed before the views, and the
		// version check runs last.
		updateIntro();
		
		checkLocationPermission();
		refreshState();
		setupSync();

		refreshViews();
		
		showVersionPopup();
		
	}
	
	@Override
	protected void onRefresh()
	{
		// A refresh only re-evaluates the intro.
		updateIntro();
	}

	@Override
    public void onStart()
    {
		AppLog.debug("FavouritesActivity","FavouritesActiviy onStart()");
		
        // Register for events.
        a.a.b.c_2.a().a(this);
        
    	super.onStart();
    }	
	
    
    @Override
    public void onStop()
    {
    	
    	AppLog.debug("FavouritesActivity","FavouritesActiviy onStop()");
    	
    	// Resources are released before unregistering. Afterwards the first page, if present, is
    	// refreshed, which assumes it is a FavouritesFragment.
    	releaseResources();
        // Unregister for events.
        a.a.b.c_2.a().b(this);
    	
        if (pagerAdapter != null)
        {
			Fragment f = pagerAdapter.getFragment(0);
			if (f != null) 	((FavouritesFragment)f).refresh();
        }
		
	    super.onStop();
    }

    
    /* opens the branding url when a branding was clicked */
    public void onEvent(EventUserInteraction event)
    {
    	// Only type 2 is handled, and its payload must be a Branding; its URL is opened and the
    	// click tracked.
    	if (event.getEventType() == 2)
    	{
        	Branding branding = (Branding) event.getObject();
        	ActivityNavigator.openUrl(this, branding.getUrl());
        	ApplicationBrinefen.trackEvent("Branding", "Click", null, null);
        }
    }
    
    
    
    // ---- permission related things -----
    
    /**
     * starts location handling if permitted, otherwise asks for the permission once
     */
    private void checkLocationPermission()
    {
        	// A granted permission notifies the application on every check. A denied one triggers
        	// a request only while the check-done preference is false.
        	switch (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION))
            {
                case PackageManager.PERMISSION_GRANTED:
                {
                    ApplicationBrinefen.getInstance().onLocationPermissionGranted();
                    break;
                }
                case PackageManager.PERMISSION_DENIED:
                {
                	if (!ApplicationBrinefen.getInstance().getPreferenceBoolean("pref_location_permission_check_done", false))
                		requestLocationPermission();
                    break;
                }
            }

    }
    
    
    private void requestLocationPermission()
    {
        switch (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION))
        {
            case PackageManager.PERMISSION_DENIED:
            {
                // The preference is set before the request, so the user is asked once, whatever
                // the answer.
                ApplicationBrinefen.getInstance().putBooleanPreference("pref_location_permission_check_done", true);
                // Request code 2 is matched in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(FavouritesActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);

                break;
            }
        }
    }
    
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results)
    {
        // Only a single granted result for request 2 counts; a denial does nothing further.
        if (requestCode == 2 && results.length == 1 && results[0] == PackageManager.PERMISSION_GRANTED)
        {
            ApplicationBrinefen.getInstance().onLocationPermissionGranted();
        }
    }
}
