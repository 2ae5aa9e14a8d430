package app.weather.ui2

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.textShadow

/** The large temperature of the current weather card, drawn like the card's other texts. */
object TemperatureText {

    @Composable
    fun DrawTemperature(text: String, modifier: Modifier = Modifier) {
        Text(
            text = text,
            modifier = modifier,
            color = LocalContentColor.current,
            style = MaterialTheme.typography.displayMedium.copy(shadow = textShadow()),
        )
    }
}
