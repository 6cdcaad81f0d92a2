/*
 * Accessibility command that moves a bottom sheet to the state chosen at construction when it is
 * performed.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCommand implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateCommand(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The view and the command arguments are ignored, and only the stored state is applied.
        this.behavior.setState(this.state);
        // Returning true reports the action as handled, whatever state the behavior ends up in.
        return true;
    }
}
