/*
 * Click listener that cancels its BottomSheetDialog, following the theme's
 * windowCloseOnTouchOutside setting.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final  class BottomSheetTouchOutsideListener implements View.OnClickListener {
    public final   BottomSheetDialog dialog;

    public BottomSheetTouchOutsideListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        // Nothing happens unless field k is set and the dialog is showing.
        if (bottomSheetDialog.k && bottomSheetDialog.isShowing()) {
            // The attribute is read at most once per dialog: l stores it, defaulting to true, and
            // m records that it has been read.
            if (!bottomSheetDialog.m) {
                TypedArray obtainStyledAttributes = bottomSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                bottomSheetDialog.l = obtainStyledAttributes.getBoolean(0, true);
                // A TypedArray must be recycled once its values have been read.
                obtainStyledAttributes.recycle();
                bottomSheetDialog.m = true;
            }
            if (bottomSheetDialog.l) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
