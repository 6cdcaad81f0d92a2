/*
 * Reacts to an item selection in an adapter view by calling setListSelectionHidden(false) on the
 * popup's drop-down list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ListPopupWindow popupWindow;

    /**
     * Clearing the selection needs no action.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public PopupSelectionListener(ListPopupWindow listPopupWindow) {
        this.popupWindow = listPopupWindow;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        PopupDropDownList dropDownList;
        // Position -1 is the adapter view's invalid position, and a null list leaves nothing to
        // update, so either case returns early.
        if (i == -1 || (dropDownList = this.popupWindow.c_3) == null) {
            return;
        }
        dropDownList.setListSelectionHidden(false);
    }
}
