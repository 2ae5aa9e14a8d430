/*
 * Holds six composable lambdas as fields of one object. Each field wraps one content class in
 * composableLambdaInstance with its own fixed key, so callers can reuse a single instance rather
 * than build a new lambda on every composition. The fields are created once, when the object is
 * first accessed.
 */
package favorites

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.search.ui.IconContent
import app.search.ui.LocationLabelContent
import app.search.ui.ScreenTopBarContent
import searchui.SearchSectionContent

object ComposableSingletons {

    val `lambda-1`: ComposableLambda = composableLambdaInstance(
        -1278082254,
        false,
        OverviewTitleContent()
    )

    val `lambda-2`: ComposableLambda = composableLambdaInstance(
        -604080251,
        false,
        IconContent(1)
    )

    val `lambda-3`: ComposableLambda = composableLambdaInstance(
        -1337917773,
        false,
        ScreenTopBarContent(1)
    )

    val `lambda-4`: ComposableLambda = composableLambdaInstance(
        -441101032,
        false,
        LocationLabelContent(1)
    )

    val `lambda-5`: ComposableLambda = composableLambdaInstance(
        1715647149,
        false,
        SearchSectionContent(1)
    )

    val `lambda-6`: ComposableLambda = composableLambdaInstance(
        157867048,
        false,
        FavoritesSectionContent()
    )
}
