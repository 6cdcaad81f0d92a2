/*
 * Draws a RecyclerView item while it is being dragged or swiped, raising its elevation above every
 * sibling and moving it by the given offsets. clearView then restores the item. The original
 * elevation is kept in a view tag that onDraw writes once per gesture and clearView reads and
 * removes, so each gesture needs both calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.R;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class ElevationItemTouchUIUtil implements ItemTouchUIUtil {
    public static final ElevationItemTouchUIUtil INSTANCE = new ElevationItemTouchUIUtil();

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Because of the null tag check, the lift happens only on the first active draw of a
        // gesture, and later frames only translate the item.
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            // Lift the active item above every other child, remembering its original elevation
            Float valueOf = Float.valueOf(ViewCompat.getElevation(view));
            int childCount = recyclerView.getChildCount();
            // Starts at 0, so if every sibling has elevation 0 or below, the item gets 1. With
            // siblings at 2 and 4, it gets 5.
            float f = 0.0f;
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != view) {
                    float elevation = ViewCompat.getElevation(childAt);
                    if (elevation > f) {
                        f = elevation;
                    }
                }
            }
            ViewCompat.setElevation(view, 1.0f + f);
            // Stored after lifting, so clearView restores the value from before the drag and not
            // the raised one.
            view.setTag(R.id.item_touch_helper_previous_elevation, valueOf);
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    }

    @Override
    public final void clearView(View view) {
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        // If no Float was stored, the restore is skipped, but the tag and translations are still
        // reset.
        if (tag instanceof Float) {
            ViewCompat.setElevation(view, ((Number) tag).floatValue());
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    @Override
    public final void onSelected(View view) {
    }
}
