/*
 * Models the four states of the precipitation detail screen. Only Success carries data: the detail
 * to show and whether the legend is visible. The other three print their bare names from toString.
 */
package app.precipitation2

sealed interface PrecipitationUiState {

    public data object Loading : PrecipitationUiState {
        public override fun toString(): String {
            return "Loading"
        }
    }

    data class Success(
        val precipitationDetail: PrecipitationDetail,
        val isShowingPrecipitationLegend: Boolean
    ) : PrecipitationUiState

    public data object Empty : PrecipitationUiState {
        public override fun toString(): String {
            return "Empty"
        }
    }

    public data object Error : PrecipitationUiState {
        public override fun toString(): String {
            return "Error"
        }
    }
}
