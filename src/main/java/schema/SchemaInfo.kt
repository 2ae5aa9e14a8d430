package schema

/**
 * Wraps the value a query lambda read from a StateHolder.
 */
class SchemaInfo(val value: Any?)
