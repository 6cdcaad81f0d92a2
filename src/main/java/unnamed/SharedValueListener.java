/*
 * Reacts to shared-value changes on a motion layout by starting a view transition on matching
 * children. Each change is first recorded as the transition's current shared value. If the change
 * is for the watched id and differs from the previously recorded value, the transition is applied
 * to every child that passes its check. Each application uses the layout's current state and
 * constraint set.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.constraintlayout.motion.widget.ViewTransitionController;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.SharedValues;

public final class SharedValueListener implements SharedValues.SharedValuesListener {
    public final ViewTransitionController controller;
    public final int sharedValueId;
    public final boolean sharedValueLaunch;
    public final ViewTransition transition;
    public final int expectedValue;

    public SharedValueListener(ViewTransitionController controller, ViewTransition vt, int sharedValueId, boolean sharedValueLaunch, int expectedValue) {
        this.controller = controller;
        this.transition = vt;
        this.sharedValueId = sharedValueId;
        this.sharedValueLaunch = sharedValueLaunch;
        this.expectedValue = expectedValue;
    }

    @Override
    public final void onNewValue(int id, int previousValue, int newValue) {
        int j;
        MotionLayout ml = this.controller.a;
        int previousCurrently = this.transition.getSharedValueCurrent();
        // The new value is stored before any check and for every id, so the next call compares
        // against it even when this call does nothing.
        this.transition.setSharedValueCurrent(newValue);
        if (this.sharedValueId == id && previousCurrently != newValue) {
            // With launch set, the transition fires only when the value reaches expectedValue;
            // otherwise it fires on a change to any other value. With expected 3, launch mode acts
            // on 2 to 3, and the other mode acts on 3 to 4.
            if (this.sharedValueLaunch) {
                if (this.expectedValue == newValue) {
                    int childs = ml.getChildCount();
                    for (j = 0; j < childs; ++j) {
                        View child = ml.getChildAt(j);
                        if (this.transition.c(child)) {
                            // The current state and its constraint set are read again for each
                            // matching child.
                            int id2 = ml.getCurrentState();
                            ConstraintSet current = ml.getConstraintSet(id2);
                            this.transition.a(this.controller, ml, id2, current, child);
                        }
                    }
                }
            } else if (this.expectedValue != newValue) {
                int childs = ml.getChildCount();
                for (j = 0; j < childs; ++j) {
                    View child = ml.getChildAt(j);
                    if (this.transition.c(child)) {
                        int id2 = ml.getCurrentState();
                        ConstraintSet current = ml.getConstraintSet(id2);
                        this.transition.a(this.controller, ml, id2, current, child);
                    }
                }
            }
        }
    }
}
