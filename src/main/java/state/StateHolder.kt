package state

/**
 * Holds one value handed to a query lambda.
 */
class StateHolder(val value: Any?)
