/*
 * Lets the user reorder saved favourites in a drag-sort list and switch a geolocated-favourite
 * option on or off. onCreate builds the header, the list and the checkbox. The header icon opens
 * AddFavouriteActivity, and drop events from the list go to the adapter's moveItem. The checkbox
 * state is stored in the preference "pref_geo_service_active". Turning it on first requests the
 * location permission and then asks the user to enable location if it is off on the device; the
 * permission result comes back into the same updateGeoService path. onResume refreshes the adapter
 * so that favourites added on the other screen appear.
 */
package com.brinefen.mobile.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinefen.mobile.adapter.FavouritesAdapter;
import com.brinefen.mobile.db.dao.FavouriteDao;
import com.brinefen.mobile.listener.SyncListener;
import utils.AppLog;
import com.brinefen.mobile.util.BitmapCache;
import com.brinefen.mobile.weather.R;
import com.mobeta.android.dslv.DragSortListView;

public class SettingsFavouritesActivity extends BaseActivity implements SyncListener {

    Context context;
    protected ApplicationBrinefen app;

    CheckBox geoCheckBox;
    ImageView geoIcon;

    private FavouritesAdapter adapter;
    SyncListener syncListener = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getApplicationContext();
        app = (ApplicationBrinefen) getApplication();
        // Clears the application's sync listener; this activity implements SyncListener but does
        // not register itself.
        app.setSyncListener(null);

        setContentView(R.layout.activity_settings_dragsort);

        findViewById(R.id.HeaderMenuIcon).setVisibility(View.GONE);

        TextView headerText = (TextView) findViewById(R.id.HeaderText);
        ImageView headerIcon = (ImageView) findViewById(R.id.HeaderIcon1);
        headerText.setText(context.getString(R.string.FavouritesEdit));
        headerIcon.setImageResource(R.drawable.icon_5_content_new_white);

        TextView t = (TextView) findViewById(R.id.title);
        TextView tAdd = (TextView) findViewById(R.id.titleAdditional);
        geoCheckBox = (CheckBox) findViewById(R.id.checkboxGeolocated);
        geoIcon = (ImageView) findViewById(R.id.iconGeolocated);
        t.setText(context.getString(R.string.settingsFavouritesHeader));

        DragSortListView lv = (DragSortListView) findViewById(R.id.draggableList);
        lv.setDropListener(dropListener);
        lv.setRemoveListener(removeListener);

        adapter = new FavouritesAdapter(context);
        // Restores the checkbox from the stored preference, which defaults to off when it has
        // never been written.
        boolean geoState = ApplicationBrinefen.getInstance().getPreferenceBoolean(
                "pref_geo_service_active", false);
        geoCheckBox.setChecked(geoState);
        geoIcon.setImageBitmap(BitmapCache.getInstance().getBitmap(SettingsFavouritesActivity.this,
                R.drawable.icon_geo_located_flat_dark));
        
        // If the option is already on but location is off on the device, the dialog appears as
        // soon as the screen opens.
        if(geoState) {
            if (!isLocationEnabled(SettingsFavouritesActivity.this)) {
                showGpsDialog();
            }
        }

