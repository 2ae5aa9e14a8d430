/*
 * Identifies a cached item by a string plus ordered string extras, with value equality, a matching
 * hash and Parcel round-tripping.
 */
package app.bitmap

import android.os.Parcel
import android.os.Parcelable

class CacheKey(val key: String, val extras: LinkedHashMap<String, String>): Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
	if (other !is CacheKey) return false
        if (key != other.key) return false
        // Map equality ignores insertion order, so keys with the same pairs in a different order
        // are equal. hashCode agrees, because a map's hash does not depend on order.
        if (extras != other.extras) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

    override fun describeContents(): Int = 0
    /**
     * The layout is the key, then the pair count, then each key and value in iteration order.
     * createFromParcel must read the fields in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeInt(extras.size)
        extras.forEach { (k, v) ->
            parcel.writeString(k)
            parcel.writeString(v)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = object : Parcelable.Creator<CacheKey> {
            override fun createFromParcel(parcel: Parcel): CacheKey {
                return CacheKey(
                    key = parcel.readString()!!,
                    extras = (parcel.readInt()).let { size ->
                        LinkedHashMap<String, String>(size).apply {
                            // A count of zero makes this range empty and gives an empty map. A
                            // negative count already fails earlier, in the LinkedHashMap
                            // constructor.
                            for (i in 0..size - 1) {
                                val key = parcel.readString()!!
                                val value = parcel.readString()!!
                                put(key, value)
                            }
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<CacheKey?> {
                return arrayOfNulls(size)
            }
        }
    }
}
