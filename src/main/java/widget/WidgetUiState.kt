/*
 * Serializable sealed hierarchy of widget states: a migration marker, an error, an empty state,
 * and a success carrying the widget type, location name and forecast items. The three objects
 * override equals, hashCode and toString by hand, so any two instances of the same object type
 * compare equal and print their bare name.
 */
package widget

import app.widget.FiveDayForecastWidgetType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class FiveDayForecastWidgetUiState {
    companion object {
    }

    @Serializable
    public object NeedsMigration : FiveDayForecastWidgetUiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NeedsMigration) return false
            return true
        }

        /**
         * Constant hash, consistent with equals treating every NeedsMigration instance as equal.
         */
        override fun hashCode(): Int {
            return 906275408
        }

        override fun toString(): String {
            return "NeedsMigration"
        }
    }

    /**
     * The explicit SerialName fixes the class discriminator written for Success, so serialized
     * data keeps decoding under this string even if the class is moved or renamed.
     */
    @Serializable
    @SerialName("com.brinefen.mobile.weather.feature.widgets.fiveDayForecast.configuration.data.FiveDayForecastWidgetUiState.Success")
    public data class Success(
        val widgetType: FiveDayForecastWidgetType,
        val locationName: String,
        val items: List<ForecastItem>,
    ) : FiveDayForecastWidgetUiState() {
    }

    @Serializable
    public object Error : FiveDayForecastWidgetUiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            return true
        }

        override fun hashCode(): Int {
            return 508203657
        }

        override fun toString(): String {
            return "Error"
        }
    }

    @Serializable
    public object Empty : FiveDayForecastWidgetUiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Empty) return false
            return true
        }

        override fun hashCode(): Int {
            return 508052942
        }

        override fun toString(): String {
            return "Empty"
        }
    }
}
