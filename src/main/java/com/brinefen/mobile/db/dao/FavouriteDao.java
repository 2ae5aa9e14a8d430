/*
 * Reads and updates the favourite mark and position of WeatherLocation rows through a DaoSession
 * that the caller passes in; b is the exception and fetches the shared session from
 * DatabaseProvider itself. getLocation is the common lookup: isFavourite and setFavourite both
 * start from it, and setFavourite calls getFavourites to find the next free position.
 */
package com.brinefen.mobile.db.dao;

import com.brinefen.mobile.db.DaoSession;
import com.brinefen.mobile.db.WeatherLocation;
import com.brinefen.mobile.db.WeatherLocationDao;

import java.util.List;

/**
 * The user's favourites: the locations of the legacy weather database marked as favourite, in the
 * order of their position.
 */
public class FavouriteDao {

    /** The location with the given id, or null when the database does not hold it. */
    public static WeatherLocation getLocation(DaoSession session, String id) {
        return session.getWeatherLocationDao().load(id);
    }

    public static boolean isFavourite(DaoSession session, String id) {
        WeatherLocation location = getLocation(session, id);
        // Boolean.TRUE.equals treats a null favourite field as not favourite instead of failing on
        // unboxing.
        return location != null && Boolean.TRUE.equals(location.getFavourite());
    }

    /** The favourites, ordered by their position. */
    public static List<WeatherLocation> getFavourites(DaoSession session) {
        return session.getWeatherLocationDao().queryBuilder()
                .where(WeatherLocationDao.Properties.Favourite.eq(true))
                .orderAsc(WeatherLocationDao.Properties.Position)
                .list();
    }

    /**
     * Marks the location as favourite (placed after the others) or takes the mark away; an id the
     * database does not hold changes nothing.
     */
    public static void setFavourite(DaoSession session, String id, boolean favourite) {
        WeatherLocation location = getLocation(session, id);
        if (location == null) {
            return;
        }
        // Only a location that is not yet a favourite gets a new position. Marking an existing
        // favourite again keeps its place, and removing the mark leaves the old position stored in
        // the row.
        if (favourite && !Boolean.TRUE.equals(location.getFavourite())) {
            List<WeatherLocation> favourites = getFavourites(session);
            int next = 0;
            // next ends one past the highest position seen and skips nulls. For example, positions
            // 0, 2 and null give 3, and no favourites at all give 0.
            for (WeatherLocation other : favourites) {
                if (other.getPosition() != null && other.getPosition() >= next) {
                    next = other.getPosition() + 1;
                }
            }
            location.setPosition(next);
        }
        location.setFavourite(favourite);
        session.getWeatherLocationDao().update(location);
    }

    /**
     * Takes away the location-based favourites (switched off in the favourites settings): every
     * location marked as geolocated loses that mark and its favourite mark.
     */
    public static void b() {
        DaoSession session = DatabaseProvider.getSession();
        List<WeatherLocation> located = session.getWeatherLocationDao().queryBuilder()
                .where(WeatherLocationDao.Properties.IsGeoLocated.eq(true))
                .list();
        for (WeatherLocation location : located) {
            location.setIsGeoLocated(false);
            location.setFavourite(false);
        }
        // updateInTx writes all the changed rows in one transaction.
        session.getWeatherLocationDao().updateInTx(located);
    }
}
