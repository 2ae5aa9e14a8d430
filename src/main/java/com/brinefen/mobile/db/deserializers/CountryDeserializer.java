/*
 * Builds a Country from one JSON object by reading it into a tree and copying the "ID", "Name" and
 * "Symbol" keys, using 0 for a missing ID and an empty string for a missing name or symbol.
 */
package com.brinefen.mobile.db.deserializers;

import com.brinefen.mobile.db.Country;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public class CountryDeserializer extends JsonDeserializer<Country> {
    public CountryDeserializer() { 
        super(); 
    }

    @Override
    public Country deserialize(JsonParser jp, DeserializationContext ctxt) 
      throws IOException {
        JsonNode node = jp.getCodec().readTree(jp);
        Country country = new Country();
		// Jackson's asLong falls back to 0 for a value it cannot read as a number, so a missing ID
		// and an unreadable one both end up as 0.
		country.setId(node.has("ID") ? node.get("ID").asLong() : 0L);		
		country.setName(node.has("Name") ? node.get("Name").asText() : "");
		country.setSymbol(node.has("Symbol") ? node.get("Symbol").asText() : "");
		
		return country;
    }
}
