/*
 * Defers a selection update: each call passes both mutable offset refs and the state to the
 * state's static b. b therefore sees whatever the refs hold at call time.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SelectionUpdateLambda(val tmpStartOffset: Ref.LongRef,
                            val this_: TextFieldSelectionState,
                            val tmpEndOffset: Ref.LongRef) : Lambda<Unit>(0), (() -> Unit) {
    override fun invoke() {
        TextFieldSelectionState.b(tmpStartOffset, this_, tmpEndOffset)
    }
}
