package app.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExecuteContinuation(

    private val owner: RealImageLoader,

    continuation: Continuation<Any?>?

) : ContinuationImpl(continuation) {

    var imageLoader: RealImageLoader? = null

    var state: RequestState? = null

    var request: ImageRequest? = null

    var options: ColorPickerLambda? = null

    var callback: ImageSource? = null

    var result: Any? = null

    var label: Int = 0

    /**
     * Stores the resumed value in result, marks the label, and re-enters RealImageLoader.execute
     * with this object. The fields above keep execute's request, state, options and callback
     * across suspension points. label tells execute where to continue.
     */
    override fun invokeSuspend(result: Any?): Any? {

        this.result = result

        // Flags the continuation as resumed before re-entering execute().
        label = label or Int.MIN_VALUE

        return owner.execute(null, 0, this)
    }
}
