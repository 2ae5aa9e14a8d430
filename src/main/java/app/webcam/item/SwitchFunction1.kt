/*
 * A one-argument function picked by kind: 0 negates an Int, 1 checks for a WeatherLocation and
 * returns Unit, and the others unpack a d_2 into an r_2.
 */
package app.webcam.item

import b2.d_2
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import s.r_2

class SwitchFunction1(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when(kind) {
            0 -> {
                -(param as Int)
            }
            1 -> {
                param as WeatherLocation
                Unit
            }
            else -> {
                // unpack the two floats stored in the high and low 32 bits
                val packed = (param as d_2).a
                // The high half becomes the first constructor argument and the low half the
                // second.
                r_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFF).toInt()))
            }
        }
    }
}
