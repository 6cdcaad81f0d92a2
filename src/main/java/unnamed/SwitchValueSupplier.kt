/*
 * Acts as a no-argument function whose result is chosen by the index fixed at construction. Each
 * call builds or fetches one value for that index: an SDK helper result, a new Compose state
 * holder set to false, or a fixed set of schedule spacings. Indexes 0 to 8 each have their own
 * case, and any other index, including negative ones, takes the last branch.
 */
package unnamed

import com.braze.Braze
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.support.BrazeImageUtils
import androidx.compose.runtime.mutableStateOf
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleDimensions

class SwitchValueSupplier(
        val switchIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {

        val switchIndex = switchIndex
        return when (switchIndex) {
            0 -> {
                Braze.G2()
            }
            1 -> {
                Braze.Companion.E()
            }
            2 -> {
                BrazeImageUtils.q()
            }
            3 -> {
            }
            4 -> {
                // A new state holder is created on every call, so two calls never share one.
                mutableStateOf(false)
            }
            5 -> {
                InAppMessageSlideup.m()
            }
            6 -> {
                ScheduleDimensions(
                        spacing_06,
                        spacing_07,
                        spacing_06,
                        spacing_06,
                        spacing_04,
                        spacing_04,
                        2
                )
            }
            7 -> {
                bo.app.df.c()
            }
            8 -> {
                bo.app.ig.a()
            }
            else -> {
                // For example, an index of 9 or -1 ends up here.
                bo.app.o7.a()
            }
        }
    }
}
