/*
 * Closed set of screen states that showState switches over exhaustively.
 */
package app.imageviewer

import android.net.Uri

internal sealed interface ViewState {
    data class Success(val title: String, val uri: Uri) : ViewState
    data object Loading : ViewState
    data object Error : ViewState
    data object NotFound : ViewState
}
