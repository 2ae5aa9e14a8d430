/*
 * Supplies a database configuration hook that sets the configuration's locale to Locale.US and
 * returns the same configuration object it was given.
 */
package app.util.format;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;
import io.requery.android.database.sqlite.SQLiteDatabaseConfiguration;

import java.util.Locale;

public final class DatabaseLocaleConfig implements RequerySQLiteOpenHelperFactory.ConfigurationOptions {
    @Override
    public final SQLiteDatabaseConfiguration apply(SQLiteDatabaseConfiguration it) {
        it.locale = Locale.US;
        return it;
    }
}
