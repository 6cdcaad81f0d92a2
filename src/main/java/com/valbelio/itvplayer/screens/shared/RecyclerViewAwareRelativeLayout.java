package com.valbelio.itvplayer.screens.shared;

import android.content.Context;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.views.stickyheader.StickyHeaderLayoutManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An abstract class which allows for common behaviour in layouts contained within recycler views.
 *
 */
public abstract class RecyclerViewAwareRelativeLayout extends RelativeLayout {

    /**

     * Subclasses should override this method to receive scroll event callbacks, instead of setting
     * their own scroll listeners.
     *
     * @param recyclerView The recyclerView which is being scrolled
     * @param dx The amount of pixels scrolled horizontally
     * @param dy The amount of pixels scrolled vertically
     */
    protected abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);

    @Retention(RetentionPolicy.SOURCE)
    public @interface RelativeRecyclerViewPosition {}

    /**
     * Values returned by getPositionRelativeToRecyclerView; NO_PARENT is private and is returned
     * only when no RecyclerView ancestor is found.
     */
    public static final int INSIDE = 2;
    public static final int ABOVE = 0;
    public static final int BELOW = 1;
    private static final int NO_PARENT = 3;

    private static final String TAG = RecyclerViewAwareRelativeLayout.class.getSimpleName();

    private RecyclerView recyclerView;
    /**
     * A single listener instance is kept so the same object can be removed again in
     * onDetachedFromWindow.
     */
    private final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {

        @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerViewAwareRelativeLayout.this.onScrolled(recyclerView, dx, dy);
        }

    };

    public RecyclerViewAwareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RecyclerViewAwareRelativeLayout(Context context) {
        this(context, null);
    }

    public RecyclerViewAwareRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        //Stop crash if this is called in the visual editor
        if (!isInEditMode()){

            // The RecyclerView is resolved on every attach and kept until detach; a parent that is
            // neither a RecyclerView nor this layout type throws here.
            this.recyclerView = getRecyclerView();

            //Register a scroll listener on the the ancestor recyclerView
            if (this.recyclerView != null) {
                this.recyclerView.addOnScrollListener(this.listener);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        //Unregister the scroll listener
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(this.listener);
        }

        // Clearing the reference means a detached view no longer holds the RecyclerView, and a
        // second detach does not try to remove the listener again.
        this.recyclerView = null;
    }

    /**
     * Returns the position of the view relative to the viewport. Described by {@link RelativeRecyclerViewPosition}.
     */
    protected @RelativeRecyclerViewPosition int getPositionRelativeToRecyclerView() {
        RecyclerView recyclerView = getRecyclerView();

        if (recyclerView != null) {
            // This assumes the RecyclerView uses StickyHeaderLayoutManager; another layout manager
            // throws ClassCastException and a missing one throws NullPointerException.
            StickyHeaderLayoutManager layoutManager = (StickyHeaderLayoutManager) recyclerView.getLayoutManager();
            return layoutManager.getPositionRelativeToRecyclerView(getRecyclerViewChild());
        } else {
            //Has no parent
            return NO_PARENT;
        }
    }

    /**
     * Fetch a reference to the full RecycerView which this layout (indirectly) resides in.
     *
     * @return The full recycler view or null if one could not be found
     *
     */
    @Nullable
    private RecyclerView getRecyclerView() {
        RecyclerView recyclerView;

        // The lookup walks up through nested layouts of this type until it reaches a RecyclerView;
        // a null parent anywhere in the chain gives null instead of an error.
        if (this.getParent() instanceof RecyclerView) {
            recyclerView = (RecyclerView) getParent();
        } else if (this.getParent() instanceof RecyclerViewAwareRelativeLayout) {
            //This is to handle nested RecyclerViewAwareRelativeLayout
            recyclerView = ((RecyclerViewAwareRelativeLayout) getParent()).getRecyclerView();
        } else if (this.getParent() == null) {
            recyclerView = null;
        } else {
            throw new RuntimeException("Error: Parent of " + TAG + " is not RecyclerView");
        }

        return recyclerView;
    }

    /**
     * The child of the recycler view which this view is contained within.
     */
    private View getRecyclerViewChild() {
        View child;

        // Unlike getRecyclerView, a null parent reaches the else branch and throws, so this is
        // only called once a RecyclerView ancestor has been found.
        if (this.getParent() instanceof RecyclerView) {
            child = this;
        } else if (this.getParent() instanceof RecyclerViewAwareRelativeLayout) {
            //This is to handle nested RecyclerViewAwareRelativeLayout
            child = ((RecyclerViewAwareRelativeLayout) this.getParent()).getRecyclerViewChild();
        } else {
            throw new RuntimeException("Error: Parent of " + TAG + " is not RecyclerView");
        }

        return child;
    }

}
