/*
 * Orders migrations by ascending version using compareValues, so lower versions sort first.
 */
package app.migration

class MigrationVersionComparator2 : Comparator<Migration> {
    override fun compare(o1: Migration, o2: Migration): Int {
        return compareValues(o1.version, o2.version)
    }
}
