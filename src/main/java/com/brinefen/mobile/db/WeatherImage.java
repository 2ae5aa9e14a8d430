/*
 * Maps a symbol string to two URL strings, a plain one and one held in urlBlurred. It has no id
 * field and no session, and it neither checks nor builds the URLs, returning exactly what was
 * stored.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "WeatherImageV2" (see WeatherImageDao): the columns in the order of its
 * properties.
 */
public class WeatherImage {

    private String symbol;
    private String url;
    private String urlBlurred;

    public WeatherImage() {
    }

    /**
     * All three parameters are String, so the compiler cannot catch them in the wrong order.
     */
    public WeatherImage(String symbol, String url, String urlBlurred) {
        this.symbol = symbol;
        this.url = url;
        this.urlBlurred = urlBlurred;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlBlurred() {
        return urlBlurred;
    }

    public void setUrlBlurred(String urlBlurred) {
        this.urlBlurred = urlBlurred;
    }
}
