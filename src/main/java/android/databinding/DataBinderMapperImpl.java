/*
 * Turns a layout resource id plus the root view inflated from that layout into a typed binding
 * object, and answers two reverse lookups used by the surrounding data binding library.
 * getDataBinder switches on the layout id, then reads the root view's tag to decide which binding
 * class to construct; a tag names the resource folder and the layout, so a layout that exists both
 * in the default folder and in the sw600dp folder can yield two different binding classes.
 * getLayoutId maps such a tag string back to its layout id. convertBrIdToString turns a numeric
 * binding property id into its name through the static InnerBrLookup table. Apart from that table,
 * the mapper holds no state, so calls may come in any order.
 */
package android.databinding;

import air.ITVMobilePlayer.R;

import android.view.View;

import com.valbelio.itvplayer.ui.databinding.AccountActivityBinding;
import com.valbelio.itvplayer.ui.databinding.CastControlsBinding;
import com.valbelio.itvplayer.ui.databinding.CastControlsProgressBindingImpl;
import com.valbelio.itvplayer.ui.databinding.CastControlsProgressBindingSw600dpImpl;
import com.valbelio.itvplayer.ui.databinding.CastMiniControlsBinding;
import com.valbelio.itvplayer.ui.databinding.CategoriesFragmentBinding;
import com.valbelio.itvplayer.ui.databinding.CategoryAdHeaderItemBinding;
import com.valbelio.itvplayer.ui.databinding.CategoryAdProgrammeBinding;
import com.valbelio.itvplayer.ui.databinding.CategoryHeaderItemBinding;
import com.valbelio.itvplayer.ui.databinding.CategoryPageFragmentBinding;
import com.valbelio.itvplayer.ui.databinding.CategoryProgrammeBinding;
import com.valbelio.itvplayer.ui.databinding.ChannelCombinedHeroAndScheduleBindingImpl;
import com.valbelio.itvplayer.ui.databinding.ChannelCombinedHeroAndScheduleBindingSw600dpImpl;
import com.valbelio.itvplayer.ui.databinding.ChannelHeaderItemBinding;
import com.valbelio.itvplayer.ui.databinding.ChannelHeroBinding;
import com.valbelio.itvplayer.ui.databinding.ChannelPageFragmentBinding;
import com.valbelio.itvplayer.ui.databinding.ChannelProgrammeBinding;
import com.valbelio.itvplayer.ui.databinding.ChannelScheduleBindingImpl;
import com.valbelio.itvplayer.ui.databinding.ChannelScheduleBindingSw600dpImpl;
import com.valbelio.itvplayer.ui.databinding.ChannelScheduleItemBinding;
import com.valbelio.itvplayer.ui.databinding.CommonBlurredGradientOverlayBinding;
import com.valbelio.itvplayer.ui.databinding.CommonLoadRetryViewBinding;
import com.valbelio.itvplayer.ui.databinding.CommonPlayButtonBinding;
import com.valbelio.itvplayer.ui.databinding.CommonSponsorshipViewBinding;
import com.valbelio.itvplayer.ui.databinding.CommonToolbarBinding;
import com.valbelio.itvplayer.ui.databinding.DialogGuidanceWarningBinding;
import com.valbelio.itvplayer.ui.databinding.DialogPolicyBinding;
import com.valbelio.itvplayer.ui.databinding.EpisodeHeaderItemBinding;
import com.valbelio.itvplayer.ui.databinding.EpisodeHeroDetailsBinding;
import com.valbelio.itvplayer.ui.databinding.EpisodeHeroItemBinding;
import com.valbelio.itvplayer.ui.databinding.EpisodeHeroLogoBindingImpl;
import com.valbelio.itvplayer.ui.databinding.EpisodeHeroLogoBindingSw600dpImpl;
import com.valbelio.itvplayer.ui.databinding.EpisodeItemBinding;
import com.valbelio.itvplayer.ui.databinding.EpisodePageFragmentBinding;
import com.valbelio.itvplayer.ui.databinding.GuidancePinViewBinding;
import com.valbelio.itvplayer.ui.databinding.HomeCombinedFeatureAndProgrammesViewBinding;
import com.valbelio.itvplayer.ui.databinding.HomeCombinedItemBinding;
import com.valbelio.itvplayer.ui.databinding.HomeFeatureItemBinding;
import com.valbelio.itvplayer.ui.databinding.HomeFragmentBinding;
import com.valbelio.itvplayer.ui.databinding.HomeHeaderItemBinding;
import com.valbelio.itvplayer.ui.databinding.HomeHubplusBannerItemBinding;
import com.valbelio.itvplayer.ui.databinding.HomeLargeFeatureImageBinding;
import com.valbelio.itvplayer.ui.databinding.HomeLargeFeatureLabelBinding;
import com.valbelio.itvplayer.ui.databinding.HomeProgrammeItemBinding;
import com.valbelio.itvplayer.ui.databinding.HomeProgrammeViewBinding;
import com.valbelio.itvplayer.ui.databinding.HubplusActivityBindingImpl;
import com.valbelio.itvplayer.ui.databinding.HubplusActivityBindingSw600dpImpl;
import com.valbelio.itvplayer.ui.databinding.IntroductionNotificationsBinding;
import com.valbelio.itvplayer.ui.databinding.LastWatchedFragmentBinding;
import com.valbelio.itvplayer.ui.databinding.LastWatchedItemBinding;
import com.valbelio.itvplayer.ui.databinding.LiveTvFragmentBinding;
import com.valbelio.itvplayer.ui.databinding.LoginPasswordResetActivityBinding;
import com.valbelio.itvplayer.ui.databinding.LoginSignInActivityBinding;
import com.valbelio.itvplayer.ui.databinding.LoginSignUpActivityBinding;
import com.valbelio.itvplayer.ui.databinding.MainActivityBinding;
import com.valbelio.itvplayer.ui.databinding.MainNavBarBinding;
import com.valbelio.itvplayer.ui.databinding.MyItvFragmentBinding;
import com.valbelio.itvplayer.ui.databinding.ParentalControlsActivityBinding;
import com.valbelio.itvplayer.ui.databinding.ParentalControlsPinEntryViewBinding;
import com.valbelio.itvplayer.ui.databinding.ParentalControlsStatusViewBinding;
import com.valbelio.itvplayer.ui.databinding.PinEntryBoxViewBinding;
import com.valbelio.itvplayer.ui.databinding.PlayerActivityBinding;
import com.valbelio.itvplayer.ui.databinding.PostcodeActivityBinding;
import com.valbelio.itvplayer.ui.databinding.PostcodeEntryViewBinding;
import com.valbelio.itvplayer.ui.databinding.RestrictedContentFragmentBinding;
import com.valbelio.itvplayer.ui.databinding.RestrictedContentViewBinding;
import com.valbelio.itvplayer.ui.databinding.SearchFragmentBinding;
import com.valbelio.itvplayer.ui.databinding.SearchHeaderItemBinding;
import com.valbelio.itvplayer.ui.databinding.SearchProgrammeRowBinding;
import com.valbelio.itvplayer.ui.databinding.SettingsActivityBinding;
import com.valbelio.itvplayer.ui.databinding.SplashActivityBinding;
import com.valbelio.itvplayer.ui.databinding.SponsorshipToolbarBinding;
import com.valbelio.itvplayer.ui.databinding.StvFragmentBinding;
import com.valbelio.itvplayer.ui.databinding.ValuePropositionFragmentBinding;
import com.valbelio.itvplayer.ui.databinding.WebActivityBinding;

