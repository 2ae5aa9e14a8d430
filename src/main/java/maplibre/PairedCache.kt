package maplibre

class PairedCache<K, V> {

    /**
     * Each pairing is kept in both directions, in insertion order.
     */
    val byKey = LinkedHashMap<K, V>()
    val byValue = LinkedHashMap<V, K>()

    /** Pairs key with value, dropping any pairing either of them had before. */
    fun put(key: K, value: V) {
        removeByKey(key)
        byValue.remove(value)?.let { byKey.remove(it) }
        byKey[key] = value
        byValue[value] = key
    }

    fun getByValue(value: V): K? = byValue[value]

    /** Removes the pairing of key and returns its value, or null if key was not paired. */
    fun removeByKey(key: K): V? {
        val value = byKey.remove(key) ?: return null
        byValue.remove(value)
        return value
    }
}
