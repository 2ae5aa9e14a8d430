package premium

import androidx.compose.runtime.ProvidableCompositionLocal
import app.locals.LocalIsPro

/**
 * Whether the user holds a licence (subscription or lifetime), for the content below its
 * provider: the app's one pro local (`app.locals.LocalIsPro`) under the name the paywall reads.
 * Without a provider it is false.
 */
val LocalIsPremium: ProvidableCompositionLocal<Boolean> = LocalIsPro
