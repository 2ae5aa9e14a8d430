/*
 * Shows weather detail pages in a ViewPager. WeatherPagerAdapter supplies one page per item, and
 * the screen opens on the page named by the intent extras or by the item's index among the
 * favourites. onCreate reads the extras and starts a region import, either at once or two seconds
 * later. It adds the item to the favourites, shows the rating prompt and then builds the layout.
 * Selecting a page updates the header and the current id, and swaps a single fragment tagged
 * "detail". Every attached WeatherFragment is refreshed after an import succeeds, a sync finishes,
 * the snowline preference changes, a geo sync event arrives, and on each resume.
 */
package com.brinefen.mobile.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinefen.mobile.adapter.WeatherPagerAdapter;
import com.brinefen.mobile.callback.ImportCallback;
import com.brinefen.mobile.db.DaoSession;
import com.brinefen.mobile.db.helper.DatabaseProvider;
import com.brinefen.mobile.db.helper.FavouriteDao;
import com.brinefen.mobile.dialog.RatingDialog;
import com.brinefen.mobile.events.EventSync;
import com.brinefen.mobile.fragments.WeatherFragment;
import com.brinefen.mobile.navigation.ActivityNavigator;
import com.brinefen.mobile.sync.RegionImporter;
import com.brinefen.mobile.listener.SyncListener;
import utils.AppLog;
import com.brinefen.mobile.util.StringUtil;
import com.brinefen.mobile.view.InfoPopup;
import com.brinefen.mobile.weather.R;
import com.crashlytics.android.Crashlytics;

import de.greenrobot.event.EventBus;

import java.util.List;

public class WeatherDetailActivity extends BaseActivity implements SyncListener {

    /**
     * Built once by registerSyncListener and handed to the application, which calls it when a sync
     * ends; onDestroy detaches and clears it.
     */
    SyncListener syncListener = null;
    ViewPager pager;
    WeatherPagerAdapter pagerAdapter;
    /**
     * Item id from the "SOME_ID" extra, replaced by onNewIntent; it drives the import, the
     * favourite check and the adapter's starting id.
     */
    String someId;
    /**
     * Read as -1 when "OPEN_DAY" is missing, but stays 0 when no "SOME_ID" extra arrives at all;
     * resetPosition sets it back to -1.
     */
    int openDay;
    boolean doSyncDelayed = false;
    Long region;
    /**
     * Pager index to open: 0 by default, then the "POSITION" extra, then possibly the id's index
     * in the favourites.
     */
    Integer position = 0;
    int currentPage = 0;
    String currentItemId = null;
    /**
     * True whenever the "FROM_WIDGET" key is present, whatever value it holds.
     */
    boolean fromWidget;
    /**
     * Only read when it is non-null, both in initActionBar and through updateFavouriteIcon.
     */
    ImageView favouriteIcon = null;
    TextView headerText = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = ApplicationBrinefen.getInstance();
        context = this;
        // Drops whatever listener an earlier screen left; registerSyncListener installs this
        // screen's own listener at the end of onCreate.
        application.setSyncListener(null);

        String headerTitle = null;

        // Read before the favourite toggle below, so an id added during this call is not in this
        // list.
        List<String> favouriteIds2 = FavouriteDao.getFavouriteIds(application.getDatabaseHelper().getSession());

        // All extras are read only when "SOME_ID" is present; otherwise someId stays null and the
        // import and favourite steps are skipped.
        if (getIntent().hasExtra("SOME_ID")) {
            someId = getIntent().getExtras().getString("SOME_ID");
            openDay = getIntent().getExtras().getInt("OPEN_DAY",-1);
            doSyncDelayed = getIntent().getExtras().getBoolean("DO_SYNC_DELAYED",false);
            // getInt and getLong return 0 for a missing key, so position falls back to the first
            // page.
            position = getIntent().getExtras().getInt("POSITION");
            region = getIntent().getExtras().getLong("REGION");
            fromWidget = getIntent().getExtras().containsKey("FROM_WIDGET");
            headerTitle = getIntent().getExtras().getString("item_name");
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            AppLog.debug("Extras", "Extras: " + bundle.toString());
        }

        // Unless opened from within the app, select the position of the given id among the favourites
        if (getIntent().getExtras() != null) {

            // Unless "FROM_APP" is present, the id's index in the favourites overrides the
            // POSITION extra. For example, favourites [a, b, c] with SOME_ID "c" give position 2.
            // An id that is not in the list, or a null id, leaves position unchanged.
            if (!getIntent().getExtras().containsKey("FROM_APP")) {
                for (int i = 0; i < favouriteIds2.size(); i++) {
                    if (favouriteIds2.get(i).equals(someId)) {
                        position = i;
                        break;
                    }
                }
            }
        }

