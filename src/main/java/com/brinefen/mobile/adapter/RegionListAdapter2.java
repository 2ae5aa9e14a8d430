/*
 * Shows a list of regions fixed at construction, one text row each with the region's name. The
 * header view is built on its own and titled with part8_regions. A null list becomes an empty
 * list, so getCount returns 0 and no row is ever requested. The list is never reloaded.
 */
package com.brinefen.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brinefen.mobile.db.Region;
import com.brinefen.mobile.weather.R;

import java.util.Collections;
import java.util.List;

/**
 * The regions of a country, one row each with its name, under a header with the list's title.
 */
public class RegionListAdapter2 extends BaseAdapter {

    private final Context context;
    private final List<Region> regions;

    public RegionListAdapter2(Context context, List<Region> regions) {
        this.context = context;
        // no country loaded: an empty list
        this.regions = regions != null ? regions : Collections.<Region>emptyList();
    }

    public View getHeaderView() {
        // A new header is inflated on each call; with no parent given, the layout parameters set
        // on the XML root are not applied.
        TextView header = (TextView) LayoutInflater.from(context).inflate(R.layout.part8_list_header, null, false);
        header.setText(R.string.part8_regions);
        return header;
    }

    @Override
    public int getCount() {
        return regions.size();
    }

    @Override
    public Region getItem(int position) {
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The database id is used when there is one; a region with a null id falls back to its row
        // index, so row 3 then reports 3.
        Long id = regions.get(position).getId();
        return id != null ? id : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            // Inflated only when there is no recycled row; the cast needs the layout root to be a
            // TextView.
            row = (TextView) LayoutInflater.from(context).inflate(R.layout.part8_list_row, parent, false);
        }
        row.setText(regions.get(position).getName());
        return row;
    }
}
