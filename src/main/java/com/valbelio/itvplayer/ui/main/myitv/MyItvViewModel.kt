/*
 * Builds the My ITV page's view state from two inputs: an Rx stream of user status and a coroutine
 * Flow of the current profile. Both are started in init. The status stream covers Loading,
 * NotLoggedIn and NoConnection, while each non-null profile produces LoggedIn. Both paths post
 * into one emitter, which is exposed read-only as viewState. Rx subscriptions are disposed in
 * onCleared, and the profile collection ends with viewModelScope.
 */
package com.valbelio.itvplayer.ui.main.myitv

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.entities.profiles.types.ChildProfile
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.profile.CurrentProfileObserver
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyItvViewModel(
    private val userRepository: UserRepository,
    private val schedulersApplier: SchedulersApplier,
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val currentProfileObserver: CurrentProfileObserver,
    private val premiumInfoProvider: PremiumInfoProvider
) : ViewModel() {

    // Holds the Disposables created in this class; they are disposed when the
    // ViewModel is cleared
    private val disposable: CompositeDisposable = CompositeDisposable()

    private val viewStateEmitter = MutableSingleLiveEvent<ViewState>()
    /**
     * Exposed as LiveData so that observers cannot post values.
     */
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Reloads the page after a loading error
     */
    val loadingErrorCallback: () -> Unit = { loadPage() }

    init {
        loadPage()
        observeCurrentProfile()
    }

    private fun addToDisposables(subscription: Disposable) = disposable.add(subscription)

    private fun handleUserStatus(status: User.Status) {
        // SIGNED_IN is checked before connectivity, so a signed-in user who is offline never gets
        // NoConnection from here. Their state comes only from observeCurrentProfile.
        when {
            status == User.Status.SIGNED_IN -> {
                // No-op, wait for profile selection to be received
            }
            connectionInfoProvider.isOffline -> {
                postViewState(ViewState.NoConnection)
            }
            else -> {
                postViewState(ViewState.NotLoggedIn)
            }
        }
    }

    private fun loadPage() {
        // Loading is posted when the subscription starts. Each status then goes to
        // handleUserStatus.
        val subscription = userRepository.userUpdateNotifier()
            .compose(schedulersApplier.applyIoToMainOnObservable())
            .doOnSubscribe { viewStateEmitter.postValue(ViewState.Loading) }
            .subscribe({ status ->
                handleUserStatus(status)
            },
                {
                    // Any stream error is shown as NoConnection, whatever its cause.
                    viewStateEmitter.postValue(ViewState.NoConnection)
                })
        addToDisposables(subscription)
    }

    private fun observeCurrentProfile() {
        viewModelScope.launch {
            // collectLatest cancels the block still running for an older profile when a newer one
            // arrives. Null profiles post nothing.
            currentProfileObserver.currentProfile.collectLatest { profile ->
                if (profile != null) {
                    postViewState(
                        ViewState.LoggedIn(
                            isKidProfile = profile is ChildProfile,
                            shouldHideDownloadTab = !premiumInfoProvider.shouldUpsell &&
                                !premiumInfoProvider.hasActiveSubscription()
                        )
                    )
                }
            }
        }
    }

    override fun onCleared() {
        // Only Rx work needs this. The coroutine in viewModelScope is cancelled by ViewModel
        // itself.
        disposable.dispose()
    }

    private fun postViewState(viewState: ViewState) {
        viewStateEmitter.postValue(viewState)
    }

    sealed class ViewState {
        object Loading : ViewState()
        object NotLoggedIn : ViewState()
        object NoConnection : ViewState()
        data class LoggedIn(
            val isKidProfile: Boolean,
            val shouldHideDownloadTab: Boolean
        ) : ViewState()
    }
}
