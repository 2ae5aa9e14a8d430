/*
 * Wraps MaybeLaterButton with its default label and modifier.
 */
package app.rating.ui

import androidx.compose.runtime.Composable

/** The "maybe later" exit of the rating screens. */
@Composable
fun RatingMaybeLaterButton(onClick: () -> Unit) {
    MaybeLaterButton(onClick)
}
