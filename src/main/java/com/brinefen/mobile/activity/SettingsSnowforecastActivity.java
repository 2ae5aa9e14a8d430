/*
 * Lets the user reorder snow forecast entries in a drag-sort list and passes each drop to the
 * adapter's moveItem. The screen title and list heading come from string resources. A drag-scroll
 * profile controls how fast the list scrolls while an item is dragged near its edge. onDestroy
 * releases the references taken in onCreate.
 */
package com.brinefen.mobile.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brinefen.mobile.adapter.SnowforecastAdapter;
import com.brinefen.mobile.listener.SyncListener;
import utils.AppLog;
import com.brinefen.mobile.weather.R;
import com.devspark.robototextview.widget.RobotoTextView;
import com.mobeta.android.dslv.DragSortListView;

public class SettingsSnowforecastActivity extends BaseActivity implements SyncListener {

    Context context;
    protected ApplicationBrinefen app;

    private SnowforecastAdapter adapter;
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
        TextView headerText = (TextView) findViewById(R.id.HeaderText);
        headerText.setText(context.getString(R.string.titleSnowforecast));

        findViewById(R.id.HeaderMenuIcon).setVisibility(View.GONE);

        RobotoTextView t = (RobotoTextView) findViewById(R.id.title);
        RobotoTextView tAdd = (RobotoTextView) findViewById(R.id.titleAdditional);
        t.setText(context.getString(R.string.settingsSnowforecastHeader));

        DragSortListView lv = (DragSortListView) findViewById(R.id.draggableList);
        lv.setDropListener(dropListener);
        lv.setRemoveListener(removeListener);
        // Registers the profile below, so drag scrolling speeds up as the dragged row nears the
        // list edge.
        lv.setDragScrollProfile(dragScrollProfile);

        adapter = new SnowforecastAdapter(context);


        lv.setAdapter(adapter);

        ApplicationBrinefen.trackScreen("SettingsEditSnowForecastsPage");
        initHeader();
    }

    /**
     * Positions are list indices, e.g. dragging the second row to the top gives drop(1, 0), which
     * the adapter's moveItem applies.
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

    /**
     * With 5 items, w = 0.9 gives 5 / 0.001 = 5000, while w = 0.4 gives 10 × 0.4 = 4, so speed
     * jumps sharply past 0.8.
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
}
