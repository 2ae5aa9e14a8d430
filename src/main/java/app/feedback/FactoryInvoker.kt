/*
 * Turns a stored Int into a function that calls create on any given Factory with that Int.
 */
package app.feedback

internal class FactoryInvoker(val value: Int) : (SubmitFeedbackScreenViewModel.Factory) -> Any {
    override fun invoke(factory: SubmitFeedbackScreenViewModel.Factory): Any {
        return factory.create(value)
    }
}
