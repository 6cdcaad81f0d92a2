/*
 * Asks the MainViewModel's repository to clear My List and logs any failure under the MyList tag.
 */
package unnamed

import com.valbelio.itvplayer.ui.main.MainViewModel

suspend fun MainViewModel.clearMyList() {
        myListRepository.clearMyList()
            .onFailure { error ->
                logger.e(
                    "MyList",
                    "Error clearing MyList: ${error.localizedMessage}"
                )
            }
    }
