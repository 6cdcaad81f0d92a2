/*
 * Suspending callable that holds a view model, a user and an item, and asks the view model to set
 * a reminder for them.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.feature.pretx.PreTxViewModel

class PreTxItemAction(private val viewModel: PreTxViewModel, private val user: User, private val item: PreTxItem) {
    suspend operator fun invoke() {
        viewModel.setReminderForUser(user, item)
    }

}
