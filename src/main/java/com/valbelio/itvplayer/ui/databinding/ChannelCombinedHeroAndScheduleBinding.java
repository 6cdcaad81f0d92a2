/*
 * Declares the typed view holder for the channel hero-and-schedule layout, which the two concrete
 * bindings in this package extend. Each subclass finds its views and nested bindings and passes
 * them to this constructor. Three of the fields are bindings of included layouts rather than plain
 * views. container and heroViewBottomPadding are nullable because each subclass supplies only one
 * of them and passes null for the other. The static inflate and bind methods create a binding for
 * R.layout.channel_combined_hero_and_schedule or attach one to it, and the concrete subclass then
 * pushes the view model into the nested bindings.
 */
package com.valbelio.itvplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelHeroView;
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelScheduleView;
import com.valbelio.itvplayer.ui.organism.OrganismChannelHero;

public abstract class ChannelCombinedHeroAndScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ChannelHeroView channelHeroView;

  @NonNull
  public final AtomButtonPrimaryCenterImageBinding channelPlayButton;

  @NonNull
  public final MoleculeProgressBarTextBinding channelProgressBar;

  @NonNull
  public final ChannelScheduleView channelScheduleView;

  @NonNull
  public final AtomButtonSecondaryCenterImageBinding channelStartAgainButton;

  /**
   * Null in the variant whose layout has no such view group, so callers must check it before use.
   */
  @Nullable
  public final ConstraintLayout container;

  /**
   * Null in the variant that lacks this padding view.
   */
  @Nullable
  public final View heroViewBottomPadding;

  @Bindable
  public OrganismChannelHero mViewModel;

  public ChannelCombinedHeroAndScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChannelHeroView channelHeroView,
      AtomButtonPrimaryCenterImageBinding channelPlayButton,
      MoleculeProgressBarTextBinding channelProgressBar, ChannelScheduleView channelScheduleView,
      AtomButtonSecondaryCenterImageBinding channelStartAgainButton, ConstraintLayout container,
      View heroViewBottomPadding) {
    // _localFieldCount sizes the base class's table of observed fields. Both subclasses pass 3,
    // one for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelHeroView = channelHeroView;
    this.channelPlayButton = channelPlayButton;
    this.channelProgressBar = channelProgressBar;
    this.channelScheduleView = channelScheduleView;
    this.channelStartAgainButton = channelStartAgainButton;
    this.container = container;
    this.heroViewBottomPadding = heroViewBottomPadding;
  }

  @Nullable
  public OrganismChannelHero getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind; they do not update the
   * views at once.
   */
  public abstract void setViewModel(@Nullable OrganismChannelHero viewModel);

  @NonNull
  public static ChannelCombinedHeroAndScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelCombinedHeroAndScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelCombinedHeroAndScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding registered for it. When
    // attachToRoot is false and root is non-null, root only supplies layout parameters, following
    // LayoutInflater's rules.
    return ViewDataBinding.<ChannelCombinedHeroAndScheduleBinding>inflateInternal(inflater, R.layout.channel_combined_hero_and_schedule, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ChannelCombinedHeroAndScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent, so the inflated root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<ChannelCombinedHeroAndScheduleBinding>inflateInternal(inflater, R.layout.channel_combined_hero_and_schedule, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ChannelCombinedHeroAndScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelCombinedHeroAndScheduleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view came from channel_combined_hero_and_schedule, because the
    // binding is looked up by that layout ID.
    return (ChannelCombinedHeroAndScheduleBinding)bind(bindingComponent, view, R.layout.channel_combined_hero_and_schedule);
  }
}
