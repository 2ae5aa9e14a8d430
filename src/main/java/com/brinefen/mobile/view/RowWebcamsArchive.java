/*
 * Row of webcam archive thumbnails that shows one slice of a shared list of WeatherLocation items.
 * bindWebcams works out which items belong to this row from the row index and the per-row count.
 * It tags each slot with that item's data, sets a date label and loads the image. A click passes
 * the tapped slot's stored date and archive base URL to the registered OnRowItemClickListener.
 */
package com.brinefen.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b4.WeatherLocation;
import b5.DateFormatter;
import b5.ImageLoader;

import com.brinefen.mobile.weather.R;

import java.util.ArrayList;
import java.util.List;

import q5.AppLog;

import r5.OnRowItemClickListener;

/**
 * Webcams Archive Row
 *
 */
public class RowWebcamsArchive extends RelativeLayout {

    /**
     * Image and label views for each slot, collected on the first bind and reused after that.
     */
    ArrayList<ImageView> camViews;
    ArrayList<TextView> labelViews;
    /**
     * When true, dates pass through DateFormatter before display; otherwise the raw date string is
     * shown.
     */
    boolean dateConvert = false;
    OnRowItemClickListener rowItemClickListener;

    public RowWebcamsArchive(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Inflates the row layout into this view. The lists start empty, so bindWebcams knows it must
     * still look up the child views.
     */
    public void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.custom_li_favourites_webcams_archive_row, this);

        camViews = new ArrayList<>();
        labelViews = new ArrayList<>();
    }

    public void setDateConvert(boolean convert) {
        dateConvert = convert;
    }

    public void setOnRowItemlickListener(OnRowItemClickListener listener) {
        rowItemClickListener = listener;
    }

    /**
     * SCREEN_ORIENTATION is used as the number of items per row. It must not be more than the two
     * slot views collected below.
     */
    public void bindWebcams(List<WeatherLocation> images, int SCREEN_ORIENTATION, int imgRow) {
        AppLog.debug("Webcams", "WebcamsX " + SCREEN_ORIENTATION + "  " + imgRow);
        int images_per_row = SCREEN_ORIENTATION;
        // Example: 2 per row and imgRow 3 give rowIndex 6, so this row shows items 6 and 7.
        int rowIndex = imgRow * images_per_row;
        int IMAGE_COUNT = images.size();

        // An empty list hides the whole row. Binding then still runs, and every slot is marked
        // invisible.
        if (IMAGE_COUNT == 0) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }

        // The views are looked up and the shared click listener is attached only once. Later binds
        // just update tags and content.
        if (camViews.size() == 0) {
            camViews.add((ImageView) findViewById(R.id.cam0));
            camViews.add((ImageView) findViewById(R.id.cam1));

            labelViews.add((TextView) findViewById(R.id.textLabel0));
            labelViews.add((TextView) findViewById(R.id.textLabel1));

            OnClickListener clickListener = new OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (rowItemClickListener != null) {
                        // Reads the tags written during binding, so a click always reports the
                        // item most recently bound to that slot.
                        rowItemClickListener.onRowItemClick((String) view.getTag(R.id.TAG_DATE),
                                (String) view.getTag(R.id.TAG_ARCHIVE_BASE_URL));
                    }
                }
            };

            for (int i = 0; i < images_per_row; i++) {
                camViews.get(i).setOnClickListener(clickListener);
            }
        }

        for (int i = 0; i < images_per_row; i++) {
            int index = rowIndex + i;

            // Slots past the end of the list become INVISIBLE instead of GONE, so they keep their
            // space and the row stays aligned.
            if (index < IMAGE_COUNT) {
                WeatherLocation currentItem = images.get(index);

                String webcamImageURL = currentItem.getImageUrl();
                camViews.get(i).setTag(R.id.TAG_ID, currentItem.getId());
                camViews.get(i).setTag(R.id.TAG_ID_REFERENCE, currentItem.getIdReference());
                camViews.get(i).setTag(R.id.TAG_POSITION, index);
                camViews.get(i).setTag(R.id.TAG_DATE, currentItem.getDate());
                camViews.get(i).setTag(R.id.TAG_ARCHIVE_BASE_URL, currentItem.getArchiveBaseUrl());

                if (dateConvert) {
                    String text = DateFormatter.formatDate(getContext(), currentItem.getDate(), true, ", ");
                    labelViews.get(i).setText(text);
                } else {
                    labelViews.get(i).setText(currentItem.getDate());
                }

                // With no image URL the slot is shown with this item's tags and label but no image.
                if (webcamImageURL != null) {

                    AppLog.debug("Displaying img", "Displaying webcam " + webcamImageURL);
                    camViews.get(i).setVisibility(VISIBLE);

                    ImageLoader
                            .with(getContext())
                            .load(webcamImageURL)
                            .into(camViews.get(i));

                } else {
                    // Clearing the drawable stops an image from an earlier bind from staying in a
                    // reused slot.
                    camViews.get(i).setVisibility(VISIBLE);
                    camViews.get(i).setImageDrawable(null);
                }
            } else {
                camViews.get(i).setVisibility(INVISIBLE);
            }
        }
    }

}