/**
 * Stateless mapper: every answer is computed from the arguments and from compile-time constants,
 * so one instance can serve any number of callers. The only shared data is the static name table
 * in InnerBrLookup.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * No fields exist, so there is nothing to set up; the constructor only makes the class
   * instantiable with no arguments.
   */
  public DataBinderMapperImpl() {

  }

  /**
   * Builds the binding for one inflated layout. The layout id picks the case, and the root view's
   * tag confirms which folder variant was inflated. Three outcomes are possible: a new binding
   * bound to the view, an exception when the tag is missing or not recognised for that layout, or
   * null when the layout id has no case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    // The case labels are R.layout constants, which Java accepts only because they are
    // compile-time int constants. The order of the cases does not affect which one runs, because
    // an int switch dispatches on the value itself.
    switch(layoutId) {
      // Pattern shared by the single-variant cases: read the tag, reject null, accept exactly one
      // tag string, and reject anything else. Example: a view tagged "layout/cast_controls_0"
      // passed with R.layout.cast_controls yields a new CastControlsBinding wrapping that view.
      case R.layout.cast_controls: {
        // The tag must be set on the root view before this call; this method only reads it and
        // never writes it.
        final Object tag = view.getTag();
        // A missing tag is reported with a plain RuntimeException, while an unexpected tag later
        // in the case gets an IllegalArgumentException. Callers catching only
        // IllegalArgumentException will therefore not catch the null-tag failure.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The constant string is the receiver of equals, so a tag that is not a String (an
        // Integer, say) just compares false and falls through to the IllegalArgumentException. It
        // never causes a ClassCastException.
        if ("layout/cast_controls_0".equals(tag)) {
          return new CastControlsBinding(bindingComponent, view);
        }
        // The message names the layout and shows the received tag, which tells apart a view from
        // the wrong layout and a view whose tag was overwritten by other code.
        throw new IllegalArgumentException("The tag for cast_controls is invalid. Received: " + tag);
      }
      // This layout has a default and an sw600dp variant, and each tag builds its own class.
      // Example: the tag "layout-sw600dp/cast_controls_progress_0" fails the first equals, matches
      // the second and returns CastControlsProgressBindingSw600dpImpl. The tag
      // "layout/cast_controls_progress_0" returns CastControlsProgressBindingImpl at the first
      // test.
      case R.layout.cast_controls_progress: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cast_controls_progress_0".equals(tag)) {
          return new CastControlsProgressBindingImpl(bindingComponent, view);
        }
        // The two tag strings differ, so at most one test can succeed and swapping the two checks
        // would not change any result.
        if ("layout-sw600dp/cast_controls_progress_0".equals(tag)) {
          return new CastControlsProgressBindingSw600dpImpl(bindingComponent, view);
        }
        // Reached for any non-null tag that is neither of the two accepted strings, including a
        // tag with a different numeric suffix than "_0".
        throw new IllegalArgumentException("The tag for cast_controls_progress is invalid. Received: " + tag);
      }
      // Single-variant layout: only the default-folder tag is accepted. A tag naming the sw600dp
      // folder for this layout would hit the IllegalArgumentException below.
      case R.layout.categories_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/categories_fragment_0".equals(tag)) {
          return new CategoriesFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for categories_fragment is invalid. Received: " + tag);
      }
      // Same three-step check as the first case; only the layout name inside the tag and the
      // constructed class differ.
      case R.layout.category_ad_header_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/category_ad_header_item_0".equals(tag)) {
          return new CategoryAdHeaderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_ad_header_item is invalid. Received: " + tag);
      }
      case R.layout.category_ad_programme: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/category_ad_programme_0".equals(tag)) {
          return new CategoryAdProgrammeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_ad_programme is invalid. Received: " + tag);
      }
      case R.layout.category_header_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/category_header_item_0".equals(tag)) {
          return new CategoryHeaderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_header_item is invalid. Received: " + tag);
      }
      // Each case declares its own final tag inside its braces. That scoping lets every case reuse
      // the name tag without clashing with the others.
      case R.layout.category_page_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/category_page_fragment_0".equals(tag)) {
          return new CategoryPageFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_page_fragment is invalid. Received: " + tag);
      }
      case R.layout.category_programme: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/category_programme_0".equals(tag)) {
          return new CategoryProgrammeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for category_programme is invalid. Received: " + tag);
      }
      // Second layout with two folder variants; the default-folder tag is tested first. Example:
      // the tag "layout/channel_combined_hero_and_schedule_0" returns
      // ChannelCombinedHeroAndScheduleBindingImpl.
      case R.layout.channel_combined_hero_and_schedule: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/channel_combined_hero_and_schedule_0".equals(tag)) {
          return new ChannelCombinedHeroAndScheduleBindingImpl(bindingComponent, view);
        }
        // The sw600dp tag selects a separate class bound to the same view.
        if ("layout-sw600dp/channel_combined_hero_and_schedule_0".equals(tag)) {
          return new ChannelCombinedHeroAndScheduleBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for channel_combined_hero_and_schedule is invalid. Received: " + tag);
      }
      case R.layout.channel_header_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/channel_header_item_0".equals(tag)) {
          return new ChannelHeaderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for channel_header_item is invalid. Received: " + tag);
      }
      case R.layout.channel_hero: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/channel_hero_0".equals(tag)) {
          return new ChannelHeroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for channel_hero is invalid. Received: " + tag);
      }
      case R.layout.channel_page_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/channel_page_fragment_0".equals(tag)) {
          return new ChannelPageFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for channel_page_fragment is invalid. Received: " + tag);
      }
      case R.layout.channel_programme: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/channel_programme_0".equals(tag)) {
          return new ChannelProgrammeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for channel_programme is invalid. Received: " + tag);
      }
      // Unlike cast_controls_progress, this case tests the sw600dp tag before the default one.
      // Because the strings are distinct, the order only changes which comparison runs first,
      // never the result.
      case R.layout.channel_schedule: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Example: the tag "layout-sw600dp/channel_schedule_0" returns
        // ChannelScheduleBindingSw600dpImpl on the first comparison, before the default tag is
        // ever checked.
        if ("layout-sw600dp/channel_schedule_0".equals(tag)) {
          return new ChannelScheduleBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/channel_schedule_0".equals(tag)) {
          return new ChannelScheduleBindingImpl(bindingComponent, view);
        }
        // A tag from another layout, e.g. "layout/channel_schedule_item_0", is rejected here even
        // though it is valid for its own case. The layout id and the tag must agree.
        throw new IllegalArgumentException("The tag for channel_schedule is invalid. Received: " + tag);
      }
      case R.layout.channel_schedule_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/channel_schedule_item_0".equals(tag)) {
          return new ChannelScheduleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for channel_schedule_item is invalid. Received: " + tag);
      }
      case R.layout.common_blurred_gradient_overlay: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_blurred_gradient_overlay_0".equals(tag)) {
          return new CommonBlurredGradientOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_blurred_gradient_overlay is invalid. Received: " + tag);
      }
      case R.layout.common_load_retry_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_load_retry_view_0".equals(tag)) {
          return new CommonLoadRetryViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_load_retry_view is invalid. Received: " + tag);
      }
      case R.layout.common_play_button: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_play_button_0".equals(tag)) {
          return new CommonPlayButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_play_button is invalid. Received: " + tag);
      }
      case R.layout.common_sponsorship_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_sponsorship_view_0".equals(tag)) {
          return new CommonSponsorshipViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_sponsorship_view is invalid. Received: " + tag);
      }
      case R.layout.common_toolbar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/common_toolbar_0".equals(tag)) {
          return new CommonToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
      }
      // Dialog layouts go through the same root-tag check as activities, fragments and list items.
      // Nothing in this method depends on how the view was inflated, only on its tag.
      case R.layout.dialog_guidance_warning: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_guidance_warning_0".equals(tag)) {
          return new DialogGuidanceWarningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guidance_warning is invalid. Received: " + tag);
      }
      case R.layout.dialog_policy: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_policy_0".equals(tag)) {
          return new DialogPolicyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
      }
      case R.layout.episode_header_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/episode_header_item_0".equals(tag)) {
          return new EpisodeHeaderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for episode_header_item is invalid. Received: " + tag);
      }
      case R.layout.episode_hero_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/episode_hero_details_0".equals(tag)) {
          return new EpisodeHeroDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for episode_hero_details is invalid. Received: " + tag);
      }
      case R.layout.episode_hero_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/episode_hero_item_0".equals(tag)) {
          return new EpisodeHeroItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for episode_hero_item is invalid. Received: " + tag);
      }
      // Third two-variant layout. Example of a failure: the tag "layout/episode_hero_logo_1"
      // matches neither string, so the exception message reads "The tag for episode_hero_logo is
      // invalid. Received: layout/episode_hero_logo_1".
      case R.layout.episode_hero_logo: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/episode_hero_logo_0".equals(tag)) {
          return new EpisodeHeroLogoBindingImpl(bindingComponent, view);
        }
        // Selected only by the exact sw600dp tag; folder choice is never inferred from the device
        // here.
        if ("layout-sw600dp/episode_hero_logo_0".equals(tag)) {
          return new EpisodeHeroLogoBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for episode_hero_logo is invalid. Received: " + tag);
      }
      case R.layout.episode_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/episode_item_0".equals(tag)) {
          return new EpisodeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for episode_item is invalid. Received: " + tag);
      }
      case R.layout.guidance_pin_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/guidance_pin_view_0".equals(tag)) {
          return new GuidancePinViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for guidance_pin_view is invalid. Received: " + tag);
      }
      case R.layout.home_combined_feature_and_programmes_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_combined_feature_and_programmes_view_0".equals(tag)) {
          return new HomeCombinedFeatureAndProgrammesViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_combined_feature_and_programmes_view is invalid. Received: " + tag);
      }
      case R.layout.home_combined_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_combined_item_0".equals(tag)) {
          return new HomeCombinedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_combined_item is invalid. Received: " + tag);
      }
      case R.layout.home_feature_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_feature_item_0".equals(tag)) {
          return new HomeFeatureItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_feature_item is invalid. Received: " + tag);
      }
      case R.layout.home_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case R.layout.home_header_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_header_item_0".equals(tag)) {
          return new HomeHeaderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_header_item is invalid. Received: " + tag);
      }
      case R.layout.home_hubplus_banner_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_hubplus_banner_item_0".equals(tag)) {
          return new HomeHubplusBannerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_hubplus_banner_item is invalid. Received: " + tag);
      }
      case R.layout.home_large_feature_image: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_large_feature_image_0".equals(tag)) {
          return new HomeLargeFeatureImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_large_feature_image is invalid. Received: " + tag);
      }
      case R.layout.home_large_feature_label: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_large_feature_label_0".equals(tag)) {
          return new HomeLargeFeatureLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_large_feature_label is invalid. Received: " + tag);
      }
      case R.layout.home_programme_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_programme_item_0".equals(tag)) {
          return new HomeProgrammeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_programme_item is invalid. Received: " + tag);
      }
      case R.layout.home_programme_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/home_programme_view_0".equals(tag)) {
          return new HomeProgrammeViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_programme_view is invalid. Received: " + tag);
      }
      // Two-variant layout tested in the same order as channel_schedule: the sw600dp tag is
      // checked first, then the default tag.
      case R.layout.hubplus_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-sw600dp/hubplus_activity_0".equals(tag)) {
          return new HubplusActivityBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/hubplus_activity_0".equals(tag)) {
          return new HubplusActivityBindingImpl(bindingComponent, view);
        }
        // Unknown tags for this layout fail just as they do for the single-variant cases. Having
        // two accepted tags does not relax the check.
        throw new IllegalArgumentException("The tag for hubplus_activity is invalid. Received: " + tag);
      }
      case R.layout.introduction_notifications: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/introduction_notifications_0".equals(tag)) {
          return new IntroductionNotificationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for introduction_notifications is invalid. Received: " + tag);
      }
      case R.layout.last_watched_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/last_watched_fragment_0".equals(tag)) {
          return new LastWatchedFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for last_watched_fragment is invalid. Received: " + tag);
      }
      case R.layout.last_watched_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/last_watched_item_0".equals(tag)) {
          return new LastWatchedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for last_watched_item is invalid. Received: " + tag);
      }
      case R.layout.live_tv_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/live_tv_fragment_0".equals(tag)) {
          return new LiveTvFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_tv_fragment is invalid. Received: " + tag);
      }
      case R.layout.login_password_reset_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/login_password_reset_activity_0".equals(tag)) {
          return new LoginPasswordResetActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_password_reset_activity is invalid. Received: " + tag);
      }
      case R.layout.login_sign_in_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/login_sign_in_activity_0".equals(tag)) {
          return new LoginSignInActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_sign_in_activity is invalid. Received: " + tag);
      }
      case R.layout.login_sign_up_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/login_sign_up_activity_0".equals(tag)) {
          return new LoginSignUpActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_sign_up_activity is invalid. Received: " + tag);
      }
      case R.layout.main_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case R.layout.main_nav_bar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/main_nav_bar_0".equals(tag)) {
          return new MainNavBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_nav_bar is invalid. Received: " + tag);
      }
      case R.layout.parental_controls_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/parental_controls_activity_0".equals(tag)) {
          return new ParentalControlsActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for parental_controls_activity is invalid. Received: " + tag);
      }
      // The pin-entry and status views are separate layouts with separate ids, so each needs its
      // own case even though both are parental-control screens.
      case R.layout.parental_controls_pin_entry_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/parental_controls_pin_entry_view_0".equals(tag)) {
          return new ParentalControlsPinEntryViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for parental_controls_pin_entry_view is invalid. Received: " + tag);
      }
      case R.layout.parental_controls_status_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/parental_controls_status_view_0".equals(tag)) {
          return new ParentalControlsStatusViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for parental_controls_status_view is invalid. Received: " + tag);
      }
      case R.layout.pin_entry_box_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pin_entry_box_view_0".equals(tag)) {
          return new PinEntryBoxViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pin_entry_box_view is invalid. Received: " + tag);
      }
      // The player screen follows the same rule as every other case: a root view inflated without
      // its tag throws the RuntimeException above rather than returning null.
      case R.layout.player_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/player_activity_0".equals(tag)) {
          return new PlayerActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
      }
      case R.layout.postcode_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/postcode_activity_0".equals(tag)) {
          return new PostcodeActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for postcode_activity is invalid. Received: " + tag);
      }
      case R.layout.postcode_entry_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/postcode_entry_view_0".equals(tag)) {
          return new PostcodeEntryViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for postcode_entry_view is invalid. Received: " + tag);
      }
      case R.layout.restricted_content_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/restricted_content_fragment_0".equals(tag)) {
          return new RestrictedContentFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for restricted_content_fragment is invalid. Received: " + tag);
      }
      case R.layout.restricted_content_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/restricted_content_view_0".equals(tag)) {
          return new RestrictedContentViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for restricted_content_view is invalid. Received: " + tag);
      }
      case R.layout.search_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case R.layout.search_header_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/search_header_item_0".equals(tag)) {
          return new SearchHeaderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_header_item is invalid. Received: " + tag);
      }
      case R.layout.search_programme_row: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/search_programme_row_0".equals(tag)) {
          return new SearchProgrammeRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_programme_row is invalid. Received: " + tag);
      }
      case R.layout.settings_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/settings_activity_0".equals(tag)) {
          return new SettingsActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      case R.layout.splash_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      case R.layout.sponsorship_toolbar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/sponsorship_toolbar_0".equals(tag)) {
          return new SponsorshipToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sponsorship_toolbar is invalid. Received: " + tag);
      }
      case R.layout.stv_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/stv_fragment_0".equals(tag)) {
          return new StvFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stv_fragment is invalid. Received: " + tag);
      }
      case R.layout.value_proposition_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/value_proposition_fragment_0".equals(tag)) {
          return new ValuePropositionFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for value_proposition_fragment is invalid. Received: " + tag);
      }
      case R.layout.web_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/web_activity_0".equals(tag)) {
          return new WebActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
      }
      // This and the following cases come after the alphabetical run ends. Adding a case anywhere
      // in the switch works the same, since dispatch is by value.
      case R.layout.account_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/account_activity_0".equals(tag)) {
          return new AccountActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_activity is invalid. Received: " + tag);
      }
      case R.layout.cast_mini_controls: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cast_mini_controls_0".equals(tag)) {
          return new CastMiniControlsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cast_mini_controls is invalid. Received: " + tag);
      }
      case R.layout.episode_page_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/episode_page_fragment_0".equals(tag)) {
          return new EpisodePageFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for episode_page_fragment is invalid. Received: " + tag);
      }
      case R.layout.my_itv_fragment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/my_itv_fragment_0".equals(tag)) {
          return new MyItvFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_itv_fragment is invalid. Received: " + tag);
      }
      // A layout id with no case here produces null rather than an exception. Callers must treat
      // null as "not a layout this mapper binds" and may try another mapper or fail themselves.
      default:
        return null;
    }
  }

  /**
   * Reverse lookup from a root tag string to its layout id. The two folder variants of a layout
   * resolve to the same id, for example both "layout/channel_schedule_0" and
   * "layout-sw600dp/channel_schedule_0" give R.layout.channel_schedule. A null or unmatched tag
   * returns 0, the value the platform does not use as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a String calls hashCode on the value and so would throw NullPointerException for
    // null. This early return turns a null tag into the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // String cases match by value, so the scattered case order has no effect on the result.
    // Duplicate labels would not compile, which guarantees that each tag string appears once.
    switch(tag) {
      // The sw600dp tag maps to the same layout id as the default-folder tag further down. The
      // folder distinction is lost here and only matters to getDataBinder.
      case "layout-sw600dp/episode_hero_logo_0":
        return R.layout.episode_hero_logo;
      case "layout/home_programme_item_0":
        return R.layout.home_programme_item;
      case "layout/main_nav_bar_0":
        return R.layout.main_nav_bar;
      case "layout/channel_combined_hero_and_schedule_0":
        return R.layout.channel_combined_hero_and_schedule;
      case "layout/last_watched_fragment_0":
        return R.layout.last_watched_fragment;
      case "layout/home_programme_view_0":
        return R.layout.home_programme_view;
      case "layout/channel_header_item_0":
        return R.layout.channel_header_item;
      case "layout/login_sign_up_activity_0":
        return R.layout.login_sign_up_activity;
      case "layout/settings_activity_0":
        return R.layout.settings_activity;
      case "layout/restricted_content_fragment_0":
        return R.layout.restricted_content_fragment;
      case "layout/main_activity_0":
        return R.layout.main_activity;
      case "layout/common_sponsorship_view_0":
        return R.layout.common_sponsorship_view;
      case "layout/episode_item_0":
        return R.layout.episode_item;
      case "layout/cast_mini_controls_0":
        return R.layout.cast_mini_controls;
      case "layout/home_feature_item_0":
        return R.layout.home_feature_item;
      case "layout/channel_page_fragment_0":
        return R.layout.channel_page_fragment;
      case "layout/introduction_notifications_0":
        return R.layout.introduction_notifications;
      case "layout/search_header_item_0":
        return R.layout.search_header_item;
      case "layout/search_fragment_0":
        return R.layout.search_fragment;
      case "layout/categories_fragment_0":
        return R.layout.categories_fragment;
      case "layout/episode_hero_item_0":
        return R.layout.episode_hero_item;
      case "layout/web_activity_0":
        return R.layout.web_activity;
      case "layout/channel_hero_0":
        return R.layout.channel_hero;
      case "layout/episode_hero_logo_0":
        return R.layout.episode_hero_logo;
      case "layout/home_large_feature_label_0":
        return R.layout.home_large_feature_label;
      case "layout/parental_controls_status_view_0":
        return R.layout.parental_controls_status_view;
      case "layout/pin_entry_box_view_0":
        return R.layout.pin_entry_box_view;
      // Example: "layout-sw600dp/channel_schedule_0" yields R.layout.channel_schedule, the same id
      // returned for "layout/channel_schedule_0".
      case "layout-sw600dp/channel_schedule_0":
        return R.layout.channel_schedule;
      case "layout/common_blurred_gradient_overlay_0":
        return R.layout.common_blurred_gradient_overlay;
      case "layout/episode_hero_details_0":
        return R.layout.episode_hero_details;
      case "layout/sponsorship_toolbar_0":
        return R.layout.sponsorship_toolbar;
      case "layout/cast_controls_progress_0":
        return R.layout.cast_controls_progress;
      case "layout/account_activity_0":
        return R.layout.account_activity;
      case "layout/home_combined_item_0":
        return R.layout.home_combined_item;
      case "layout/hubplus_activity_0":
        return R.layout.hubplus_activity;
      case "layout/live_tv_fragment_0":
        return R.layout.live_tv_fragment;
      case "layout/last_watched_item_0":
        return R.layout.last_watched_item;
      case "layout/home_fragment_0":
        return R.layout.home_fragment;
      case "layout/splash_activity_0":
        return R.layout.splash_activity;
      case "layout/guidance_pin_view_0":
        return R.layout.guidance_pin_view;
      case "layout/common_play_button_0":
        return R.layout.common_play_button;
      case "layout/category_ad_programme_0":
        return R.layout.category_ad_programme;
      case "layout/parental_controls_activity_0":
        return R.layout.parental_controls_activity;
      case "layout/player_activity_0":
        return R.layout.player_activity;
      case "layout/postcode_activity_0":
        return R.layout.postcode_activity;
      case "layout/home_header_item_0":
        return R.layout.home_header_item;
      case "layout/parental_controls_pin_entry_view_0":
        return R.layout.parental_controls_pin_entry_view;
      // The other folder variant of this layout is matched near the top of the switch. Both land
      // on one id.
      case "layout-sw600dp/channel_combined_hero_and_schedule_0":
        return R.layout.channel_combined_hero_and_schedule;
      case "layout/channel_programme_0":
        return R.layout.channel_programme;
      case "layout/login_password_reset_activity_0":
        return R.layout.login_password_reset_activity;
      case "layout/stv_fragment_0":
        return R.layout.stv_fragment;
      case "layout-sw600dp/cast_controls_progress_0":
        return R.layout.cast_controls_progress;
      case "layout/my_itv_fragment_0":
        return R.layout.my_itv_fragment;
      case "layout/restricted_content_view_0":
        return R.layout.restricted_content_view;
      case "layout/episode_header_item_0":
        return R.layout.episode_header_item;
      case "layout/search_programme_row_0":
        return R.layout.search_programme_row;
      case "layout/home_hubplus_banner_item_0":
        return R.layout.home_hubplus_banner_item;
      case "layout/channel_schedule_item_0":
        return R.layout.channel_schedule_item;
      case "layout/home_combined_feature_and_programmes_view_0":
        return R.layout.home_combined_feature_and_programmes_view;
      case "layout/common_toolbar_0":
        return R.layout.common_toolbar;
      case "layout/category_programme_0":
        return R.layout.category_programme;
      case "layout/home_large_feature_image_0":
        return R.layout.home_large_feature_image;
      case "layout/dialog_policy_0":
        return R.layout.dialog_policy;
      case "layout/value_proposition_fragment_0":
        return R.layout.value_proposition_fragment;
      case "layout/cast_controls_0":
        return R.layout.cast_controls;
      case "layout/episode_page_fragment_0":
        return R.layout.episode_page_fragment;
      case "layout/category_header_item_0":
        return R.layout.category_header_item;
      case "layout/login_sign_in_activity_0":
        return R.layout.login_sign_in_activity;
      case "layout/common_load_retry_view_0":
        return R.layout.common_load_retry_view;
      case "layout/postcode_entry_view_0":
        return R.layout.postcode_entry_view;
      case "layout-sw600dp/hubplus_activity_0":
        return R.layout.hubplus_activity;
      case "layout/dialog_guidance_warning_0":
        return R.layout.dialog_guidance_warning;
      case "layout/category_page_fragment_0":
        return R.layout.category_page_fragment;
      case "layout/category_ad_header_item_0":
        return R.layout.category_ad_header_item;
      case "layout/channel_schedule_0":
        return R.layout.channel_schedule;
      // Tags that match no case leave the switch here instead of returning, so that every miss
      // reaches the single return 0 below.
      default:
        break;
    }
    // Shared fallback for unmatched tags. Together with the null check it means this method never
    // throws for any String input.
    return 0;
  }

  /**
   * Resolves a numeric binding property id to its name by indexing the InnerBrLookup table. Ids
   * outside the table give null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked before indexing, so negative ids and ids past the end never reach
    // the array. Example: localId 9 returns "viewModel" and 0 returns "_all". With 11 entries, 10
    // returns "viewState" while 11 or -1 returns null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // Null is the "unknown id" answer. Callers that print or compare the name need to handle it.
    return null;
  }

  /**
   * Overload for a binding whose root is several views instead of one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views,
      int layoutId) {
    // Returns null for every layout id, so no layout is bound from a view array through this
    // mapper. A caller that receives multiple root views gets no binding from here.
    return null;
  }

  // Binding property names, indexed by BR id.
  private static class InnerBrLookup {
    /**
     * The position of each name is its id, so inserting or reordering names shifts what existing
     * ids resolve to. The array is static and not final, so the field could be reassigned, and its
     * elements can be changed in place. convertBrIdToString reads it on every call, and its bounds
     * check relies on the current length.
     */
    static String[] sKeys = {"_all", "item", "lastWatchedItem", "listItemBinding", "onBannerClickListener",
        "onItemClickListener", "onProgrammeClickListener", "onTextClickListener", "onThumbnailClickListener",
        "viewModel", "viewState"};
  }
}
