/*
 * Returns the fixed rectangle's top-left corner as an IntOffset each time it is invoked.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect

public class IntRectTopLeftOffset public constructor(
private val rect: IntRect,
) :
    Function0<IntOffset> {
    public override fun invoke(): IntOffset = this.rect.topLeft
}
