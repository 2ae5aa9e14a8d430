/*
 * Declares an exception type with no message, cause or fields.
 */
package app.migration

class MigrationException : Exception()
