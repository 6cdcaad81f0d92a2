package unnamed

import android.text.StaticLayout

/**
 * Single hook that turns one StaticLayoutParams bundle into a StaticLayout.
 */
public interface TextLayoutFactory {
    /**
     * Returns a StaticLayout for the given parameters.
     */
    public fun createLayout(param: StaticLayoutParams): StaticLayout
}
