/*
 * Supplies IntOffset.Zero; the shared companion instance avoids allocating a new supplier for each
 * use.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset

class ZeroIntOffsetSupplier : Function0<IntOffset> {

    override final operator fun invoke(): IntOffset {
        return IntOffset.Zero
    }

    companion object {
        val instance: ZeroIntOffsetSupplier = ZeroIntOffsetSupplier()
    }
}
