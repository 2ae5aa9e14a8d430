/*
 * Searches the locations by part of their name and shows the hits as text rows, sorted by name.
 * setFilter builds a LIKE query on both the plain and the normalized name column, optionally
 * limits it to favourites, and replaces the result list that getCount, getItem and getView read.
 * normalize strips accents from the search text in the same way as the stored normalized names.
 * The row layout is chosen once, at construction.
 */
package com.brinefen.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinefen.mobile.db.WeatherLocation;
import com.brinefen.mobile.db.WeatherLocationDao;
import com.brinefen.mobile.db.dao.DatabaseProvider;
import com.brinefen.mobile.weather.R;

import java.text.Normalizer;
import java.util.Collections;
import java.util.List;

import de.greenrobot.dao.query.QueryBuilder;

/**
 * The locations whose name contains the search text (SQLite's LIKE: case ignored; accents too,
 * through the normalized name), by name; with
 * favouritesOnly, only among the favourites.
 */
public class SearchAdapter extends BaseAdapter {

    private final Context context;
    private final int rowLayout;
    private final boolean favouritesOnly;
    /**
     * Empty until setFilter finds something, so the list shows no rows before the first search.
     */
    private List<WeatherLocation> locations = Collections.emptyList();

    public SearchAdapter(Context context, Integer rowLayout, boolean favouritesOnly) {
        this.context = context;
        this.rowLayout = rowLayout != null ? rowLayout : R.layout.part8_list_row;
        this.favouritesOnly = favouritesOnly;
    }

    /** Searches again with the given text; an empty text finds nothing. */
    public void setFilter(String filter) {
        // A null filter is treated as empty, and leading and trailing blanks are dropped, so "  "
        // finds nothing.
        String text = filter == null ? "" : filter.trim();
        if (text.isEmpty()) {
            locations = Collections.emptyList();
            return;
        }
        // The text is wrapped for a contains-match: "wien" becomes "%wien%". A % or _ in the text
        // also acts as a LIKE wildcard.
        String pattern = "%" + text + "%";
        String normalized = "%" + normalize(text) + "%";
        QueryBuilder<WeatherLocation> query = DatabaseProvider.getSession().getWeatherLocationDao().queryBuilder();
        // A location matches if either its name contains the text or its normalized name contains
        // the normalized text, so "Zürich" typed as "Zurich" is found through NameNormalized.
        query.whereOr(WeatherLocationDao.Properties.Name.like(pattern),
                WeatherLocationDao.Properties.NameNormalized.like(normalized));
        if (favouritesOnly) {
            // Added with AND to the OR above, so only favourites that match the name are kept.
            query.where(WeatherLocationDao.Properties.Favourite.eq(true));
        }
        // list() runs the query at once and loads every match into memory.
        locations = query.orderAsc(WeatherLocationDao.Properties.Name).list();
    }

    /** Without accents and with "ss" for "ß", as the location reader stores the normalized names. */
    static String normalize(String text) {
        // ß is replaced first because NFD does not split it. NFD turns ö into o plus a combining
        // mark, and removing non-ASCII drops the mark: "Größe" becomes "Grösse", then "Grosse".
        // Non-ASCII letters with no decomposition are removed entirely.
        return Normalizer.normalize(text.replace("ß", "ss"), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

    public String getLocationId(int position) {
        // Returns the location's id as the String that WeatherLocation stores.
        return locations.get(position).getId();
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public WeatherLocation getItem(int position) {
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            // rowLayout is part8_list_row unless the constructor was given another layout; its
            // root must be a TextView.
            row = (TextView) LayoutInflater.from(context).inflate(rowLayout, parent, false);
        }
        row.setText(locations.get(position).getName());
        return row;
    }
}
