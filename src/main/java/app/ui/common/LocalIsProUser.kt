package app.ui.common

import androidx.compose.runtime.ProvidableCompositionLocal
import app.locals.LocalIsPro

/** Whether the user is pro: the app's one pro local (`app.locals.LocalIsPro`) under the name the detail reads. */
val LocalIsProUser: ProvidableCompositionLocal<Boolean> = LocalIsPro
