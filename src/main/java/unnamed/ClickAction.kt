/*
 * Runs one of two click handlers chosen by variant, casting the untyped fields to what that
 * handler needs, so a mismatched variant and fields fail with ClassCastException. Variant 0
 * forwards a postcode view event's type to one callback, then runs another.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager
import com.valbelio.itvplayer.core.model.search.SearchPageState
import com.valbelio.itvplayer.feature.search.SearchViewModel
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeViewModel

class ClickAction(
    val first: Any?,
    val second: Any?,
    val variant: Int,
    val third: Any?,
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> forwardPostcodeEvent()
            else -> clearSearchOrFocus()
        }
    }

    private fun clearSearchOrFocus() {
        val searchPageState = first as SearchPageState
        val searchViewModel = second as SearchViewModel
        val focusManager = third as FocusManager
        // A non-empty query is cleared first; only an empty query closes the search page and drops
        // focus.
        if (searchPageState.searchQuery.length > 0) {
            searchViewModel.clearSearchQuery()
        } else {
            searchViewModel.onSearchPageChange(false)
            focusManager.clearFocus()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun forwardPostcodeEvent() {
        (first as Function1<Any?, Any?>).invoke((second as EnterPostcodeViewModel.ViewEvent).type)
        (third as Function0<*>).invoke()
    }
}
