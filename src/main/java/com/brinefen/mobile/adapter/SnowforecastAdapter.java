/*
 * Shows the snow-forecast regions (Region2) as text rows in the order of their stored position and
 * lets the user reorder them. refresh reads all rows through SnowforecastBaseDao sorted by
 * position. moveItem moves a row in memory, renumbers every row from 0, writes them all back in
 * one transaction, and redraws. The constructor calls refresh, so the list is set before the first
 * getCount.
 */
package com.brinefen.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinefen.mobile.db.Region2;
import com.brinefen.mobile.db.SnowforecastBaseDao;
import com.brinefen.mobile.db.dao.DatabaseProvider;
import com.brinefen.mobile.weather.R;

import java.util.List;

/**
 * The snow-forecast regions in their stored order, one row each with the region's name; moving a
 * row stores the new order in the regions' positions.
 */
public class SnowforecastAdapter extends BaseAdapter {

    private final Context context;
    private List<Region2> regions;

    public SnowforecastAdapter(Context context) {
        this.context = context;
        refresh();
    }

    /** Reads the regions again, ordered by their position. */
    public void refresh() {
        // Rows with the same position keep whatever relative order SQLite returns, and moveItem's
        // renumbering then makes them distinct.
        regions = DatabaseProvider.getSession().getSnowforecastBaseDao().queryBuilder()
                .orderAsc(SnowforecastBaseDao.Properties.position).list();
        notifyDataSetChanged();
    }

    /** Moves the row at from to to and stores every region's new position (0, 1, ...). */
    public void moveItem(int from, int to) {
        if (from == to) {
            return;
        }
        // to counts after the removal: from 2 to 0 on [A, B, C] gives [C, A, B].
        Region2 moved = regions.remove(from);
        regions.add(to, moved);
        // All rows are renumbered, so positions stay dense from 0 to size - 1.
        for (int i = 0; i < regions.size(); i++) {
            regions.get(i).setPosition(i);
        }
        // All regions are saved in one transaction.
        DatabaseProvider.getSession().getSnowforecastBaseDao().updateInTx(regions);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return regions.size();
    }

    @Override
    public Region2 getItem(int position) {
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the database id when there is one and falls back to the row index when it is null.
        Long id = regions.get(position).getId();
        return id != null ? id : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            row = (TextView) LayoutInflater.from(context).inflate(R.layout.part8_list_row, parent, false);
        }
        // The row text is the region's name.
        row.setText(regions.get(position).getRegionName());
        return row;
    }
}
