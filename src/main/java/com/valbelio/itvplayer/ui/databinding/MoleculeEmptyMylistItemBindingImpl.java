/*
 * Binds the my-list empty-state layout to fixed strings; the layout is a scroll view wrapping a
 * constraint layout with one heading and two body-text includes. Construction maps five view
 * slots, links the three child bindings, and calls invalidateAll, which sets the full-refresh bit
 * 0x8 and schedules executeBindings. Each child has its own mask bit, set when that child reports
 * a whole-object change, and hasPendingBindings checks both the mask and the children.
 * executeBindings clears the mask under the lock, writes secondary color, text and centering into
 * the children only when 0x8 was set, then runs each child's bindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;

public class MoleculeEmptyMylistItemBindingImpl extends MoleculeEmptyMylistItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the scroll root, 1 the constraint layout, 2 the heading include, and 3
        // and 4 the body includes.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(
                1,
                new String[] {"atom_text_h3", "atom_text_body1", "atom_text_body1", },
                new int[] {2, 3, 4, },
                new int[] {
                        R.layout.atom_text_h3,
                        R.layout.atom_text_body1,
                        R.layout.atom_text_body1
                });
        // No view needs an id lookup, so only the include table guides the mapping.
        sViewsWithIds = null;
    }

    @NonNull
    public final ScrollView mboundView0;

    @NonNull
    public final ConstraintLayout mboundView1;

    /**
     * The mask starts with every bit set, and the constructor's invalidateAll then replaces it
     * with 0x8. Bits: 0x1 title, 0x2 first description, 0x4 second description, 0x8 full refresh.
     */
    public long mDirtyFlags = -1L;

    public MoleculeEmptyMylistItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // The slot count 5 must match the size of the include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public MoleculeEmptyMylistItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // There are 3 local fields, one per child; slots 3, 4 and 2 become the first description,
        // second description and title, following the base constructor's parameter order.
        super(bindingComponent, root, 3,
                (AtomTextBody1Binding) bindings[3],
                (AtomTextBody1Binding) bindings[4],
                (AtomTextH3Binding) bindings[2]);

        // Linking each child lets its changes arrive in onFieldChange here.
        this.emptyDescription1.setContainingBinding(this);
        this.emptyDescription2.setContainingBinding(this);
        this.emptyMyListTitle.setContainingBinding(this);

        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);

        // This must follow the view assignments, since it touches the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning overwrites and discards the per-child bits, because the full refresh
            // covers them.
            mDirtyFlags = 0x8L;
        }
        emptyMyListTitle.invalidateAll();
        emptyDescription1.invalidateAll();
        emptyDescription2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported while any child still has its own, even when this mask is zero.
        if (emptyMyListTitle.hasPendingBindings()) {
            return true;
        }
        if (emptyDescription1.hasPendingBindings()) {
            return true;
        }
        if (emptyDescription2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyMyListTitle.setLifecycleOwner(lifecycleOwner);
        emptyDescription1.setLifecycleOwner(lifecycleOwner);
        emptyDescription2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id n sets bit 1<<n: 0 title, 1 first description, 2 second description; other ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyMyListTitle((AtomTextH3Binding) object, fieldId);
            case 1:
                return onChangeEmptyDescription1((AtomTextBody1Binding) object, fieldId);
            case 2:
                return onChangeEmptyDescription2((AtomTextBody1Binding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeEmptyMyListTitle(AtomTextH3Binding EmptyMyListTitle, int fieldId) {
        // Only a whole-object change of the child counts; any other field id returns false without
        // marking anything.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyDescription1(AtomTextBody1Binding EmptyDescription1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyDescription2(AtomTextBody1Binding EmptyDescription2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a flag raised during this pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, mask 0x9 (title change plus full refresh) rewrites every value, while 0x1
        // alone rewrites nothing but still runs the child bindings below.
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyDescription1.setColor(getColorFromResource(getRoot(), R.color.text_secondary));
            this.emptyDescription1.setStaticText(getRoot().getResources().getString(R.string.my_list_empty_paragraph_1));
            this.emptyDescription1.setTextAlign(Gravity.CENTER);
            this.emptyDescription2.setColor(getColorFromResource(getRoot(), R.color.text_secondary));
            this.emptyDescription2.setStaticText(getRoot().getResources().getString(R.string.my_list_empty_paragraph_2));
            this.emptyDescription2.setTextAlign(Gravity.CENTER);
            // The title gets text and centering but no color.
            this.emptyMyListTitle.setStaticText(getRoot().getResources().getString(R.string.my_list_empty_title));
            this.emptyMyListTitle.setTextAlign(Gravity.CENTER);
        }
        // Child bindings run now, so the values set above reach their views in this pass.
        executeBindingsOn(this.emptyMyListTitle);
        executeBindingsOn(this.emptyDescription1);
        executeBindingsOn(this.emptyDescription2);
    }

}
