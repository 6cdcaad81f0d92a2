/*
 * Runs an image request through the loader's interceptor chain when invoked inside a coroutine and
 * returns whatever the chain produces.
 */
package unnamed

import android.graphics.Bitmap

import coil.EventListener
import coil.RealImageLoader
import coil.intercept.RealInterceptorChain
import coil.request.ImageRequest
import coil.size.Size

import kotlinx.coroutines.CoroutineScope

class ImageChainProceedLambda(
    private val request: ImageRequest,
    private val imageLoader: RealImageLoader,
    private val size: Size,
    private val eventListener: EventListener,
    private val placeholderBitmap: Bitmap?
) : suspend (CoroutineScope) -> Any?
{
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Index 0 starts at the first interceptor, the request serves as both initial and current
        // request, and the flag records whether a placeholder bitmap was supplied.
        val chain = RealInterceptorChain(
            request,
            imageLoader.interceptors,
            0,
            request,
            size,
            eventListener,
            placeholderBitmap != null
        )
        return chain.proceed(request)
    }
}
