/*
 * Gives the legacy activities a common base. A subclass calls initHeader after setting its layout,
 * so the header's menu icon can be found; initLayout runs the action-bar hook, which is empty
 * here. The menu state is an int flag that toggleMenu flips and onStopBase resets; nothing here
 * draws the menu. The *Base methods are not lifecycle overrides, so each subclass must call them
 * from its own onResume and onStop.
 */
package com.brinefen.mobile.activity;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brinefen.mobile.weather.R;

/**
 * Base of the legacy screens: the shared header with its menu icon, the state of the slide-in
 * menu and the menu entry that belongs to the screen.
 */
public abstract class BaseActivity extends FragmentActivity {

    public static final int MENU_CLOSED = 0;

    public static final int MENU_OPEN = 1;

    protected ApplicationBrinefen application;

    // the application, for the screens that reach it under this name
    protected ApplicationBrinefen app = ApplicationBrinefen.getInstance();

    protected Context context;

    protected int menuState = MENU_CLOSED;

    // the menu entry shown as active for this screen
    protected int activeMenuItem = -1;

    protected void initHeader() {
        View menuIcon = findViewById(R.id.HeaderMenuIcon);
        // A layout without a HeaderMenuIcon view gets no listener, and nothing fails.
        if (menuIcon != null) {
            menuIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleMenu();
                }
            });
        }
    }

    protected void initLayout() {
        initActionBar();
    }

    protected void initActionBar() {
    }

    protected void toggleMenu() {
        // The flag only ever holds MENU_OPEN or MENU_CLOSED.
        menuState = menuState == MENU_OPEN ? MENU_CLOSED : MENU_OPEN;
    }

    public void selectMenuItem(int item) {
        activeMenuItem = item;
    }

    /**
     * Sets up the screen's navigation. The slide-in menu of the legacy screens is not part of this
     * build, so there is nothing to set up.
     */
    protected void initNavigation() {
    }

    /** Told when the screen has added or removed a favourite; screens that show them override it. */
    protected void onFavouritesChanged() {
    }

    protected void onResumeBase() {
        // Records the application's last-activity time on each resume.
        ApplicationBrinefen.getInstance().updateLastActivityTimestamp();
    }

    protected void onStopBase() {
        // A stopped screen comes back with its menu closed.
        menuState = MENU_CLOSED;
    }
}
