/*
 * Runs one image request through the loader's registered interceptors. It starts a
 * RealInterceptorChain at index 0 with the request as both initial and current request, and
 * returns whatever proceed produces.
 */
package app.state

import kotlinx.coroutines.CoroutineScope

class ExecuteResultFunction(
    private val request: ImageRequest,
    private val loader: RealImageLoader,
    private val chain: ImageCacheStrategy,
    private val options: ColorPickerLambda,
    private val callback: ImageSource?
) : suspend (CoroutineScope) -> Any?
{
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val interceptors = loader.components.interceptors
        // Only whether a callback exists reaches the chain, not the callback itself.
        val hasCallback = callback != null
        val interceptorChain = RealInterceptorChain(request, interceptors, 0, request, chain, options, hasCallback)
        return interceptorChain.proceed()
    }
}
