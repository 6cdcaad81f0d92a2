/*
 * Base view model for a My ITV list page that turns the user's sign-in status into list view
 * states. Each page selection resubscribes to userRepository.userUpdateNotifier, switching to
 * fetchItems for signed-in users and to getViewFailedState otherwise, and posts every result to
 * viewState. The impression tracker arrives through onPageCreated. It records an impression on
 * each successful load, a listing report on deselection, and one screen-load report per
 * onPageLoadStarted to onPageLoadCompleted cycle.
 */
package com.valbelio.itvplayer.ui.main.myitv

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.UUID

@StabilityInferred(parameters = 0)
abstract class MyItvPageViewModel<T : MyItvItem> constructor(
  private val sponsorshipUpdater: SponsorshipUpdater,
  private val userRepository: UserRepository,
  private val schedulersApplier: SchedulersApplier,
  private val userJourneyTracker: UserJourneyTracker
) : ViewModel() {

  /**
   * Built once per instance with a random id, so listId stays fixed while this view model lives
   * and differs between instances.
   */
  private val impressionData = ImpressionData(
    id = UUID.randomUUID().toString(),
    type = ComponentType.SLIDER,
    label = "continueWatching"
  )
  val listId: String = impressionData.id

  /**
   * Starting at Loading means an observer that attaches before any fetch sees the loading state.
   */
  private val viewStateEmitter = MutableLiveData<MyItvPageViewState<T>>(MyItvPageViewState.Loading)
  val viewState: LiveData<MyItvPageViewState<T>> = viewStateEmitter

  var listLoaded = false

  // Reading the saved state consumes it
  var layoutManagerSavedState: Parcelable? = null
    get() = field.also {
      field = null
    }
    private set

  private var pageSelected = false

  private var impressionTracker: ImpressionTracker? = null

  /**
   * Handing back the current tracker changes nothing, and the retry then restarts observation the
   * way onPageSelected does, but without resetting sponsorship.
   */
  val loadRetryViewErrorCallback: () -> Unit = {
    impressionTracker?.let(::onPageCreated)
    observeItemsIfPossible()
  }

  val primaryClickListener: ItemClickListener<T> = object : ItemClickListener<T> {
    override fun onItemClicked(item: T) = onPrimaryClickListenerClicked(item)
  }
  val secondaryClickListener: ItemClickListener<T> = object : ItemClickListener<T> {
    override fun onItemClicked(item: T) = onSecondaryClickListenerClicked(item)
  }

  private val compositeDisposable = CompositeDisposable()

  private var itemsDisposable: Disposable? = null

  abstract fun canObserveItems(): Boolean

  abstract fun fetchItems(): Flowable<List<T>>

  abstract fun getViewFailedState(): MyItvPageViewState<T>

  abstract fun onPrimaryClickListenerClicked(item: T)

  abstract fun onSecondaryClickListenerClicked(item: T)

  fun onPageCreated(impressionTracker: ImpressionTracker) {
    this.impressionTracker = impressionTracker
  }

  private fun observeItems() {
    // Removing a disposable from the composite disposes it, so repeated page selections keep only
    // one live item subscription.
    itemsDisposable?.let { compositeDisposable.remove(it) }
    itemsDisposable = userRepository
      .userUpdateNotifier()
      .compose(schedulersApplier.applyIoToMainOnObservable())
      .toFlowable(BackpressureStrategy.BUFFER)
      .switchMap { status -> handleUserUpdateResult(status) }
      .compose(schedulersApplier.applyIoToMainOnFlowable())
      .onBackpressureBuffer()
      .doOnSubscribe {
        // Posted on every resubscription, so each page selection shows Loading until its first
        // result arrives.
        viewStateEmitter.postValue(MyItvPageViewState.Loading)
      }
      .subscribe(::handleViewStateResult) { viewStateEmitter.postValue(getViewFailedState()) }
      .also { it.addToDisposables() }
  }

  private fun handleUserUpdateResult(status: User.Status): Flowable<MyItvPageViewState<T>> =
    when (status) {
      // For example, SIGNED_IN with canObserveItems true and a three-item list emits Success with
      // those three items, while any other status emits one failed state.
      User.Status.SIGNED_IN ->
        if (canObserveItems()) {
          fetchItems()
            .map { itemsList -> MyItvPageViewState.Success(itemsList) }
        } else {
          Flowable.just(getViewFailedState())
        }
      else -> Flowable.just(getViewFailedState())
    }

  private fun handleViewStateResult(viewState: MyItvPageViewState<T>) {
    if (viewState is MyItvPageViewState.Success) {
      // Every successful emission passes the same impressionData instance to the tracker.
      impressionTracker?.addImpression(impressionData)
    }
    viewStateEmitter.postValue(viewState)
  }

  private fun observeItemsIfPossible() {
    // When items can't be observed, the failed state is posted directly and no subscription is
    // made.
    if (canObserveItems()) {
      observeItems()
    } else {
      viewStateEmitter.postValue(getViewFailedState())
    }
  }

  fun Disposable.addToDisposables() = compositeDisposable.add(this)

  override fun onCleared() {
    // clear disposes the item subscription but leaves the composite usable.
    compositeDisposable.clear()
  }

  fun onPageSelected() {
    sponsorshipUpdater.resetAndUpdate()
    observeItemsIfPossible()
  }

  open fun onPageDeselected(savedState: Parcelable?) {
    // This overwrites any saved state that was never read.
    this.layoutManagerSavedState = savedState
    impressionTracker?.reportListing(userJourneyTracker)
  }

  fun onPageLoadStarted() {
    listLoaded = false
  }

  fun onPageLoadCompleted() {
    // For example, started, completed and completed again reports once, and a new start resets the
    // flag so the next completion reports again.
    if (listLoaded.not()) {
      impressionTracker?.reportScreenLoad(userJourneyTracker)
    }
    listLoaded = true
  }
}
