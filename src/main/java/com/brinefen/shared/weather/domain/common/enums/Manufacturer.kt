/*
 * Pairs each manufacturer constant with the string value it carries.
 */
package com.brinefen.shared.weather.domain.common.enums

enum class Manufacturer(val value: String) {
    VIVO("vivo")
}
