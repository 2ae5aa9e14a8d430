/*
 * Shows a webcam archive full screen: on first creation it builds a WebcamArchiveFragment with the
 * "archive_base_link" and "date" extras of the starting intent as arguments, and it reports the
 * screen to analytics.
 */
package com.brinefen.mobile.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import archive.WebcamArchiveFragment;

import com.brinefen.mobile.weather.R;

import tracking.Analytics;

public class WebcameArchiveDetailActivity extends FragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ApplicationBrinefen.getInstance().registerPush(null);

        setContentView(R.layout.activity_archive);

        // Passing FLAG_FULLSCREEN as both flag and mask hides the status bar for this window.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ApplicationBrinefen.getInstance().registerPush(null);

        // Skipped on recreation, when the framework restores fragments from the saved state.
        if (savedInstanceState == null) {
            Fragment fr = new WebcamArchiveFragment();
            Bundle args = new Bundle();

            // getIntent().getExtras() must be non-null, or this throws NullPointerException; a
            // missing key only gives a null argument.
            args.putString("archive_base_link", getIntent().getExtras().getString("archive_base_link"));
            args.putString("date", getIntent().getExtras().getString("date"));
            fr.E1(args);

            Q().o()
                    .b(R.id.container, fr)
                    .i();
        }


        Analytics.INSTANCE.trackScreen("WebcamArchiveView", this);
    }
}
