/*
 * Click action that reports the opposite of the captured checked value, e.g. true is reported as
 * false.
 */
package unnamed

import kotlin.jvm.functions.Function0

class ToggleCallback(val onCheckedChange: Function1<Boolean, Unit>, val checked: Boolean) : Function0<Unit> {
    override fun invoke() {
        onCheckedChange.invoke(!checked)
    }
}
