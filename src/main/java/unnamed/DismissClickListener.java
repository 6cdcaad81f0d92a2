/*
 * Click listener that dismisses the held zzy dialog on every click, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.cast.zzy;

public final class DismissClickListener implements View.OnClickListener {
    public final zzy dialog;

    public DismissClickListener(zzy dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
