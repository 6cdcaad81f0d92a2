/*
 * IntConsumer that sets the entry at the given index of the static array WstxInputData.a to true.
 */
package unnamed;

import com.ctc.wstx.io.WstxInputData;

import java.util.function.IntConsumer;

public final class IndexFlagSetter implements IntConsumer {
    @Override
    public final void accept(int index) {
        WstxInputData.a[index] = true;
    }
}
