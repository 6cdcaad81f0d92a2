/*
 * ConstraintLayout that inflates a radial layout into itself and paints a rounded shape
 * background. It schedules a layout-updating runnable whenever a child is added or removed. Its
 * radius comes from the materialCircleRadius style attribute. Each child change posts the updater
 * through the view's Handler after removing any pending copy, so a burst of changes leads to one
 * run.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;

public class RadialViewGroup extends ConstraintLayout {
    public final MaterialShapeDrawable backgroundDrawable;
    public final DeferredActionRunner2 layoutUpdater;
    /**
     * In pixels, and zero when the attribute is absent.
     */
    public int radius;

    public RadialViewGroup(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        this.backgroundDrawable = new MaterialShapeDrawable();
        // A corner size of half the bounds makes the corners fully round.
        this.backgroundDrawable.setCornerSize(new RelativeCornerSize(0.5f));
        this.backgroundDrawable.setFillColor(ColorStateList.valueOf(-1));
        ViewCompat.setBackground(this, backgroundDrawable);
        // The TypedArray has to be recycled after reading, which happens only after the runner is
        // built.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RadialViewGroup, defStyleAttr, 0);
        this.radius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.RadialViewGroup_materialCircleRadius, 0);
        // One updater instance serves every post, which lets removeCallbacks find and drop the
        // pending copy.
        this.layoutUpdater = new DeferredActionRunner2(this);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void addView(final View view,
                        final int n,
                        final ViewGroup.LayoutParams layoutParams) {
        super.addView(view, n, layoutParams);
        // Children without an id get a generated one, since ConstraintLayout constraints refer to
        // views by id.
        if (view.getId() == View.NO_ID) {
            view.setId(ViewCompat.generateViewId());
        }
        final Handler handler = this.getHandler();
        // An unattached view has no Handler, so changes made before attachment post nothing.
        if (handler != null) {
            handler.removeCallbacks(this.layoutUpdater);
            handler.post(this.layoutUpdater);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.c();
    }

    @Override
    public final void onViewRemoved(final View view) {
        super.onViewRemoved(view);
        final Handler handler = this.getHandler();
        if (handler != null) {
            // Same remove-then-post order as in addView, so add and remove events share one
            // pending update.
            handler.removeCallbacks(this.layoutUpdater);
            handler.post(this.layoutUpdater);
        }
    }

    @Override
    public final void setBackgroundColor(final int n) {
        // The color sets the shape drawable's fill rather than replacing the background, so the
        // rounded shape stays.
        this.backgroundDrawable.setFillColor(ColorStateList.valueOf(n));
    }

    public void c() {
        throw null;
    }

}
