/*
 * Exposes three ComposableLambdaImpl wrappers, each pairing a fixed integer key and a false flag
 * with a content lambda, and builds four more wrappers once while the object initialises.
 */
package app.feedback

import p1.ComposableLambdaImpl
import app.imageviewer.MainScaffoldLambda
import app.imageviewer.VideoErrorLambda
import app.imageviewer.FeedbackLambda
import app.weather.screen.ButtonSlot
import app.common.SlotContentLambda
import app.common.IndexedContentLambda

object FeedbackComposables {
    val feedbackTitle = ComposableLambdaImpl(-2024472462, false, ButtonSlot(1))
    val cancelButton = ComposableLambdaImpl(1835989236, false, CancelButtonContent())
    val submitButton = ComposableLambdaImpl(964748743, false, SlotContentLambda(2))

    /**
     * This runs after the three property initialisers, because Kotlin initialises object members
     * in declaration order.
     */
    init {
        // These lambdas are built but never stored
        ComposableLambdaImpl(-1237242092, false, MainScaffoldLambda(2))
        ComposableLambdaImpl(106951397, false, VideoErrorLambda(2))
        ComposableLambdaImpl(-55907289, false, FeedbackLambda(1))
        ComposableLambdaImpl(612842029, false, IndexedContentLambda(2))
    }
}
