package app.billing

import androidx.compose.runtime.ProvidableCompositionLocal
import app.locals.LocalIsPro

/**
 * Whether the user holds a licence, for the content below its provider: the app's one pro local
 * (`app.locals.LocalIsPro`, provided by MainActivityContent) under the name the staging menu reads.
 * Without a provider it is false (not subscribed).
 */
val LocalIsSubscribed: ProvidableCompositionLocal<Boolean> = LocalIsPro
