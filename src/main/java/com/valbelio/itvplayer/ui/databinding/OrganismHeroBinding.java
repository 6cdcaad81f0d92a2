/*
 * Abstract base for the hero binding. It exposes the hero layout's parts: included bindings for
 * the background image, title, subtitle, description, channel-logo details and primary button,
 * plus a tag group view and an optional guideline and guideline title. It keeps the current
 * OrganismHero model for the concrete binding to apply. Its static inflate and bind methods
 * resolve the organism_hero layout through ViewDataBinding, using either a given component or the
 * default one.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.molecule.MoleculeTagGroupView;
import com.valbelio.itvplayer.ui.organism.OrganismHero;

public abstract class OrganismHeroBinding extends ViewDataBinding {
  @NonNull
  public final MoleculeGradientImageBinding background;

  @NonNull
  public final AtomTextBody1Binding description;

  @NonNull
  public final MoleculeChannelLogoProgrammeDetailsBinding details;

  /**
   * Nullable, unlike most members, so callers must check it before use; the same holds for
   * metaVerticalGuideline.
   */
  @Nullable
  public final AtomTextH1Binding guidelineTitle;

  @Nullable
  public final Guideline metaVerticalGuideline;

  @NonNull
  public final AtomButtonPrimaryBinding primaryButton;

  @NonNull
  public final AtomTextH3Binding subtitle;

  /**
   * A custom view reference rather than an included binding, so this class sets no view model on
   * it.
   */
  @NonNull
  public final MoleculeTagGroupView tags;

  @NonNull
  public final AtomTextH1Binding title;

  /**
   * Bindable model field; getViewModel returns it, and setting it is left to the concrete binding.
   */
  @Bindable
  public OrganismHero mViewModel;

  /**
   * Only stores the references it is given; the local field count is passed up to ViewDataBinding.
   */
  public OrganismHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoleculeGradientImageBinding background, AtomTextBody1Binding description,
      MoleculeChannelLogoProgrammeDetailsBinding details, AtomTextH1Binding guidelineTitle,
      Guideline metaVerticalGuideline, AtomButtonPrimaryBinding primaryButton,
      AtomTextH3Binding subtitle, MoleculeTagGroupView tags, AtomTextH1Binding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.description = description;
    this.details = details;
    this.guidelineTitle = guidelineTitle;
    this.metaVerticalGuideline = metaVerticalGuideline;
    this.primaryButton = primaryButton;
    this.subtitle = subtitle;
    this.tags = tags;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable OrganismHero viewModel);

  @Nullable
  public OrganismHero getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrganismHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrganismHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganismHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the organism_hero layout; root and attachToRoot act as in
    // LayoutInflater.
    return ViewDataBinding.<OrganismHeroBinding>inflateInternal(inflater, R.layout.organism_hero, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrganismHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<OrganismHeroBinding>inflateInternal(inflater, R.layout.organism_hero, null, false, component);
  }

  public static OrganismHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganismHeroBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this type, using the organism_hero layout id.
    return (OrganismHeroBinding)bind(component, view, R.layout.organism_hero);
  }
}