        if (fromWidget) {
            ApplicationBrinefen.trackEvent("Button press", "Widget - Click day deeplink", null, null);
        }

        // The delayed import is posted on a Handler bound to this thread's looper and runs 2000 ms
        // later; by then onDestroy may have nulled application, in which case importRegion does
        // nothing.
        if (someId != null) {
            if (!doSyncDelayed)
                importRegion(someId);
            else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        importRegion(someId);
                    }
                }, 2000);
            }

            // The id is added only when it is neither a favourite nor flagged by isRemoved.
            // Because it is known not to be a favourite here, toggleFavourite acts as an add.
            if (!FavouriteDao.isFavourite(DatabaseProvider.getSession(), someId) && !FavouriteDao.isRemoved(DatabaseProvider.getSession(), someId)) {
                AppLog.debug("Toggling", "Toggling ___ WeatherDetailAcitivty: toggling favourite for id " + someId);
                FavouriteDao.toggleFavourite(DatabaseProvider.getSession(), someId);
            }
        }

        showRatingPrompt();
        setContentView(R.layout.activity_pager_transparent_header);
        this.getWindow().setBackgroundDrawable(null);

        headerText = (TextView) findViewById(R.id.HeaderText);
        // The "item_name" extra is only the first header; onPageSelected replaces it with the page
        // title.
        if (headerTitle != null) {
            headerText.setText(headerTitle);
        }

        // The listeners are registered after the layout, so the views that the sync listener hides
        // and shows already exist.
        initLayout();
        registerSyncListener();
        registerPrefListener();
    }

    /**
     * Called after each finished sync, where any exception it throws is caught and sent to
     * Crashlytics.
     */
    void showInfoPopup() {
        InfoPopup popup = new InfoPopup(this);
        popup.show(this);
    }

    /**
     * Every button reports its own tracking event plus a shared "popup shown" event, so that event
     * counts answers of any kind.
     */
    protected void showRatingPrompt() {
        RatingDialog rateDialog = new RatingDialog(this); // Create it.

        rateDialog.setThresholds(20, 5, 200, 730);

        rateDialog.setListener(new RatingDialog.RatingDialogListener() {
            @Override
            public void onPositiveClick() { // Called when a positive button clicked.
                ApplicationBrinefen.trackEvent("Button press", "Popup App Rating - Button Rate it", null, null);
                ApplicationBrinefen.trackEvent("Button press", "Popup App Rating - popup shown", null, null);
            }

            @Override
            public void onNeutralClick() { // Called when a neutral button clicked.
                ApplicationBrinefen.trackEvent("Button press", "Popup App Rating - Button Later", null, null);
                ApplicationBrinefen.trackEvent("Button press", "Popup App Rating - popup shown", null, null);
            }

            @Override
            public void onNegativeClick() { // Called when a negative button clicked.
                ApplicationBrinefen.trackEvent("Button press", "Popup App Rating - Button Cancel", null, null);
                ApplicationBrinefen.trackEvent("Button press", "Popup App Rating - popup shown", null, null);
            }
        });

        rateDialog.setCancelable(Boolean.TRUE);
        rateDialog.setTitle(getString(R.string.rateAppLabel));
        rateDialog.setMessage(getString(R.string.rateAppText));
        rateDialog.setPositiveText(getString(R.string.rateAppOk));
        rateDialog.setNegativeText(getString(R.string.rateAppNever));
        rateDialog.setNeutralText(getString(R.string.rateAppNotNow));
        rateDialog.setEnabled(Boolean.TRUE);
        rateDialog.show(); // Show the rating request dialog.
    }

    /**
     * setIntent makes later getIntent calls see the new extras. Only the current id and the page
     * change: no import runs, and the adapter is not rebuilt.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLog.debug("WeatherDetailActivity", "WeatherDetailActivity: onNewIntent()");
        setIntent(intent);

        if (intent.getExtras() != null) {
            AppLog.debug("Extras", "Extras onNewIntent(): " + intent.getExtras().toString());
        }

        if (intent.hasExtra("SOME_ID")) {
            someId = intent.getExtras().getString("SOME_ID");
            setCurrentId(someId);
            // Unlike onCreate, this search runs without any "FROM_APP" check.
            List<String> favouriteIds = FavouriteDao.getFavouriteIds(DatabaseProvider.getSession());
            for (int i = 0; i < favouriteIds.size(); i++) {
                if (favouriteIds.get(i).equals(someId)) {
                    position = i;
                    break;
                }
            }
        }

        // position is recomputed for the new id when it is a favourite; otherwise the pager
        // returns to the previously stored index.
        selectPage(position, false, false);
    }

    /**
     * Does nothing before initActionBar has found the pager. The menu index is the page plus the
     * menu offset, so page 2 with an offset of 3 selects menu item 5. With withDelay,
     * prepareScroll runs at once and the move happens 250 ms later.
     */
    public void selectPage(final int page, final boolean smoothScroll, final boolean withDelay) {
        if (pager != null) {
            if (withDelay) {
                prepareScroll();

                // scroll after a short delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pager.setCurrentItem(page, smoothScroll);
                        selectMenuItem(page + navigationMenu.getItemOffset());
                    }
                }, 250);
            } else {
                pager.setCurrentItem(page, smoothScroll);
                selectMenuItem(page + navigationMenu.getItemOffset());
            }
        }
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
        AppLog.debug("Init", "Init FavouriteActivity: initActionBar()");

        pager = (ViewPager) findViewById(R.id.pager);
        if (pager != null) {
            // The adapter is built from someId and openDay, so onCreate must read the extras
            // before the layout is set up.
            pagerAdapter = new WeatherPagerAdapter(getSupportFragmentManager(), application.getApplicationContext(), pager, someId, openDay);

            pager.setAdapter(pagerAdapter);
            pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    AppLog.debug("Change", "Page changed " + position);

                    CharSequence stringHeaderTitle = pagerAdapter.getPageTitle(position);
                    // The title goes through StringUtil.ellipsize with a limit of 30 and a "..."
                    // suffix before it is shown in the header.
                    String finalTitle = StringUtil.ellipsize(stringHeaderTitle.toString(), 30, "...");

                    headerText.setText(finalTitle);

                    currentPage = position;

                    currentItemId = pagerAdapter.getIdAt(position);
                    // currentPage and currentItemId always follow the page that was last selected.
                    setCurrentId(currentItemId);

                    // Update current fragment
                    Fragment fragmentHelper = pagerAdapter.getItem(position);
                    // Each page selection swaps the "detail" fragment without a back-stack entry,
                    // so back presses leave the screen.
                    Fragment previousHelper = getSupportFragmentManager().findFragmentByTag("detail");
                    // A reference comparison: reselecting the page that already owns the "detail"
                    // fragment skips the transaction.
                    if (previousHelper != fragmentHelper) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        if (previousHelper != null) {
                            transaction.remove(previousHelper);
                        }
                        // The fragment is added by tag only, with no container view.
                        transaction.add(fragmentHelper, "detail").commit();
                    }

                    ApplicationBrinefen.trackScreen("DetailedWeatherPage");
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                    // Scroll offsets in pixels are forwarded so the adapter can react while a
                    // swipe is in progress.
                    pagerAdapter.onScrolled(position, positionOffsetPixels);
                }
            });

            // Opens on the page computed in onCreate, with the matching menu item highlighted.
            pager.setCurrentItem(position, false);

            selectMenuItem(position + navigationMenu.getItemOffset());

            // Keeps one page on each side of the visible one alive.
            pager.setOffscreenPageLimit(1);

            if (favouriteIcon != null) {
                currentItemId = pagerAdapter.getIdAt(position);
                updateFavouriteIcon(currentItemId);
            }
        }
    }

    /**
     * A null id leaves the icon as it was; otherwise the icon shows whether the id is currently a
     * favourite.
     */
    private void updateFavouriteIcon(String itemId) {
        DaoSession session = DatabaseProvider.getSession();
        if (itemId != null) {
            if (FavouriteDao.isFavourite(session, itemId)) {
                favouriteIcon.setImageResource(R.drawable.icon_3_rating_important);
            } else {
                favouriteIcon.setImageResource(R.drawable.icon_3_rating_not_important);
            }
        }
    }

    private void registerSyncListener() {

        // The listener is created only once; a later call reuses it and only re-syncs the progress
        // UI.
        if (syncListener == null) {
            syncListener = new SyncListener() {
                @Override
                public void onSyncFinished(String msg) {
                    AppLog.debug("SYNC FINISHED", "SYNC FINISHED");
                    AppLog.debug("Favourite activity", "onSyncFinished in WeatherDetailActivity");

                    // Once a sync completes, every WeatherFragment reloads, the progress bar gives
                    // way to the sync button, and the info popup is shown.
                    refreshFragments();

                    // also hide bar the moment the sync is finished.
                    syncProgress.setVisibility(View.GONE);
                    syncButton.setVisibility(View.VISIBLE);

                    try {
                        showInfoPopup();
                    } catch (Exception ex) {
                        Crashlytics.logException(ex);
                    }

                }
            };
        }

        if (application != null) {
            // Matches the progress UI to a sync that may already have been running before this
            // screen opened.
            if(application.getSyncState() == ApplicationBrinefen.SYNC_STATE_RUNNING)
                setSyncRunning(true);
            else
                setSyncRunning(false);

            application.setSyncListener(syncListener);
        }

    }

    /**
     * Does nothing once onDestroy has nulled application. On success it hides the sync progress
     * and refreshes the pages; on failure it only logs.
     */
    public void importRegion(String regionToImport) {
        // REGION IMPORTER for synchronization
        if (application != null) {
            final RegionImporter importer = new RegionImporter(application);

            importer.setCallback(new ImportCallback() {
                @Override
                public void onSuccess() {
                    AppLog.debug("Done importing", "Done importing into db");

                    findViewById(R.id.activity_root);

                    if (syncProgress != null) {
                        syncProgress.setVisibility(View.GONE);
                    }

                    refreshFragments();
                }

                @Override
                public void onError() {
                    AppLog.debug("ResortDetail", "Problem with synchronization");
                }
            });

            importer.start(regionToImport);
        }

    }

    /**
     * Works only after the pager exists. Fragments are matched by exact class, so subclasses of
     * WeatherFragment are skipped, and null entries in the manager's list are ignored. An
     * IndexOutOfBoundsException from one refresh is logged and the loop moves on to the next
     * fragment.
     */
    @Override
    protected void refreshFragments() {
        if (pager != null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            Class fragmentClass = null;

            for (Fragment f : fragments) {
                if (f != null) {
                    fragmentClass = f.getClass();
                }

                if (f != null && fragmentClass != null && fragmentClass == WeatherFragment.class) {
                    AppLog.debug("Updating fragment", "Updating fragment: " + ((WeatherFragment) f).getTitle());
                    try {
                        ((WeatherFragment) f).refresh();
                    } catch (IndexOutOfBoundsException iob) {
                        Crashlytics.logException(iob);
                    }
                }
            }
        }
    }

    /**
     * Kept in a field so that onDestroy can unregister the same instance.
     */
    SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceListener;

    private void registerPrefListener() {
        sharedPreferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                // Only the snowline preference triggers a refresh; every other key is ignored.
                if (key.equals("pref_key_show_snowline")) {
                    refreshFragments();
                }
            }
        };
        ApplicationBrinefen.getInstance().getPreferences().registerOnSharedPreferenceChangeListener(sharedPreferenceListener);
    }

    private void unregisterPrefListener() {
        if (sharedPreferenceListener != null) {
            ApplicationBrinefen.getInstance().getPreferences().unregisterOnSharedPreferenceChangeListener(sharedPreferenceListener);
            sharedPreferenceListener = null;
        }
    }

    /**
     * Only logs; the application is handed the inner syncListener, not the activity itself.
     */
    @Override
    public void onSyncFinished(String msg) {
        AppLog.debug("Sync finished", "Sync finished");
    }

    @Override
    public void onBackPressed() {
        // With the menu open, back only marks the menu as closed and stays on this screen.
        if (menuState == MENU_OPEN) {
            menuState = MENU_CLOSED;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        // A new sync starts when the time since the last sync exceeds 60 * 10 = 600, in whatever
        // units getTimeSinceLastSync returns.
        if (ApplicationBrinefen.getInstance().getTimeSinceLastSync() > (60 * 10)) {
            startSync();
        }

        refreshFragments();
        onResumeBase();
        ApplicationBrinefen.getInstance().resetTimer(); // let's reset it.
        ApplicationBrinefen.trackScreen("DetailedWeatherPage");

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The listener must be detached before application is nulled; nulling it also makes any
        // pending delayed import skip its work.
        application.setSyncListener(null); // removing sync listener
        syncListener = null;
        context = null;
        application = null;
        unregisterPrefListener();
        AppLog.debug("WeatherDetailActivity", "On destroy");
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLog.debug("OnActivityResult", "OnActivityResult");
        // Result code 1122 carries a newly chosen id. The detail screen is opened again for that
        // id with the current favourites, and this instance finishes.
        if (resultCode == 1122){
            String someId = data.getExtras().getString("SOME_ID");
            String headerTitle = data.getExtras().getString("item_name");
            Long region =  data.getExtras().getLong("ID_REGION");

            if (someId != null) {
                ActivityNavigator.openWeatherDetail(this, someId, headerTitle, FavouriteDao.getFavourites(DatabaseProvider.getSession()), region, headerTitle);
                finish();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears the requested day both here and in the adapter, so later page builds no longer jump
     * to it.
     */
    public void resetPosition(){
        openDay = -1;
        if(pagerAdapter!=null){
            pagerAdapter.resetOpenDay();
        }
    }

    /**
     * EventBus delivers this only between onStart and onStop; only SYNC_GEO_COMPLETE triggers a
     * refresh.
     */
    public void onEvent(EventSync sync) {
        if (sync.getEventType() == EventSync.SYNC_GEO_COMPLETE) {
            refreshFragments();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        AppLog.debug("WeatherDetailActivity", "Stopping!");
        onStopBase();
        super.onStop();
    }
}
