/*
 * Shows a Google static map centred on a coordinate: loadMap builds the request URL and has Glide
 * decode it as a bitmap into the inflated mapImage. The map type comes from mapMode, which starts
 * as roadmap and is read only while the URL is built, so setMapMode must be called before loadMap
 * to take effect.
 */
package com.brinefen.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import utils.AppLog;
import com.brinefen.mobile.weather.R;

public class RowStaticMap extends FrameLayout {

    ImageView mapImage = null;
    boolean showDividerBottom = false;
    MapRowItemClickListener clickListener;
    private String mapMode = MAP_TYPE_ROADMAP;

    public static String KEY_MAP_TYPE = "maptype";
    public static String MAP_TYPE_ROADMAP = "roadmap";
    public static String MAP_TYPE_SATELLITE = "satellite";
    public static String MAP_TYPE_HYBRID = "hybrid";
    public static String MAP_TYPE_TERRAIN = "terrain";


    public RowStaticMap(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated before initViews so the mapImage lookup finds its view.
        inflater.inflate(R.layout.custom_static_map, this);

        initViews();
    }

    public RowStaticMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_static_map, this);

        initViews();
    }

    public void setOnRowItemlickListener(MapRowItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public void initViews() {
        mapImage = (ImageView) findViewById(R.id.mapImage);
    }

    public void loadMap(Double lat, Double lon) {
        // The URL is rebuilt on every call, so each call reflects the current mapMode.
        Glide.with(getContext()).asBitmap().load(buildMapUrl(lat, lon)).into(mapImage);
    }


    private String buildMapUrl(Double lat, Double lon) {
        // Coordinates are concatenated as text, so loadMap(47.5, 9.7) puts "47.5,9.7" into both
        // center and markers, and a null coordinate prints as "null"; the URL ends with
        // "&sensor=false&maptype=roadmap" under the default mode.
        String returnUrl =
        "http://maps.google.com/maps/api/staticmap"+
        "?center=" + lat + "," + lon +
        "&zoom=12" +
        "&size=640x500" +
        "&markers=color:blue|" + lat + "," + lon +
        "&key=" + "YOUR_API_KEY" +
        "&sensor=false" +
       appendParam(KEY_MAP_TYPE, mapMode, "&");
        AppLog.debug("URL", "Maps url: " + returnUrl);
        return returnUrl;
    }

    public void setShowDividerBottom(boolean showDividerBottom) {
        this.showDividerBottom = showDividerBottom;
    }

    private String appendParam(String key, String value, String amp) {
        // A null separator is treated as empty, e.g. appendParam("maptype", "satellite", "&")
        // gives "&maptype=satellite" and with null gives "maptype=satellite".
        if (amp == null) amp = "";
        return amp + key + "=" + value;
    }

    public void setMapMode(String mode) {
        this.mapMode = mode;
    }
}
