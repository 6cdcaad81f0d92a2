/*
 * Reports a throwable through the home page use case's error logger under the fixed label
 * "myListFlow container".
 */
package unnamed

import com.valbelio.itvplayer.core.domain.home.GetHomePageContentUseCase

class MyListErrorLogger(
    private val useCase: GetHomePageContentUseCase,
) {
    fun log(throwable: Throwable) {
        useCase.logError("myListFlow container", throwable)
    }
}
