/*
 * Accessibility action that moves the captured side sheet to the captured state when performed. It
 * ignores the view and arguments.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateCommand implements AccessibilityViewCommand {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetStateCommand(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.state = i;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        int i = SideSheetBehavior.y;
        this.behavior.setState(this.state);
        // Reports the action as handled on every call, even when setState leaves the state
        // unchanged.
        return true;
    }
}
