/*
 * Backs a list view that leads from regions to their locations. The state is not stored but
 * derived: getState looks at which of selectedRegion and selectedLocation is set, and getCount,
 * getItem and getView choose the regions or the locations list from it. Regions load once, sorted
 * by name, in the constructor, while a region's locations load on each setSelectedRegion. Every
 * selection change calls notifyDataSetChanged, so the list redraws. selectItem is the click entry
 * point that moves the state forward.
 */
package com.brinefen.mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinefen.mobile.db.Region;
import com.brinefen.mobile.db.RegionDao;
import com.brinefen.mobile.db.WeatherLocation;
import com.brinefen.mobile.db.WeatherLocationDao;
import com.brinefen.mobile.db.dao.DatabaseProvider;

import java.util.Collections;
import java.util.List;

/**
 * Browsing for a new favourite: first the regions (state 1), then the locations of the chosen
 * region (state 2); choosing a location (state 3) hands its id to the callback.
 */
public class FavouriteAdapter extends BaseAdapter {

    /**
     * The three values getState can return.
     */
    public static final int STATE_REGIONS = 1;
    public static final int STATE_LOCATIONS = 2;
    public static final int STATE_LOCATION_SELECTED = 3;

    public interface Callback {
        void onItemAdded(String id);
    }

    private final int rowLayout;
    private final Activity activity;
    /**
     * Optional: without a callback, a chosen location is only recorded in the adapter.
     */
    private Callback callback;

    private Region selectedRegion;
    private WeatherLocation selectedLocation;

    /**
     * Both lists start empty, so getCount never sees null; regions is replaced in the constructor.
     */
    private List<Region> regions = Collections.emptyList();
    private List<WeatherLocation> locations = Collections.emptyList();

    public FavouriteAdapter(Context context, int rowLayout, Activity activity) {
        this.rowLayout = rowLayout;
        this.activity = activity;
        // list() returns the rows directly, so the region query runs while the constructor runs.
        regions = DatabaseProvider.getSession().getRegionDao().queryBuilder()
                .orderAsc(RegionDao.Properties.name).list();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The location is checked first. Region and location set gives 3, a region alone gives 2, and
     * neither gives 1; a location set without a region still gives 3.
     */
    public int getState() {
        if (selectedLocation != null) {
            return STATE_LOCATION_SELECTED;
        }
        return selectedRegion != null ? STATE_LOCATIONS : STATE_REGIONS;
    }

    /** The name of the chosen location, else of the chosen region, else null. */
    public String getTitle() {
        if (selectedLocation != null) {
            return selectedLocation.getName();
        }
        return selectedRegion != null ? selectedRegion.getName() : null;
    }

    /** Opens the region's locations; null goes back to the regions. */
    public void setSelectedRegion(Region region) {
        selectedRegion = region;
        // A new region clears the chosen location, dropping the state from 3 to 2, or to 1 when
        // the region is null.
        selectedLocation = null;
        if (region != null) {
            // Only locations whose region id matches are loaded, sorted by name.
            locations = DatabaseProvider.getSession().getWeatherLocationDao().queryBuilder()
                    .where(WeatherLocationDao.Properties.ID_Region.eq(region.getId()))
                    .orderAsc(WeatherLocationDao.Properties.Name).list();
        } else {
            locations = Collections.emptyList();
        }
        notifyDataSetChanged();
    }

    /** Marks the location as chosen; null goes back to the region's locations. */
    public void setSelectedLocation(WeatherLocation location) {
        selectedLocation = location;
        notifyDataSetChanged();
    }

    /** A click on the row at position: opens a region, or chooses a location and tells the callback. */
    public void selectItem(int position) {
        // Once a location is chosen the state is 3, so further clicks fall to default and change
        // nothing.
        switch (getState()) {
            case STATE_REGIONS:
                setSelectedRegion(regions.get(position));
                break;
            case STATE_LOCATIONS:
                WeatherLocation location = locations.get(position);
                setSelectedLocation(location);
                if (callback != null) {
                    // The callback gets the location's id, after the selection has already redrawn
                    // the list.
                    callback.onItemAdded(location.getId());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getCount() {
        // Every state except 1 reads locations, so in state 3 the list still shows the region's
        // locations.
        return getState() == STATE_REGIONS ? regions.size() : locations.size();
    }

    @Override
    public Object getItem(int position) {
        return getState() == STATE_REGIONS ? regions.get(position) : locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids don't stay with a row when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // rowLayout's root must be a TextView, or the cast throws ClassCastException. A recycled
        // row is reused and only its text is reset.
        TextView row = (TextView) convertView;
        if (row == null) {
            // Inflating against the parent without attaching gives the row the parent's layout
            // params, and the adapter view adds the row itself.
            row = (TextView) activity.getLayoutInflater().inflate(rowLayout, parent, false);
        }
        if (getState() == STATE_REGIONS) {
            row.setText(regions.get(position).getName());
        } else {
            row.setText(locations.get(position).getName());
        }
        return row;
    }
}
