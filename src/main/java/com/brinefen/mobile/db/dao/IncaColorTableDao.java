/*
 * Queries the colour table directly on a raw SQLiteDatabase instead of going through a DAO
 * session, and turns each row into an IncaColorTableEntity.
 */
package com.brinefen.mobile.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brinefen.mobile.db.IncaColorTableEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the colour scale of the INCA maps from the colour table.
 */
public class IncaColorTableDao {

    /** The colours of the rain map (or else of the temperature map), in the table's order. */
    public static List<IncaColorTableEntity> getColors(boolean rain, SQLiteDatabase db) {
        List<IncaColorTableEntity> colors = new ArrayList<>();
        Cursor cursor = db.query(com.brinefen.mobile.db.IncaColorTableDao.TABLENAME,
                new String[]{"_id", "LABEL", "COLOR", "IS_RAIN_MAP"},
                "IS_RAIN_MAP = ?", new String[]{rain ? "1" : "0"}, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                // Each column is checked with isNull first, so a NULL stays null. The flag becomes
                // true for any nonzero stored value.
                colors.add(new IncaColorTableEntity(
                        cursor.isNull(0) ? null : cursor.getLong(0),
                        cursor.isNull(1) ? null : cursor.getString(1),
                        cursor.isNull(2) ? null : cursor.getString(2),
                        cursor.isNull(3) ? null : cursor.getShort(3) != 0));
            }
        } finally {
            // The close is in finally, so the cursor is released even when reading a row throws.
            cursor.close();
        }
        return colors;
    }
}
