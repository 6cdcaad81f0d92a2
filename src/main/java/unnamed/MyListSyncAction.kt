/*
 * Coroutine body that runs the repository's API-to-database MyList sync; a failed Result only has
 * its message logged under the MyList tag and nothing is rethrown.
 */
package unnamed

import com.valbelio.itvplayer.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

class MyListSyncAction(val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val result = viewModel.myListRepository.syncMyListApiToDatabase()
    result.exceptionOrNull()?.let { error ->
      viewModel.logger.e("MyList", "Error syncing MyList: ${error.localizedMessage}")
    }
  }
}
