/*
 * Returns the result of one call chosen by kind, most of them static calls on library classes.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import bo.app.a7
import bo.app.f5
import bo.app.ja
import com.braze.Braze
import com.braze.push.BrazePushReceiver
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer

class SingletonProvider3(
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> BackgroundInAppMessagePreparer.q()
        1 -> Braze.z1()
        2 -> BrazeInAppMessageManager.e0()
        3 -> BrazePushReceiver.Companion.n()
        // Kinds 4, 5, 6 and 8 return Unit without doing anything.
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> ContentCardsFragment.g()
        8 -> Unit
        9 -> {
            val value = false
            // Each call builds a new state holder that starts at false, so no two callers share
            // it.
            mutableStateOf(value)
        }

        10 -> a7.c()
        11 -> f5.d()
        else -> ja.a()
    }
}
