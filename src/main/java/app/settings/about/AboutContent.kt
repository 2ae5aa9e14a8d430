/*
 * Builds the About settings screen as a lazy vertical list of three items: a surface of contact
 * links, a send-log entry that animates in and out with sendLogEnabled, and the staging menu. The
 * list content lambda is built inside remember, so it is rebuilt only when a captured callback,
 * the context or the flag changes.
 */
package app.settings.about

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R
import app.choice.ChoiceSurface
import app.settings.staging.StagingMenu
import app.theme2.SpacingLocals.LocalSpacing

@Composable
fun AboutContent(
    onShowSnackbar: suspend (
        message: String,
        actionLabel: String?,
    ) -> Boolean,
    onBrinefenWebsiteClick: () -> Unit,
    onEmailClick: (Context) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    sendLogEnabled: Boolean,
    onSendLogClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Every value the lambda captures is a key; leaving one out would keep the cached lambda
    // calling a stale callback or showing an outdated send-log flag.
    val contactlinks =
        remember(
            onBrinefenWebsiteClick,
            onEmailClick,
            context,
            onTermsAndConditionsClick,
            onPrivacyPolicyClick,
            sendLogEnabled,
            onSendLogClick,
            onShowSnackbar,
        ) {
            fun LazyListScope.() {
                item {
                    ChoiceSurface {
                        ContactLinksContent(
                            onBrinefenWebsiteClick = onBrinefenWebsiteClick,
                            onEmailClick = { onEmailClick(context) },
                            onTermsAndConditionsClick = onTermsAndConditionsClick,
                            onPrivacyPolicyClick = onPrivacyPolicyClick,
                        )
                    }
                }
                item {
                    // The item stays in the list even when sendLogEnabled is false.
                    // AnimatedVisibility only hides its content, so toggling the flag animates the
                    // entry in place instead of adding or removing a list item.
                    AnimatedVisibility(
                        visible = sendLogEnabled,
                    ) {
                        PreferenceItem(
                            preferenceTitle = stringResource(R.string.send_log),
                            onClick = onSendLogClick,
                        )
                    }
                }
                item {
                    StagingMenu(
                        onShowSnackbar = onShowSnackbar,
                        modifier =
                            Modifier
                                .padding(top = LocalSpacing.current.large),
                    )
                }
            }
        }

    // Content padding covers the start, end and bottom edges only. The top edge stays at zero, and
    // the staging menu adds its own large top spacing.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding =
            PaddingValues(
                start = LocalSpacing.current.normal,
                end = LocalSpacing.current.normal,
                bottom = LocalSpacing.current.normal,
            ),
        content = contactlinks,
    )
}
