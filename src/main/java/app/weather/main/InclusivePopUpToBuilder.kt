/*
 * Marks a pop-up-to step inclusive, so the target destination is popped too.
 */
package app.weather.main

import androidx.navigation.PopUpToBuilder

class InclusivePopUpToBuilder : (PopUpToBuilder) -> Unit {
    override fun invoke(p1: PopUpToBuilder) {
        p1.inclusive = true
    }
}
