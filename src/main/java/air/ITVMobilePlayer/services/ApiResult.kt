/*
 * Carries an API outcome as either Error or Success with data.
 */
package air.ITVMobilePlayer.services

sealed class ApiResult<out T> {
    /**
     * Typed as ApiResult<Nothing>, so an Error fits any ApiResult<T> because T is covariant.
     */
    data class Error(val throwable: Throwable): ApiResult<Nothing>()
    data class Success<T>(val data: T): ApiResult<T>()
}
