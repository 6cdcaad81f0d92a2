/*
 * Keyboard handling for a two-chip time entry. Pressing the editor's Next action, or typing a
 * second digit into the hour field, moves selection to the minute chip, and backspace in an empty
 * minute field moves it back. updateSelection keeps both chips' checked states and the model's
 * step field in agreement.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.timepicker.ChipTextInputComboView;

public final class TimeInputKeyListener implements TextView.OnEditorActionListener, View.OnKeyListener {
    public final ChipTextInputComboView hourChip;
    public final ChipTextInputComboView minuteChip;
    public final TimePickerState model;
    public boolean isHandlingKey = false;

    public TimeInputKeyListener(ChipTextInputComboView chipTextInputComboView, ChipTextInputComboView chipTextInputComboView2, TimePickerState timePickerState) {
        this.hourChip = chipTextInputComboView;
        this.minuteChip = chipTextInputComboView2;
        this.model = timePickerState;
    }

    /**
     * Only 12 checks the minute chip and only 10 checks the hour chip. Any other value unchecks
     * both but is still stored as step.
     */
    public final void updateSelection(int i) {
        this.minuteChip.setChecked(i == 12);
        this.hourChip.setChecked(i == 10);
        this.model.step = i;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 5 is EditorInfo.IME_ACTION_NEXT, and only that action is consumed.
        boolean z = i == 5;
        if (z) {
            updateSelection(12);
        }
        return z;
    }

    // Moves focus between the two fields on backspace in an empty field or after two digits are typed
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // This guard lets a key event that arrives while one is already being handled pass through
        // unhandled. Every exit resets the flag.
        if (this.isHandlingKey) {
            return false;
        }
        this.isHandlingKey = true;
        EditText editText = (EditText) view;
        if (this.model.step == 12) {
            // In the minute step, a key-down of KEYCODE_DEL (67) in an empty field moves selection
            // back to the hour chip and consumes the event.
            if (i != 67 || keyEvent.getAction() != 0 || !TextUtils.isEmpty(editText.getText())) {
                // In any other case, a two-character field with the cursor at the start is
                // cleared, so the typed key begins a fresh value. The event is still not consumed.
                if (editText.getSelectionStart() != 0 || editText.length() != 2) {
                    this.isHandlingKey = false;
                    return false;
                }
                editText.getText().clear();
                this.isHandlingKey = false;
                return false;
            }
            updateSelection(10);
            this.isHandlingKey = false;
            return true;
        }
        Editable text = editText.getText();
        if (text == null) {
            this.isHandlingKey = false;
            return false;
        }
        // In the hour step, releasing a digit key (codes 7 to 16) with the cursor after exactly
        // two characters advances to the minute chip and consumes the release.
        if (i < 7 || i > 16 || keyEvent.getAction() != 1 || editText.getSelectionStart() != 2 || text.length() != 2) {
            // The same clearing rule as in the minute step applies to a full field with the cursor
            // at position 0.
            if (editText.getSelectionStart() != 0 || editText.length() != 2) {
                this.isHandlingKey = false;
                return false;
            }
            editText.getText().clear();
            this.isHandlingKey = false;
            return false;
        }
        updateSelection(12);
        this.isHandlingKey = false;
        return true;
    }
}
