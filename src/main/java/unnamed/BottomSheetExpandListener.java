package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Opens the sheet at full window height, fully expanded, with no collapsed stop.
 */
public final class BottomSheetExpandListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        // A dialog without the design bottom sheet view is left as it is.
        if (bottomSheet == null) {
            return;
        }

        // requestLayout applies the new height.
        bottomSheet.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
        bottomSheet.requestLayout();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

        // With fitToContents off and an expanded offset of 0, expanded means
        // flush with the top of the parent.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setFitToContents(false);
        behavior.setSkipCollapsed(true);
        behavior.setExpandedOffset(0);
    }
}
