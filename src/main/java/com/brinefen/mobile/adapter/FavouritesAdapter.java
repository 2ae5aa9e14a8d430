/*
 * Shows the favourite locations as one text row each and lets the user reorder them. The list
 * comes from FavouriteDao through the shared session, read once by the constructor and again on
 * each refresh. moveItem reorders the list held in memory, numbers every row's position from 0,
 * writes all rows back in one transaction, and then redraws. Changes made elsewhere show up only
 * after refresh is called.
 */
package com.brinefen.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinefen.mobile.db.WeatherLocation;
import com.brinefen.mobile.db.dao.DatabaseProvider;
import com.brinefen.mobile.db.dao.FavouriteDao;
import com.brinefen.mobile.weather.R;

import java.util.List;

/**
 * The favourites in their order, one row each with the location's name; moving a row stores the
 * new order in the favourites' positions.
 */
public class FavouritesAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Replaced by refresh and changed in place by moveItem, which calls remove and add on it, so
     * it must be a list that allows both.
     */
    private List<WeatherLocation> favourites;

    public FavouritesAdapter(Context context) {
        this.context = context;
        refresh();
    }

    /** Reads the favourites again (one may have been added or removed elsewhere). */
    public void refresh() {
        favourites = FavouriteDao.getFavourites(DatabaseProvider.getSession());
        notifyDataSetChanged();
    }

    /** Moves the row at from to to and stores every favourite's new position (0, 1, ...). */
    public void moveItem(int from, int to) {
        if (from == to) {
            return;
        }
        // The value of to counts in the list after the removal: from 0 to 2 on [A, B, C] removes
        // A, giving [B, C], and inserts it at 2, giving [B, C, A].
        WeatherLocation moved = favourites.remove(from);
        favourites.add(to, moved);
        // Every row is renumbered, not only the span between from and to, so the stored positions
        // always run 0 to size - 1 with no gaps.
        for (int i = 0; i < favourites.size(); i++) {
            favourites.get(i).setPosition(i);
        }
        // All favourites are written in one transaction, so the stored order is saved whole or not
        // at all.
        DatabaseProvider.getSession().getWeatherLocationDao().updateInTx(favourites);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return favourites.size();
    }

    @Override
    public WeatherLocation getItem(int position) {
        return favourites.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so the same location gets a new id after it moves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; the cast holds only while the root of part8_list_row is a
        // TextView.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = (TextView) LayoutInflater.from(context).inflate(R.layout.part8_list_row, parent, false);
        }
        row.setText(favourites.get(position).getName());
        return row;
    }
}
