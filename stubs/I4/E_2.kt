package I4

/** Kotlin's map helpers under their shortened name. */
object E_2 {
    /** toList: the map's entries as pairs. */
    @JvmStatic
    fun <K, V> V(map: Map<out K, V>): List<Pair<K, V>> = map.toList()
}