        // The listener is attached after the initial setChecked above, so restoring the saved
        // state does not trigger updateGeoService.
        geoCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        updateGeoService();
                    }
                });

        lv.setAdapter(adapter);

        final Activity activity = this;
        headerIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(activity, AddFavouriteActivity.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        ApplicationBrinefen.trackScreen("SettingsEditFavoritesPage");
        initHeader();
        initLayout();
    }

    private void updateGeoService() {
        boolean isChecked = geoCheckBox.isChecked();
        // The new state is saved first, so the preference matches the checkbox even when the
        // permission or location prompt is then declined.
        ApplicationBrinefen.getInstance().putBooleanPreference(
                "pref_geo_service_active", isChecked);

        if (!isChecked) {
            FavouriteDao.b();
        } else {
            // Permission is checked before the location setting: without permission only the
            // system request is shown, and the location dialog waits until the result comes back
            // through onRequestPermissionsResult.
            if (!hasLocationPermission()) {
                requestLocationPermission();
            } else if (!isLocationEnabled(SettingsFavouritesActivity.this)) {
                showGpsDialog();
            }
        }
    }

    private void showGpsDialog() {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(
                SettingsFavouritesActivity.this);

        dialogBuilder.setTitle(getString(R.string.gpsNotAvailableLabel));
        dialogBuilder.setMessage(getString(R.string.gpsNotAvailableText));

        dialogBuilder.setPositiveButton(
                getString(R.string.gpsNotAvailableButtonOk),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        // The positive button opens the system location settings screen; the
                        // negative button only dismisses the dialog.
                        Intent gpsOptionsIntent = new Intent(
                                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                        startActivity(gpsOptionsIntent);
                    }
                });

        dialogBuilder.setNegativeButton(
                getString(R.string.gpsNotAvailableButtonCancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                    }
                });

        Dialog dial = dialogBuilder.create();
        // A tap outside the dialog does not close it, so the user has to pick one of the buttons.
        dial.setCanceledOnTouchOutside(false);
        dial.show();
    }

    /**
     * Positions are list indices, e.g. dragging the first row below the third gives drop(0, 2),
     * which the adapter's moveItem applies.
     */
    private DragSortListView.DropListener dropListener = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            AppLog.debug(
                    "Drop",
                    String.format("From: %d to: %d", Integer.valueOf(from),
                            Integer.valueOf(to)));
            adapter.moveItem(from, to);
        }
    };

    private DragSortListView.RemoveListener removeListener = new DragSortListView.RemoveListener() {
        @Override
        public void remove(int which) {

        }
    };

    private DragSortListView.DragListener dragListener = new DragSortListView.DragListener() {
        @Override
        public void drag(int from, int to) {

        }
    };

    /**
     * Above a drag fraction w of 0.8 the speed jumps to the item count divided by 0.001, e.g. 12
     * items give 12000; below that it grows linearly, e.g. w = 0.5 gives 5.
     */
    private DragSortListView.DragScrollProfile dragScrollProfile = new DragSortListView.DragScrollProfile() {
        @Override
        public float getSpeed(float w, long t) {
            if (w > 0.8f) {
                return ((float) adapter.getCount()) / 0.001f;
            } else {
                return 10.0f * w;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Releases the listener, context and application references at teardown; nothing may use
        // app or context after this point.
        app.setSyncListener((SyncListener) null);
        syncListener = null;
        context = null;
        app = null;
        AppLog.debug("WelcomeActivity", "On destroy");
        super.onDestroy();
    }

    @Override
    public void onSyncFinished(String result) {
        AppLog.debug("Sync finished", "Sync finished");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list when the user returns, for example after adding a favourite in
        // AddFavouriteActivity.
        if (adapter != null)
            adapter.refresh();
    }

    /**
     * On KitKat and later this reads LOCATION_MODE; if that setting is missing, the mode stays 0,
     * which equals LOCATION_MODE_OFF, so the result is false. Older versions treat a null or empty
     * list of allowed providers as disabled.
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        String locationProviders;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    private boolean hasLocationPermission() {

        boolean hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(
                SettingsFavouritesActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        return hasPermission;
    }

    private void requestLocationPermission() {
        if (androidx.core.app.ActivityCompat.checkSelfPermission(SettingsFavouritesActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 2 must match the check in onRequestPermissionsResult.
            androidx.core.app.ActivityCompat.requestPermissions(SettingsFavouritesActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    2);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2) {
            // An empty results array, as when the request is interrupted, counts as denied and
            // unchecks the box.
            boolean hasPermission = (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            if (geoCheckBox != null) {
                // setChecked fires the change listener only when the value actually changes, so
                // the explicit call below makes sure the preference is written and the follow-up
                // prompts run even when the box already matched.
                geoCheckBox.setChecked(hasPermission);

                updateGeoService();
            }
        }
    }
}
