/*
 * A no-argument lambda whose field picks one action on property. 0, 3 and any other value return
 * the result of a library call; 1 flips a boolean reference and 2 reloads WorldCupViewModel data,
 * and both of those return Unit.
 */
package unnamed

import android.widget.ImageView
import bo.app.lb
import bo.app.o6
import bo.app.z7
import com.braze.support.BrazeImageUtils
import com.valbelio.itvplayer.feature.worldcup.WorldCupViewModel
import kotlin.jvm.internal.Ref

class ImageOrActionLambda(
    @JvmField val property: Any?,
    @JvmField val field: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (field) {
        0 -> BrazeImageUtils.e(property as ImageView)
        1 -> {
            (property as Ref.BooleanRef).element = !(property as Ref.BooleanRef).element
            Unit
        }
        2 -> {
            (property as WorldCupViewModel).loadData()
            Unit
        }
        3 -> o6.a(property as lb)
        else -> z7.c(property as Class<*>)
    }
}
