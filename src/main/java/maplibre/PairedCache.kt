package maplibre

class PairedCache<K, V> {

    /**
     * Both maps share the same key and value types and keep insertion order.
     */
    val byKey = LinkedHashMap<K, V>()
    val byValue = LinkedHashMap<K, V>()
}
