/*
 * A named event carrying an extras map, compared by value: two instances are equal only when both
 * their names and their extras maps are equal.
 */
package precipitation

import events.NamedEvent

class PrecipitationEvent(
    override val name: String,
    override val extras: Map<String, Any>,
) : NamedEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrecipitationEvent) return false
        if (this.name != other.name) return false
        if (this.extras != other.extras) return false
        return true
    }

    /**
     * Hashes are combined with the usual 31 multiplier, so events with equal name and extras
     * always hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrecipitationEvent(" +
            "name=" + name + ", " +
            "extras=" + extras +
            ")"
    }
}
