package co.evrato.sdk.launcherkit

import java.util.concurrent.atomic.AtomicReference

/**
 * A state machine that tracks the loading of the experience embedded into the web view.
 * The loading ends either in [ExperienceViewState.LOADED], i.e. success, or
 * [ExperienceViewState.FAILED], i.e. an error.
 *
 * States:
 *
 * 1. [ExperienceViewState.PENDING] is the beginning state before
 *    page navigation has begun
 *
 * 2. [ExperienceViewState.LOADING] is set while the page is loading.
 *    See [transitionToLoading]
 *
 * 3. [ExperienceViewState.LOADED] is set once the page has finished loading.
 *    See [transitionToLoaded]
 *
 * 4. [ExperienceViewState.FAILED] is set if the page failed to load.
 *    See [transitionToError] and [transitionToErrorLoadingEmbedUrl]
 *
 * A proper flow would go from [ExperienceViewState.PENDING] to [ExperienceViewState.LOADING] to
 * [ExperienceViewState.LOADED]. Anything else should be treated as an error.
 */
class ExperienceViewStateMachine {
    /**
     * Only the state is atomic; url and listener are plain fields.
     */
    private val atomicState: AtomicReference<ExperienceViewState> = AtomicReference(ExperienceViewState.PENDING)
    private var url: String? = null
    private var listener: Listener? = null

    interface Listener {
        fun onStateChange(previousState: ExperienceViewState, newState: ExperienceViewState)
    }

    val currentState: ExperienceViewState
        get() {
            return atomicState.get()
        }

    fun setStateMachineListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Only a main-frame error for the URL last given to transitionToLoading counts, and only from
     * LOADING or FAILED. While url is null, every error is ignored. FAILED to FAILED still
     * notifies the listener.
     */
    fun transitionToError(forMainFrame: Boolean, requestUrl: String?) {
        if (forMainFrame) {
            this.url?.let { currentUrl ->
                if (requestUrl == currentUrl) {
                    while (true) {
                        val vs: ExperienceViewState = atomicState.get()
                        if (setOf(
                                ExperienceViewState.FAILED, ExperienceViewState.LOADING
                            ).contains(vs)
                        ) {
                            if (atomicState.compareAndSet(
                                    vs, ExperienceViewState.FAILED
                                )
                            ) {
                                listener?.onStateChange(vs, ExperienceViewState.FAILED)
                                break
                            } else {
                                // When the compare-and-set fails and the state has moved on, the
                                // loop stops without checking the new state.
                                if (atomicState.get() != vs) {
                                    break
                                }
                            }
                        } else {
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves to FAILED from any other state, regardless of frame or URL.
     */
    fun transitionToErrorLoadingEmbedUrl() {
        val vs: ExperienceViewState = atomicState.get()
        if (vs != ExperienceViewState.FAILED) {
            atomicState.set(ExperienceViewState.FAILED)
            listener?.onStateChange(vs, ExperienceViewState.FAILED)
        }
    }

    fun transitionToLoaded() {
        val vs = atomicState.get()
        if (vs != ExperienceViewState.LOADED) {
            atomicState.set(ExperienceViewState.LOADED)
            // The previous state is reported as it was, so PENDING to LOADED is reported
            // as PENDING to LOADED.
            listener?.onStateChange(vs, ExperienceViewState.LOADED)
        }
    }

    fun transitionToLoading(url: String? = null) {
        val vs = atomicState.get()
        // Stored even when already LOADING, so error matching uses the newest URL; the default
        // null disables matching.
        this.url = url
        if (vs != ExperienceViewState.LOADING) {
            atomicState.set(ExperienceViewState.LOADING)
            listener?.onStateChange(vs, ExperienceViewState.LOADING)
        }
    }

    /**
     * Atomically claims LOADING. Returns true for the caller that moved the state there and false
     * if it was already LOADING. Neither url nor the listener is touched.
     */
    fun transitionToLoadingUnlessAlreadyLoading(): Boolean {
        val allStatesExceptLoading = ExperienceViewState.values().filter { it != ExperienceViewState.LOADING }
        allStatesExceptLoading.forEach { state ->
            do {
                // Retried while the state still equals this candidate; otherwise the next
                // candidate is tried.
                if (atomicState.compareAndSet(state, ExperienceViewState.LOADING)) {
                    return true
                }
                // Retry as long as the state has not changed
            } while (atomicState.get() == state)
        }
        return false
    }

}
