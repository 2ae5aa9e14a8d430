/*
 * Shows the settings menu as a list with a header row and sends each tapped entry to its screen:
 * favourites editing, language, view settings, an app invite or version info. The invite is
 * started for a result with request code 11222. onActivityResult then reports the number of sent
 * invitations as an analytics event, or shows a toast when sending did not succeed. onResume
 * refreshes the adapter so that values changed on the sub-screens show when the user returns.
 */
package com.brinefen.mobile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brinefen.mobile.adapter.SettingsAdapter;
import com.brinefen.mobile.helper.DateFormatter;
import com.brinefen.mobile.listener.SyncListener;
import utils.AppLog;
import com.brinefen.mobile.weather.R;

public class SettingsOverviewActivity extends BaseActivity implements SyncListener {

    Context context;
    Activity activity;
    protected ApplicationBrinefen app;
    private SettingsAdapter adapter;
    SyncListener syncListener = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        context = getApplicationContext();
        app = (ApplicationBrinefen) getApplication();
        // Clears the application's sync listener; this activity implements SyncListener but does
        // not register itself.
        app.setSyncListener(null);
        setActiveMenuItem(Integer.valueOf(4));

        setContentView(R.layout.activity_listview);
        TextView headerText = (TextView) findViewById(R.id.HeaderText);
        headerText.setText(context.getString(R.string.Settings));

        initHeader();

        ListView lv = (ListView) findViewById(R.id.listView);
        adapter = new SettingsAdapter(this);
        // The header view takes list position 0, so the adapter's entries start at position 1,
        // which is why the click checks begin at 1.
        lv.addHeaderView(adapter.getHeaderView());
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Positions map as follows: 1 favourites, 2 language, 3 view settings, 4 app
                // invite, 5 version info; the header and any other position start nothing.
                if (position == 1) {
                    Intent myIntent = new Intent(context, SettingsFavouritesActivity.class);
                    startActivity(myIntent);
                }
                if (position == 2) {
                    Intent myIntent = new Intent(context, SettingsLanguageActivity.class);
                    startActivity(myIntent);
                }
                if (position == 3) {
                    Intent myIntent = new Intent(context, SettingsViewsettingsActivity.class);
                    startActivity(myIntent);
                }
                if (position == 4) {
                    sendAppInvite();
                }
                if (position == 5) {
                    DateFormatter.showVersionInfo(activity, "1.40");
                }

                // Runs on every tap, including taps on the header and on position 5, neither of
                // which opens an activity.
                activity.overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            }
        });

        findViewById(R.id.HeaderMenuIcon).setVisibility(View.INVISIBLE);

        ApplicationBrinefen.trackScreen("SettingsPage");
    }

    protected void sendAppInvite() {
        // Every text and link passed to the invitation builder comes from string resources; the
        // title and message take the app name as a format argument.
        String title = getString(R.string.app_name);
        Intent intent = new com.google.android.gms.appinvite.c_2.a_2(getString(R.string.appInviteTitle, title))
                .a(getString(R.string.appInviteMessage, title))
                .a(Uri.parse(getString(R.string.appInviteDeepLink)))
                .b(Uri.parse(getString(R.string.appInviteCustomImg)))
                .b(getString(R.string.appInviteCallToAction))
                .a();
        // Request code 11222 is what onActivityResult checks to recognise this invite's result.
        startActivityForResult(intent, 11222);

        // The click is tracked as soon as the invite screen is launched, whatever its outcome.
        ApplicationBrinefen.trackEvent("AppInvite", "Click on AppInvite", null, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.debug("SettingsOverviewActivity", "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);
        if (requestCode == 11222) {
            if (resultCode == RESULT_OK) {
                // Get the invitation IDs of all sent messages
                String[] ids = com.google.android.gms.appinvite.c_2.a(resultCode, data);
                Long label = 0l;
                try {
                    // The label is the number of invitation ids, e.g. three sent invitations give
                    // a label of 3.
                    label = Long.valueOf("" + ids.length);
                } catch (NumberFormatException e) {
                    // DO nothing
                }
                ApplicationBrinefen.trackEvent("AppInvite", "AppInvite success", null, label);
                AppLog.debug("SettingsOverviewActivity", getString(R.string.appInviteInviteSuccess, ids.length));
            } else {
                // Sending failed or it was canceled, show failure message to the user
                showToast(getString(R.string.appInviteInviteFailed));
            }
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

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
    protected void onResume() {
        super.onResume();
        if (adapter != null)
            adapter.refresh();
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
}
