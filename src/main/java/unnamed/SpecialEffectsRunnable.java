/*
 * Runnable that applies each operation's final state to its fragment's view within the given
 * container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import java.util.ArrayList;

public final class SpecialEffectsRunnable implements Runnable {
    public final DefaultSpecialEffectsController.b effects;
    public final ViewGroup container;

    public SpecialEffectsRunnable(DefaultSpecialEffectsController.b effects, ViewGroup viewGroup) {
        this.effects = effects;
        this.container = viewGroup;
    }

    @Override
    public final void run() {
        DefaultSpecialEffectsController.b effects = this.effects;
        ViewGroup viewGroup = this.container;
        // Iterates the c list of the effects group supplied at construction.
        for (DefaultSpecialEffectsController.c effect : (ArrayList<DefaultSpecialEffectsController.c>) effects.c) {
            SpecialEffectsController.Operation operation = effect.getOperation();
            View view = operation.getFragment().getView();
            // Fragments without a view are skipped, and their final state is not applied.
            if (view != null) {
                operation.getFinalState().applyState(view, viewGroup);
            }
        }
    }
}
