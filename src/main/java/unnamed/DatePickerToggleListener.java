/*
 * Toggle click handler for a date picker. It enables W from whether the current selection is
 * complete, toggles U, flips D, then calls g(U) and f().
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final MaterialDatePicker picker;

    public DatePickerToggleListener(MaterialDatePicker materialDatePicker) {
        this.picker = materialDatePicker;
    }

    @Override
    public final void onClick(View view) {
        MaterialDatePicker materialDatePicker = this.picker;
        materialDatePicker.W.setEnabled(materialDatePicker.c().isSelectionComplete());
        materialDatePicker.U.toggle();
        // D becomes 0 only when it was 1 and 1 otherwise; e.g. 0→1, 1→0, 2→1.
        materialDatePicker.D = materialDatePicker.D == 1 ? 0 : 1;
        materialDatePicker.g(materialDatePicker.U);
        materialDatePicker.f();
    }
}
