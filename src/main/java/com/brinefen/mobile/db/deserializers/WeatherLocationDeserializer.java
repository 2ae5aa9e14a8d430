/*
 * Turns one JSON location object into a WeatherLocation: it copies coordinates, altitude, type and
 * region, builds an ASCII-only search name and looks up the country through a region-to-country
 * map. It then merges stored state. If the numeric id is a stored favourite, its sort order and
 * visibility carry over and the item is marked as a favourite; otherwise it is hidden and not a
 * favourite. An id found among the legacy ids is then marked as a favourite with the legacy sort
 * order, which replaces the earlier result. Both map fields are reloaded from ResortRegistry
 * inside the check methods, so each lookup has to come after its check.
 */
package com.brinefen.mobile.db.deserializers;

import com.brinefen.mobile.data.ResortRegistry;
import com.brinefen.mobile.db.WeatherLocation;
import com.brinefen.mobile.db.dao.FavouriteDao;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.text.Normalizer;
import java.util.HashMap;

public class WeatherLocationDeserializer extends JsonDeserializer<WeatherLocation> {
	/**
	 * Legacy sort orders keyed by the string id, reloaded on each isLegacyId call.
	 */
	HashMap<String, Integer> mResortsLegacyIds;
	/**
	 * Stored favourites keyed by numeric id; only current after isExistingWeatherLocation has run
	 * for this item.
	 */
	HashMap<Long, WeatherLocation> mExistingFavouriteIds;

    public WeatherLocationDeserializer() {
        super();
    }

    @Override
    public WeatherLocation deserialize(JsonParser jp, DeserializationContext ctxt) 
      throws IOException {
        JsonNode node = jp.getCodec().readTree(jp);
        
        // Fetched again on every deserialize call and keyed by region id, giving the country id.
        HashMap<Long, Long> regionIdCountryMap = FavouriteDao.getIdMap(null, false);
        
        WeatherLocation item = new WeatherLocation();
        
        item.setId(node.has("ID") ? node.get("ID").asText() : "");
      	item.setName(node.has("Name") ? node.get("Name").asText() : "");
      	// Example: "Größe" becomes "Grösse" after the ß replacement, NFD splits ö into o plus a
      	// combining mark, and stripping non-ASCII leaves "Grosse".
      	item.setNormalizedName(((Normalizer.normalize(item.getName().replace("ß", "ss"), Normalizer.Form.NFD)).replaceAll("[^\\p{ASCII}]", "")));
      	item.setLatitude(node.has("Lat") ? node.get("Lat").asDouble() : 0d);
      	item.setLongitude(node.has("Lng") ? node.get("Lng").asDouble() : 0d);
      	item.setAltitude(node.has("Hoehe") ? node.get("Hoehe").asInt() : 0);
      	item.setType(node.has("Typ") ? node.get("Typ").asInt() : 0);    
      	item.setRegionId(node.has("ID_Bundesland") ? node.get("ID_Bundesland").asLong() : 0L);
      	// The country id is null when the region id, including the default 0, is not in the map.
      	item.setCountryId(regionIdCountryMap.get(item.getRegionId()));
      	
        String locationId = item.getId();
        if(isExistingWeatherLocation(locationId)) {
            // The map is keyed by Long, so locationId is converted the same way as in the check.
            WeatherLocation existingWl = mExistingFavouriteIds.get(toLongId(locationId));
            // A null stored sort order leaves the new item's default in place.
            Integer sortOrder = existingWl.getSortOrder();
            if(sortOrder != null) {
                item.setSortOrder(sortOrder);
            }
            item.setVisible(existingWl.getVisible());
            item.setFavourite(true);
        } else {
            item.setVisible(false);
            item.setFavourite(false);
        }
        
        // This check runs after the favourite branch, so a legacy entry's sort order replaces one
        // carried over from a stored favourite.
        if(isLegacyId(locationId)) {
            item.setFavourite(true);
            item.setSortOrder(mResortsLegacyIds.get(locationId));
        }
      	
      	// Offsets are read only when "IncaOffset" is an object; a missing "Top" or "Left" becomes
      	// 0, and each double is narrowed to a float.
      	if(node.has("IncaOffset") && node.get("IncaOffset") != null) {
      		JsonNode incaOffsets = node.get("IncaOffset");
      		if(incaOffsets.isObject()) {
      			item.setIncaTop(!incaOffsets.has("Top") ? 0 : new Double(incaOffsets.get("Top").asDouble()).floatValue());
      			item.setIncaLeft(!incaOffsets.has("Left") ? 0 : new Double(incaOffsets.get("Left").asDouble()).floatValue());
      		}
      	}
      	
      	return item;
    }
    
    private boolean isLegacyId(String id) {
        mResortsLegacyIds = ResortRegistry.getLegacyIds(false);
        return mResortsLegacyIds != null && mResortsLegacyIds.containsKey(id);
    }
    
    private boolean isExistingWeatherLocation(String id) {
        mExistingFavouriteIds = ResortRegistry.getFavouriteIds();
        Long key = toLongId(id);
        return mExistingFavouriteIds != null && key != null && mExistingFavouriteIds.containsKey(key);
    }

    /**
     * "42" gives 42L, while a non-numeric id such as "" or "a42" gives null, so such ids never
     * match a stored favourite.
     */
    private Long toLongId(String id) {
        try {
            return Long.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
