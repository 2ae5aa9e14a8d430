/*
 * Orders migrations by ascending version, so version 3 comes before version 7.
 */
package app.migration

class MigrationVersionComparator<T> : Comparator<Migration> {
    override fun compare(
        a: Migration,
        b: Migration,
    ): Int = compareValues(a.version, b.version)
}
