/*
 * Concrete binding for value_proposition_fragment that wires five included atom layouts under a
 * ConstraintLayout root and pushes text, colours and button models into them. A long bit mask,
 * mDirtyFlags, records what has changed: bits 0 to 4 mark a child binding, bit 5 the view model
 * and bit 6 a full invalidation. setViewModel, onFieldChange and invalidateAll set bits, and
 * setViewModel and invalidateAll also request a rebind. executeBindings later copies and clears
 * the mask under the lock, applies only the groups whose bits are set, then runs each child's
 * pending bindings. The constructor ends with invalidateAll, so the first pass sets every static
 * value.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.ui.BR;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.main.myitv.valueproposition.ValuePropositionViewModel;

public class ValuePropositionFragmentBindingImpl extends ValuePropositionFragmentBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots, where slot 0 is the root. The five includes sit inside slot 0 and fill slots 1 to
    // 5, so the names, slot indices and layout ids must line up position by position.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"atom_text_h1", "atom_text_body1", "atom_button_primary", "atom_text_body1", "atom_button_text_only_body1"},
        new int[] {1, 2, 3, 4, 5},
        new int[] {R.layout.atom_text_h1,
            R.layout.atom_text_body1,
            R.layout.atom_button_primary,
            R.layout.atom_text_body1,
            R.layout.atom_button_text_only_body1});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ValuePropositionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns a six-entry array indexed as in sIncludes,
    // which the three-argument constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ValuePropositionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the count of observed local fields, one per child, matching cases 0 to 4 in
    // onFieldChange. The array order (title at 1, sign-up button at 5) differs from the parameter
    // order, so each index must match its cast.
    super(bindingComponent, root, 5
        , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[2]
        , (com.valbelio.itvplayer.ui.databinding.AtomButtonPrimaryBinding) bindings[3]
        , (com.valbelio.itvplayer.ui.databinding.AtomButtonTextOnlyBody1Binding) bindings[5]
        , (com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) bindings[4]
        , (com.valbelio.itvplayer.ui.databinding.AtomTextH1Binding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked this view for mapBindings.
    this.mboundView0.setTag(null);
    // Each child is linked to this binding so that its rebind requests are routed through this
    // one.
    setContainedBinding(this.valuePropositionDescriptionTextView);
    setContainedBinding(this.valuePropositionSignInButton);
    setContainedBinding(this.valuePropositionSignUpButton);
    setContainedBinding(this.valuePropositionSignUpText);
    setContainedBinding(this.valuePropositionTitleTextView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not OR-ed, so any earlier bits are replaced. 0x40 & 0x60 = 0x40, which is
        // non-zero, so a full invalidation also reapplies the button models as well as the static
        // values.
        mDirtyFlags = 0x40L;
    }
    // Each child is reset too, so the included layouts refresh fully on the next pass.
    valuePropositionTitleTextView.invalidateAll();
    valuePropositionDescriptionTextView.invalidateAll();
    valuePropositionSignInButton.invalidateAll();
    valuePropositionSignUpText.invalidateAll();
    valuePropositionSignUpButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, child bits 0 to 4 included, means work is pending, and the children are not
        // consulted.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The children are checked in turn, and the first one with pending work ends the search.
    if (valuePropositionTitleTextView.hasPendingBindings()) {
        return true;
    }
    if (valuePropositionDescriptionTextView.hasPendingBindings()) {
        return true;
    }
    if (valuePropositionSignInButton.hasPendingBindings()) {
        return true;
    }
    if (valuePropositionSignUpText.hasPendingBindings()) {
        return true;
    }
    if (valuePropositionSignUpButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted, and any other id returns false and changes nothing. A value
    // of the wrong type makes the cast throw ClassCastException.
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
          setViewModel((ValuePropositionViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable ValuePropositionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 5 (0x20) makes the next executeBindings read both button models from the new model.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is passed down to every included binding so that values observed inside them
    // follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    valuePropositionTitleTextView.setLifecycleOwner(lifecycleOwner);
    valuePropositionDescriptionTextView.setLifecycleOwner(lifecycleOwner);
    valuePropositionSignInButton.setLifecycleOwner(lifecycleOwner);
    valuePropositionSignUpText.setLifecycleOwner(lifecycleOwner);
    valuePropositionSignUpButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 4 match dirty bits 0 to 4, not the constructor order: 0 is the sign-up text,
    // 1 the title, 2 the description, 3 the sign-in button and 4 the sign-up button. Unknown ids
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeValuePropositionSignUpText((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
      case 1 :
        return onChangeValuePropositionTitleTextView((com.valbelio.itvplayer.ui.databinding.AtomTextH1Binding) object, fieldId);
      case 2 :
        return onChangeValuePropositionDescriptionTextView((com.valbelio.itvplayer.ui.databinding.AtomTextBody1Binding) object, fieldId);
      case 3 :
        return onChangeValuePropositionSignInButton((com.valbelio.itvplayer.ui.databinding.AtomButtonPrimaryBinding) object, fieldId);
      case 4 :
        return onChangeValuePropositionSignUpButton((com.valbelio.itvplayer.ui.databinding.AtomButtonTextOnlyBody1Binding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeValuePropositionSignUpText(AtomTextBody1Binding ValuePropositionSignUpText, int fieldId) {
    // Only a BR._all change marks this child dirty. Any other field id returns false and leaves
    // the mask untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeValuePropositionTitleTextView(AtomTextH1Binding ValuePropositionTitleTextView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeValuePropositionDescriptionTextView(AtomTextBody1Binding ValuePropositionDescriptionTextView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeValuePropositionSignInButton(AtomButtonPrimaryBinding ValuePropositionSignInButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeValuePropositionSignUpButton(AtomButtonTextOnlyBody1Binding ValuePropositionSignUpButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared in one locked step, so a change arriving during this pass
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valbelio.itvplayer.ui.atom.AtomButtonTextOnly viewModelSignUpAtomButtonTextOnly = null;
    com.valbelio.itvplayer.ui.main.myitv.valueproposition.ValuePropositionViewModel viewModel = mViewModel;
    com.valbelio.itvplayer.ui.atom.AtomButtonPrimary viewModelSignInAtomButtonPrimary = null;

    // 0x60 covers bit 5 (view model) and bit 6 (full invalidation). For example, flags 0x20 pass
    // the test but 0x01 alone does not, and a null model leaves both button models null.
    if ((dirtyFlags & 0x60L) != 0) {



        if (viewModel != null) {
          // read viewModel.signUpAtomButtonTextOnly
          viewModelSignUpAtomButtonTextOnly = viewModel.signUpAtomButtonTextOnly;
          // read viewModel.signInAtomButtonPrimary
          viewModelSignInAtomButtonPrimary = viewModel.signInAtomButtonPrimary;
        }
    }
    // Only a full invalidation (bit 6) rewrites the resource strings and colours, since no
    // variable feeds them.
    if ((dirtyFlags & 0x40L) != 0) {

      this.valuePropositionDescriptionTextView.setStaticText(getRoot().getResources().getString(com.valbelio.itvplayer.ui.R.string.my_itv_sign_in_message));
      this.valuePropositionDescriptionTextView.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), com.valbelio.itvplayer.ui.R.color.text_primary));
      this.valuePropositionDescriptionTextView.setTextAlign(0x11);
      this.valuePropositionSignUpButton.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), com.valbelio.itvplayer.ui.R.color.brand_primary));
      this.valuePropositionSignUpText.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), com.valbelio.itvplayer.ui.R.color.text_secondary));
      this.valuePropositionSignUpText.setStaticText(getRoot().getResources().getString(com.valbelio.itvplayer.ui.R.string.don_t_have_an_account));
      this.valuePropositionTitleTextView.setStaticText(getRoot().getResources().getString(com.valbelio.itvplayer.ui.R.string.my_itv));
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // These run whenever the model bit or the invalidation bit is set, even when they pass null.
      this.valuePropositionSignInButton.setViewModel(viewModelSignInAtomButtonPrimary);
      this.valuePropositionSignUpButton.setViewModel(viewModelSignUpAtomButtonTextOnly);
    }
    // The children execute last, after this pass has pushed their new inputs into them.
    executeBindingsOn(valuePropositionTitleTextView);
    executeBindingsOn(valuePropositionDescriptionTextView);
    executeBindingsOn(valuePropositionSignInButton);
    executeBindingsOn(valuePropositionSignUpText);
    executeBindingsOn(valuePropositionSignUpButton);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): valuePropositionSignUpText
      flag 1 (0x2L): valuePropositionTitleTextView
      flag 2 (0x4L): valuePropositionDescriptionTextView
      flag 3 (0x8L): valuePropositionSignInButton
      flag 4 (0x10L): valuePropositionSignUpButton
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
