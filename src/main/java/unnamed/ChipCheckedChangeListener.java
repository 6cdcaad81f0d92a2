/*
 * Forwards a chip's checked-state change to two listeners stored on the Chip, skipping either when
 * null. The MaterialCheckable listener in field j is called first and receives the Chip itself;
 * the CompoundButton listener in field i follows and receives the button that was passed in.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip2) {
        this.chip = chip2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MaterialCheckable.OnCheckedChangeListener<Chip> onCheckedChangeListener = this.chip.j;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this.chip, isChecked);
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener2 = this.chip.i;
        if (onCheckedChangeListener2 != null) {
            onCheckedChangeListener2.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
