/*
 * Neither callback has a default, so every implementer has to handle both events.
 */
package com.brinefen.mobile.view;

/**
 * Listener of a map row or list: a change of the shown layer, or a click on an item (a region).
 */
public interface MapRowItemClickListener {

    void onLayerChange(String changeLayer, String changeExtras);

    void onItemClick(Integer fromCache, Long regionId, String name);
}
