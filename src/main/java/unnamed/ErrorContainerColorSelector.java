/*
 * Maps any input to the error-container dynamic color from the captured MaterialDynamicColors; the
 * function's argument is not read.
 */
package unnamed;

import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ErrorContainerColorSelector implements Function {
    public final MaterialDynamicColors colors;

    public ErrorContainerColorSelector(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return this.colors.errorContainer();
    }
}
