/*
 * Calls showRemindMeSuccessMessage on the view model only for a false value; true values do
 * nothing.
 */
package unnamed

import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel

class RemindMeSuccessCollector(
    private val viewModel: NewAndNextViewModel
) : (suspend (Boolean) -> Unit) {
    override suspend fun invoke(value: Boolean) {
        if (!value) {
            viewModel.showRemindMeSuccessMessage()
        }
    }
}
