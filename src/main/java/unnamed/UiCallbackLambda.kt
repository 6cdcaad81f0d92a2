/*
 * Packs several small callbacks into one function object, chosen by variant. They format a map
 * entry as key=value text, pass the pair on to static members of BannerView and
 * UserJavascriptInterfaceBase, mark a tooltip as shown, add a text item to a lazy list, dispose a
 * subscription, and set a text-size state. Captured and value are cast per variant, so each caller
 * must pair them correctly or get a ClassCastException. Only variant 0 returns a value built here.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.TextUnit
import com.braze.BrazeUser
import com.braze.enums.NotificationSubscriptionType
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.banners.BannerView
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.feature.home.HomeViewModel
import io.reactivex.disposables.Disposable

/**
 * Shared callback body; [variant] selects which captured behaviour runs.
 */
class UiCallbackLambda(val captured: Any?, val variant: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                // Formats a map entry, guarding against the map containing itself.
                val map = captured as AbstractMap<*, *>
                val entry = value as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // For example, the entry of {a=1} gives "a=1", while a map stored as its own value
                // gives "a=(this Map)", which avoids endless recursion through toString.
                val keyed = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                return keyed.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
            1 -> return BannerView.h(captured as BannerView?, value as Double?)
            2 -> {
                val model = captured as HomeViewModel
                val type = value as TooltipType
                model.setTooltipsShownToUser(type)
                return Unit
            }
            3 -> {
                val message = captured as String
                val lazyColumn = value as LazyListScope
                // Adds a single item to the list, built from the captured message.
                lazyColumn.item(
                    content = composableLambdaInstance(738466195, true, TextItemContent(message))
                        as @Composable LazyItemScope.() -> Unit
                )
                return Unit
            }
            4 -> {
                val disposable = captured as Disposable
                disposable.dispose()
                return Unit
            }
            5 -> {
                (captured as MutableState<TextUnit>).value = value as TextUnit
                return Unit
            }
            else -> return UserJavascriptInterfaceBase.y(
                captured as NotificationSubscriptionType?,
                value as BrazeUser?
            )
        }
    }
}
