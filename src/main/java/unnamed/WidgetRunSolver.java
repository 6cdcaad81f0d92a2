/*
 * Subclass that only passes its WidgetRun to the superclass constructor and adds no behavior.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class WidgetRunSolver extends androidx.constraintlayout.core.widgets.analyzer.a_2 {

    public WidgetRunSolver(WidgetRun run) {
        super(run);
    }


}
