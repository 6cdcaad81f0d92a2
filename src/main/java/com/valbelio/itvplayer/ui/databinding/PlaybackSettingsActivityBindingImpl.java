/*
 * Concrete binding for the playback settings screen; it resolves the root ConstraintLayout and
 * five id-tagged views into slots and, with no variables or observed fields, its bind cycle only
 * raises and clears one dirty bit.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valbelio.itvplayer.ui.R;

public class PlaybackSettingsActivityBindingImpl extends PlaybackSettingsActivityBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 5, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.playbackSettingsDescription, 2);
    sViewsWithIds.put(R.id.playbackSettingsRadioGroup, 3);
    sViewsWithIds.put(R.id.playbackSettingsWifiMobile, 4);
    sViewsWithIds.put(R.id.playbackSettingsWifiOnly, 5);
  }

  public PlaybackSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots, the root and five views, and no include table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private PlaybackSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slot numbers above, so the Toolbar from slot 1 is passed last.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RadioGroup) bindings[3]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[5]
        , (Toolbar) bindings[1]
        );
    ConstraintLayout _mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to it.
    _mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared; the id and value are ignored and true is returned.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the mask is the whole pass, so hasPendingBindings returns false afterward.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
