/*
 * Builds the paywall header's title and subtitle from the state and passes them to PaywallHeader
 * with the optional click callback. The title depends only on whether the state is Subscribed. For
 * a subscription, the subtitle names the product and the expiry date, and both are set in bold.
 * Otherwise it is a fixed message picked by loading or license state. Date formatting and span
 * building are remembered by their inputs, so they rerun only when those inputs change.
 */
package paywall

import android.icu.util.Calendar
import android.text.format.DateFormat
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.brinefen.mobile.weather.R
import header.PaywallHeader
import java.util.Locale
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

@OptIn(ExperimentalTime::class)
class HeaderContent(
    private val uiState: WeatherDetailContent,
    private val onClick: (() -> Unit)?,
) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Declared without values; each branch of the two when blocks below assigns them once, and
        // the compiler checks that every WeatherDetailContent case does so.
        val title: AnnotatedString
        val subtitle: AnnotatedString

        when (uiState) {
            is WeatherDetailContent.Subscribed -> {
                title = AnnotatedString(stringResource(R.string.title_thanks_for_upgrading))
            }
            is WeatherDetailContent.Available, WeatherDetailContent.Loading -> {
                title = AnnotatedString(stringResource(R.string.billing_upgrade_now))
            }
        }

        when (val state = uiState) {
            is WeatherDetailContent.Subscribed -> {
                val proString = stringResource(R.string.title_iap_what_you_get)
                // This exact string is later searched for in the joined text to bold it, so it
                // must match how the resource inserts it.
                val productName = stringResource(state.productNameRes) + " PRO"
                val expiresAt = state.expiresAt
                // Keyed on expiresAt, so a new expiry date is formatted again while an unchanged
                // one reuses the cached string.
                val validUntil = remember(expiresAt) {
                    // Clamp to the range that can be turned into a calendar date.
                    val date = expiresAt
                        .coerceIn(
                            Instant.fromEpochSeconds(-3217862419201L, 999999999),
                            Instant.fromEpochSeconds(3093527980800L, 0),
                        )
                        .toLocalDateTime(TimeZone.UTC)
                        .date
                    // The skeleton is turned into the locale's own ordering and separators, so the
                    // same date shows month-first or day-first as the locale expects.
                    val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MM-dd-yyyy")
                    // Calendar months are zero-based, hence monthNumber minus one; the time of day
                    // keeps the current time, which the date-only pattern never shows.
                    val calendar = Calendar.getInstance().apply {
                        set(date.year, date.monthNumber - 1, date.dayOfMonth)
                    }
                    DateFormat.format(pattern, calendar.timeInMillis).toString()
                }
                val until = stringResource(R.string.title_subscription_period_valid_until, productName, validUntil)
                val text = remember(until, proString) {
                    listOf(until, proString).joinToString(" ")
                }
                subtitle = remember(text, productName, validUntil) {
                    buildAnnotatedString {
                        append(text)
                        for (highlight in listOf(productName, validUntil)) {
                            // indexOf finds only the first occurrence; for example a product name
                            // at index 0 with length 7 is bolded over 0 until 7, while text that
                            // lacks it gives -1 and no span.
                            val start = text.indexOf(highlight)
                            val end = highlight.length + start
                            if (start >= 0) {
                                addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                            }
                        }
                    }
                }
            }
            WeatherDetailContent.Loading -> {
                subtitle = AnnotatedString(stringResource(R.string.subtitle_upgrade_now_without_feature))
            }
            is WeatherDetailContent.Available -> {
                // Exhaustive over the two license states, so a new license state must add a
                // subtitle here.
                subtitle = when (state.licenseState) {
                    WeatherDetailContent.Available.LicenseState.NoLicense -> {
                        AnnotatedString(stringResource(R.string.subtitle_upgrade_now_without_feature))
                    }
                    WeatherDetailContent.Available.LicenseState.HasLifetime -> {
                        AnnotatedString(stringResource(R.string.iap_upgrade_from_lifetime_to_subscription_message))
                    }
                }
            }
        }

        PaywallHeader(title, subtitle, onClick)
    }
}
