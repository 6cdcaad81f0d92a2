/*
 * Swaps the children of a container to match an experience's view state: a provided loading view,
 * a provided error view wired to onRefreshListener, or an empty container for content. Every
 * setState call first cancels the pending loading timer, so a LOADING state that lasts past
 * dismissLoadingViewTimeout clears itself to the content state unless another state arrives first.
 * Set lastKnownError before FAILED, because the error view reads it when built.
 */
package co.evrato.sdk.launcherkit

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LoadingViewHandler(
    val container: ViewGroup,
    val configuration: co.evrato.sdk.launcherkit.ExperienceConfiguration
) {

    private var loadingDismissJob: Job? = null

    var onRefreshListener: View.OnClickListener? = null
    var lastKnownError: String = "Something went wrong"

    fun setState(state: ExperienceViewState) {
        // Must run before the new state is shown, or an earlier LOADING timer could later wipe an
        // error view.
        cancelTimer()
        when (state) {
            ExperienceViewState.PENDING -> {
                // nothing to show in the pending state
            }
            ExperienceViewState.LOADING -> {
                // With no loadingViewProvider the container is just left empty.
                showLoading()

                startTimerToDismissLoading()
            }
            ExperienceViewState.LOADED -> {
                showContent()
            }
            ExperienceViewState.FAILED -> {
                showError()
            }
        }
    }

    private fun cancelTimer() {
        loadingDismissJob?.cancel()
    }

    private fun startTimerToDismissLoading() {
        // Runs on the main dispatcher because showContent touches views.
        loadingDismissJob = CoroutineScope(Dispatchers.Main).launch {
            delay(configuration.dismissLoadingViewTimeout)
            showContent()
        }
    }

    private fun showLoading() {
        container.removeAllViews()
        configuration.loadingViewProvider?.invoke()?.let {
            container.addView(it)
        }
    }

    private fun showError() {
        container.removeAllViews()
        configuration.errorViewProvider?.invoke(lastKnownError)?.let {
            container.addView(it)
            // The refresh hook is attached only if the error view contains a view with id refresh.
            it.findViewById<View>(R.id.refresh)?.setOnClickListener { v ->
                onRefreshListener?.onClick(v)
            }
        }
    }

    private fun showContent() {
        container.removeAllViews()
    }
}
