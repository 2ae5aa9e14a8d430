/*
 * Tracks placement entries by int key, with each map value heading a singly linked chain of
 * entries. A separate chain starts at head. An entry turns its node's position into a
 * ColorPickerLambda and hands it to its consumer, using the cache-wide frameTime as the timestamp.
 * updateEntry lets an entry place at most once per frame time. remove unlinks an entry from its
 * key's chain, or else from the head chain.
 */
package app.layout2

import androidx.collection.MutableIntObjectMap
import e0.e_2
import u3.l_2
import v2.g0_2
import v2.i_2

class PlacementCache {
    val entries = MutableIntObjectMap<PlacementEntry>()
    /**
     * remove searches this chain only when the entry is not found in its key's map chain.
     */
    var head: PlacementEntry? = null
    var frameTime = 0L
    var pendingId = -1L
    var offsetX = 0L
    var offsetY = 0L
    var transform: FloatArray? = null
    inner class PlacementEntry(
        val key: Int,
        val node: e_2.a_2,
        val consumer: ((ColorPickerLambda) -> Unit),
    ) {
        var next: PlacementEntry? = null
        var offsetX = 0L
        var offsetY = 0L
        // Long.MIN_VALUE marks an entry that has not been placed yet
        var lastUpdate = Long.MIN_VALUE

        fun place(x: Long, y: Long, width: Long, height: Long, transform: FloatArray?) {
            val time = frameTime
            val coord = i_2.d(node, 2)
            val layoutNode = i_2.f(node)
            val placed = layoutNode.o()
            val parentCoord = layoutNode.T
            // Nothing is delivered when o() is false. Otherwise the identity check picks the
            // direct result or the converted one.
            val entry = if (!placed) {
                null
            } else if (parentCoord.d === coord) {
                ColorPickerLambda(x, y, width, height, time, transform, node)
            } else {
                // The high and low 32-bit halves of x are each turned from int into float and
                // repacked by raw bits, with the high half on top. For example, x = (3 shl 32) or
                // 4 packs the bits of 3.0f above those of 4.0f.
                val xCoord = java.lang.Float.floatToRawIntBits((x shr 32).toInt().toFloat()).toLong()
                val yCoord = java.lang.Float.floatToRawIntBits((x and 0xffffffffL).toInt().toFloat()).toLong()
                val originCoord = (yCoord and 0xffffffffL) or (xCoord shl 32)
                val targetCoord = coord.i
                val parent = parentCoord.d
                val packed = l_2.c(
                    parent.B(
                        coord,
                        originCoord,
                    ),
                )
                // Low words are added to low words and high to high as ints, which wrap on
                // overflow. The sums are then repacked, with the low sum masked and the high sum
                // shifted up.
                val packedX = (packed and 0xffffffffL).toInt()
                val packedY = (packed shr 32).toInt()
                val targetX = (targetCoord and 0xffffffffL).toInt()
                val targetY = (targetCoord shr 32).toInt()
                ColorPickerLambda(
                    packed,
                    (packedX + targetX).toLong() and 0xFFFFFFFFL or (((packedY + targetY).toLong() shl 32)),
                    width,
                    height,
                    time,
                    transform,
                    node,
                )
            }
            if (entry == null) return
            consumer.invoke(entry)
        }

        fun remove() {
            val map = entries
            val key = key
            val current = map.get(key)
            if (current != null) {
                // When this entry heads its key's chain, its successor becomes the map value. With
                // no successor the key is dropped, and the rect manager call runs if layoutNode.u
                // is true.
                if (current === this) {
                    val replacement = next
                    next = null
                    if (replacement != null) {
                        map.put(key, replacement)
                    } else {
                        map.remove(key)
                        val layoutNode = i_2.f(node.d)
                        if (layoutNode.u) {
                            val ownerNode = g0_2.a(layoutNode)
                            ownerNode.getRectManager().a.c(layoutNode.e, false)
                        }
                    }
                    return
                } else {
                    // This re-puts the unchanged head, then walks the chain to splice this entry
                    // out.
                    map.put(key, current)
                    var prev = current
                    while (true) {
                        val candidate = prev.next ?: break
                        if (candidate === this) {
                            prev.next = next
                            next = null
                            return
                        }
                        prev = candidate
                    }
                }
            }
            // Reached when the key is absent or the entry is not in its chain. The search falls
            // back to the head chain.
            val first = head
            if (first === this) {
                head = first.next
                next = null
                return
            }
            var prev = first
            var candidate = first?.next
            while (candidate != null) {
                if (candidate === this) {
                    prev?.next = candidate.next
                    next = null
                    return
                }
                val nextCandidate = candidate.next
                prev = candidate
                candidate = nextCandidate
            }
        }
    }

    fun updateEntry(
        entry: PlacementEntry,
        x: Long,
        y: Long,
        transform: FloatArray?,
        frameTime: Long,
    ) {
        val lastUpdate = entry.lastUpdate
        // Long.MIN_VALUE must be checked on its own, because frameTime 5 minus Long.MIN_VALUE
        // wraps to a negative value and would skip the first placement. Otherwise, lastUpdate 100
        // with frameTime 100 returns, and frameTime 101 places.
        if (frameTime - lastUpdate <= 0 && lastUpdate != Long.MIN_VALUE) return
        entry.lastUpdate = frameTime
        entry.place(entry.offsetX, entry.offsetY, x, y, transform)
    }
}
