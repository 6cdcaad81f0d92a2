/*
 * Click handler that empties the delegate's edit text and then asks the delegate to refresh its
 * state.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
    public final ClearTextIconDelegate delegate;

    public ClearTextClickListener(ClearTextIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText editText = this.delegate.editText;
        // With no edit text attached, the click does nothing, and refreshState is not called
        // either.
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        if (text != null) {
            text.clear();
        }
        // This runs only after any clearing, and it also runs when getText returned null.
        this.delegate.refreshState();
    }
}
