/*
 * Closed set of web view states: idle, load a deeplink URL (optionally with prefetched programme
 * and version JSON), or load the fallback.
 */
package air.ITVMobilePlayer

sealed class ITVState {
    object Idle : ITVState()
    data class LoadDeeplinkUrlToWebView(val url: String) : ITVState()
    data class LoadDeeplinkUrlWithPrefetchedDataToWebView(
        val url: String,
        val programmeJson: String,
        val versionJson: String
    ) : ITVState()

    object LoadFallbackUrlToWebView : ITVState()
}
