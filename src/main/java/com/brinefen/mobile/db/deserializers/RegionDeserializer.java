/*
 * Builds a Region from one JSON object by copying "ID", "Name", "Symbol" and the country key
 * "ID_Staat" from the parsed tree, with 0 or an empty string for any key that is absent.
 */
package com.brinefen.mobile.db.deserializers;

import com.brinefen.mobile.db.Region;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public class RegionDeserializer extends JsonDeserializer<Region> {
    @Override
    public Region deserialize(JsonParser jp, DeserializationContext ctxt) 
      throws IOException {
        JsonNode node = jp.getCodec().readTree(jp);
        Region region = new Region();
		
		region.setId(node.has("ID") ? node.get("ID").asLong() : 0L);		
		region.setName(node.has("Name") ? node.get("Name").asText() : "");
		// The parent country comes from "ID_Staat"; without that key the region is linked to
		// country 0.
		region.setIdCountry(node.has("ID_Staat") ? node.get("ID_Staat").asInt() : 0L);
		region.setSymbol(node.has("Symbol") ? node.get("Symbol").asText() : "");
		
		return region;
    }
}
