/*
 * Maps layout resource ids and root-view tags to the binding classes that wrap inflated views, for
 * the androidx data binding framework. getLayoutId turns a root-view tag string such as
 * "layout/main_activity_0" into a layout id through LayoutTagMap. getDataBinder turns a layout id
 * into a small case number through layoutCaseIndex, checks the view's tag against the string
 * expected for that case, and builds the matching binding. convertBrIdToString reads BrIdNames to
 * give the name of a numeric bindable property id. The three tables are static, filled once in
 * static initialisers and only read here, so they must be kept in step whenever a layout is added
 * or removed.
 */
package com.valbelio.itvplayer.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valbelio.itvplayer.ui.databinding.CommonToolbarBindingImpl;
import com.valbelio.itvplayer.ui.databinding.CookiesPolicyReviewFragmentBindingImpl;
import com.valbelio.itvplayer.ui.databinding.DialogOsUpgradeBindingImpl;
import com.valbelio.itvplayer.ui.databinding.DialogPrivacyPolicyBindingImpl;
import com.valbelio.itvplayer.ui.databinding.DownloadSettingActivityBindingImpl;
import com.valbelio.itvplayer.ui.databinding.GlobalPlayBarBindingImpl;
import com.valbelio.itvplayer.ui.databinding.ImageBindingImpl;
import com.valbelio.itvplayer.ui.databinding.LivePreviewChannelSettingsActivityBindingImpl;
import com.valbelio.itvplayer.ui.databinding.MainActivityBindingImpl;
import com.valbelio.itvplayer.ui.databinding.MainProgressIndicatorBindingImpl;
import com.valbelio.itvplayer.ui.databinding.ManageCookiesButtonRowBindingImpl;
import com.valbelio.itvplayer.ui.databinding.ManageCookiesButtonRowBindingSw600dpImpl;
import com.valbelio.itvplayer.ui.databinding.ManageCookiesDescriptionItemBindingImpl;
import com.valbelio.itvplayer.ui.databinding.ManageCookiesFragmentBindingImpl;
import com.valbelio.itvplayer.ui.databinding.ManageCookiesMobileItemBindingImpl;
import com.valbelio.itvplayer.ui.databinding.ManageCookiesTabletItemBindingImpl;
import com.valbelio.itvplayer.ui.databinding.PlaybackSettingsActivityBindingImpl;
import com.valbelio.itvplayer.ui.databinding.ProgressIndicatorBindingImpl;
import com.valbelio.itvplayer.ui.databinding.SettingsActivityBindingImpl;
import com.valbelio.itvplayer.ui.databinding.SingleCookieFragmentBindingImpl;
import com.valbelio.itvplayer.ui.databinding.SplashActivityBindingImpl;
import com.valbelio.itvplayer.ui.databinding.SponsorshipBindingImpl;
import com.valbelio.itvplayer.ui.databinding.TextBody1BindingImpl;
import com.valbelio.itvplayer.ui.databinding.TextBody2BindingImpl;
import com.valbelio.itvplayer.ui.databinding.TextBody3BindingImpl;
import com.valbelio.itvplayer.ui.databinding.TextH3BindingImpl;
import com.valbelio.itvplayer.ui.databinding.TextH5BindingImpl;
import com.valbelio.itvplayer.ui.databinding.ToggleButtonBindingImpl;
import com.valbelio.itvplayer.ui.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Answers for the 28 layouts listed below. A layout id outside that set gives null from
 * getDataBinder, and a tag not in LayoutTagMap gives 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a case number from 1 to 28 for the switch in getDataBinder.
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * marks an unknown layout. The initial capacity matches the 28 entries.
   */
  public static final SparseIntArray layoutCaseIndex = new SparseIntArray(28);

  static {
    // Each case number here must match the case for the same layout in getDataBinder's switch;
    // renumbering one side alone would build the wrong binding class or throw on a valid tag.
    layoutCaseIndex.put(R.layout.common_toolbar, 1);
    layoutCaseIndex.put(R.layout.cookies_policy_review_fragment, 2);
    layoutCaseIndex.put(R.layout.dialog_os_upgrade, 3);
    layoutCaseIndex.put(R.layout.dialog_privacy_policy, 4);
    layoutCaseIndex.put(R.layout.download_setting_activity, 5);
    layoutCaseIndex.put(R.layout.global_play_bar, 6);
    layoutCaseIndex.put(R.layout.image, 7);
    layoutCaseIndex.put(R.layout.live_preview_channel_settings_activity, 8);
    layoutCaseIndex.put(R.layout.main_activity, 9);
    layoutCaseIndex.put(R.layout.main_progress_indicator, 10);
    layoutCaseIndex.put(R.layout.manage_cookies_button_row, 11);
    layoutCaseIndex.put(R.layout.manage_cookies_description_item, 12);
    layoutCaseIndex.put(R.layout.manage_cookies_fragment, 13);
    layoutCaseIndex.put(R.layout.manage_cookies_mobile_item, 14);
    layoutCaseIndex.put(R.layout.manage_cookies_tablet_item, 15);
    layoutCaseIndex.put(R.layout.playback_settings_activity, 16);
    layoutCaseIndex.put(R.layout.progress_indicator, 17);
    layoutCaseIndex.put(R.layout.settings_activity, 18);
    layoutCaseIndex.put(R.layout.single_cookie_fragment, 19);
    layoutCaseIndex.put(R.layout.splash_activity, 20);
    layoutCaseIndex.put(R.layout.sponsorship, 21);
    layoutCaseIndex.put(R.layout.text_body1, 22);
    layoutCaseIndex.put(R.layout.text_body2, 23);
    layoutCaseIndex.put(R.layout.text_body3, 24);
    layoutCaseIndex.put(R.layout.text_h3, 25);
    layoutCaseIndex.put(R.layout.text_h5, 26);
    layoutCaseIndex.put(R.layout.toggle_button, 27);
    layoutCaseIndex.put(R.layout.toolbar, 28);
  }

  /**
   * Returns a new list holding one mapper from the androidx data binding base adapters library, so
   * the framework can consult it for layouts and ids this mapper does not cover. Each call
   * allocates a fresh list and a fresh mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id becomes a case number through
   * layoutCaseIndex, then the view's tag is compared with the tag string expected for that layout,
   * and only an exact match constructs the binding with the given component and view.
   */
  @SuppressWarnings("unchecked")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown layout id gives 0 here, which skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = layoutCaseIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so a view with no tag
      // and an unknown layout id returns null rather than throwing.
      final Object tag = view.getTag();
      // For a handled layout a missing tag throws RuntimeException rather than returning null, so
      // the caller sees a failure instead of an absent binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case number from 1 to 28 has a case, and each case either returns or throws, so
      // control falls out of the switch only for a number with no case.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.common_toolbar gives case 1; a view tagged
        // "layout/common_toolbar_0" yields a CommonToolbarBindingImpl, while any other non-null
        // tag throws IllegalArgumentException with that tag in the message.
        case  1: {
          if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/cookies_policy_review_fragment_0".equals(tag)) {
            return new CookiesPolicyReviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cookies_policy_review_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_os_upgrade_0".equals(tag)) {
            return new DialogOsUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_os_upgrade is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_privacy_policy_0".equals(tag)) {
            return new DialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/download_setting_activity_0".equals(tag)) {
            return new DownloadSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_setting_activity is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/global_play_bar_0".equals(tag)) {
            return new GlobalPlayBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for global_play_bar is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/image_0".equals(tag)) {
            return new ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/live_preview_channel_settings_activity_0".equals(tag)) {
            return new LivePreviewChannelSettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_preview_channel_settings_activity is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/main_progress_indicator_0".equals(tag)) {
            return new MainProgressIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_progress_indicator is invalid. Received: " + tag);
        }
        // Two tags share this layout id, one per resource directory, and the tag alone picks which
        // binding class is built. Example:
        // getLayoutId("layout-sw600dp/manage_cookies_button_row_0") gives
        // R.layout.manage_cookies_button_row, layoutCaseIndex maps that to 11, and this check
        // returns ManageCookiesButtonRowBindingSw600dpImpl.
        case  11: {
          if ("layout-sw600dp/manage_cookies_button_row_0".equals(tag)) {
            return new ManageCookiesButtonRowBindingSw600dpImpl(component, view);
          }
          // A view carrying the plain layout directory's tag gets
          // ManageCookiesButtonRowBindingImpl instead; the two string checks exclude each other,
          // so their order does not change the result.
          if ("layout/manage_cookies_button_row_0".equals(tag)) {
            return new ManageCookiesButtonRowBindingImpl(component, view);
          }
          // Only a tag matching neither variant reaches this throw.
          throw new IllegalArgumentException("The tag for manage_cookies_button_row is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/manage_cookies_description_item_0".equals(tag)) {
            return new ManageCookiesDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_cookies_description_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/manage_cookies_fragment_0".equals(tag)) {
            return new ManageCookiesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_cookies_fragment is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/manage_cookies_mobile_item_0".equals(tag)) {
            return new ManageCookiesMobileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_cookies_mobile_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/manage_cookies_tablet_item_0".equals(tag)) {
            return new ManageCookiesTabletItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_cookies_tablet_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/playback_settings_activity_0".equals(tag)) {
            return new PlaybackSettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playback_settings_activity is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/progress_indicator_0".equals(tag)) {
            return new ProgressIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_indicator is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new SettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/single_cookie_fragment_0".equals(tag)) {
            return new SingleCookieFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_cookie_fragment is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/sponsorship_0".equals(tag)) {
            return new SponsorshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sponsorship is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/text_body1_0".equals(tag)) {
            return new TextBody1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_body1 is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/text_body2_0".equals(tag)) {
            return new TextBody2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_body2 is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/text_body3_0".equals(tag)) {
            return new TextBody3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_body3 is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/text_h3_0".equals(tag)) {
            return new TextH3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_h3 is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/text_h5_0".equals(tag)) {
            return new TextH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_h5 is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/toggle_button_0".equals(tag)) {
            return new ToggleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toggle_button is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCaseIndex has no entry for layoutId.
    return null;
  }

  /**
   * Returns the layout id for a root-view tag, or 0 for a null or unknown tag. Example:
   * "layout/toolbar_0" gives R.layout.toolbar, while "layout/toolbar_1" gives 0 because only the
   * listed strings are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key; the ternary turns that into 0 so unboxing never
    // meets null.
    Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id, for example 21 gives "viewModel" and 0 gives
   * "_all"; SparseArray.get returns null for an id that was never put, such as 42.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for a null or empty array,
   * for an unknown layout id, and for a known layout whose first view has a tag; it throws only
   * when the layout is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Checked before view[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(view == null || view.length == 0) {
      return null;
    }
    // SparseIntArray.get yields 0 for an unknown id, so this test rejects any layout not listed in
    // layoutCaseIndex.
    if(layoutCaseIndex.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is examined; the other views in the array are not read.
    final Object tag = view[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Maps each bindable property id to its name, with ids running from 0 to 41 without gaps; within
   * this file only convertBrIdToString reads it.
   */
  public static final class BrIdNames {
    /**
     * The capacity of 42 covers ids 0 through 41.
     */
    public static final SparseArray<String> names = new SparseArray<String>(42);

    static {
      // Id 0 holds "_all", the name data binding uses for a change notice that covers every
      // property of an observable, so the named properties start at 1.
      names.put(0, "_all");
      names.put(1, "background");
      names.put(2, "color");
      names.put(3, "currentProfile");
      names.put(4, "isBold");
      names.put(5, "isCurrentFragmentTopLevel");
      names.put(6, "isCurrentProfileLoading");
      names.put(7, "maxLines");
      names.put(8, "minHeight");
      names.put(9, "minWidth");
      names.put(10, "padding");
      names.put(11, "paddingBottom");
      names.put(12, "paddingEnd");
      names.put(13, "paddingStart");
      names.put(14, "paddingTop");
      names.put(15, "scaleType");
      names.put(16, "size");
      names.put(17, "staticText");
      names.put(18, "textAlign");
      names.put(19, "textAllCaps");
      names.put(20, "title");
      names.put(21, "viewModel");
      names.put(22, "backgroundColor");
      names.put(23, "bottomViewColor");
      names.put(24, "canDownloadItemVisibility");
      names.put(25, "clickListener");
      names.put(26, "liveData");
      names.put(27, "moleculeDownloadItem");
      names.put(28, "moleculeDownloadsItem");
      names.put(29, "moleculeLastWatchedItem");
      names.put(30, "moleculeUpsellDownloadsItem");
      names.put(31, "onItemClickListener");
      names.put(32, "onProgrammeItemClickListener");
      names.put(33, "onRemoveItemClickListener");
      names.put(34, "onSearchClearClickListener");
      names.put(35, "onSearchResultItemClickListener");
      names.put(36, "onTextClickListener");
      names.put(37, "onThumbnailClickListener");
      names.put(38, "placeholderType");
      names.put(39, "signInView");
      names.put(40, "topViewColor");
      names.put(41, "viewState");
    }
  }

  /**
   * Maps each root-view tag to its layout resource id for getLayoutId. It holds 29 entries for 28
   * layouts because manage_cookies_button_row has one tag per resource directory; each other
   * layout has a single tag ending in _0.
   */
  public static final class LayoutTagMap {
    /**
     * The keys here must equal the string literals compared in getDataBinder, since a layout found
     * here by tag but spelled differently in the switch would throw IllegalArgumentException for
     * its own tag.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(29);

    static {
      layoutIds.put("layout/common_toolbar_0", R.layout.common_toolbar);
      layoutIds.put("layout/cookies_policy_review_fragment_0", R.layout.cookies_policy_review_fragment);
      layoutIds.put("layout/dialog_os_upgrade_0", R.layout.dialog_os_upgrade);
      layoutIds.put("layout/dialog_privacy_policy_0", R.layout.dialog_privacy_policy);
      layoutIds.put("layout/download_setting_activity_0", R.layout.download_setting_activity);
      layoutIds.put("layout/global_play_bar_0", R.layout.global_play_bar);
      layoutIds.put("layout/image_0", R.layout.image);
      layoutIds.put("layout/live_preview_channel_settings_activity_0", R.layout.live_preview_channel_settings_activity);
      layoutIds.put("layout/main_activity_0", R.layout.main_activity);
      layoutIds.put("layout/main_progress_indicator_0", R.layout.main_progress_indicator);
      // Both manage_cookies_button_row tags map to the same id, so getLayoutId cannot tell the
      // variants apart; getDataBinder makes that distinction from the tag itself in case 11.
      layoutIds.put("layout-sw600dp/manage_cookies_button_row_0", R.layout.manage_cookies_button_row);
      layoutIds.put("layout/manage_cookies_button_row_0", R.layout.manage_cookies_button_row);
      layoutIds.put("layout/manage_cookies_description_item_0", R.layout.manage_cookies_description_item);
      layoutIds.put("layout/manage_cookies_fragment_0", R.layout.manage_cookies_fragment);
      layoutIds.put("layout/manage_cookies_mobile_item_0", R.layout.manage_cookies_mobile_item);
      layoutIds.put("layout/manage_cookies_tablet_item_0", R.layout.manage_cookies_tablet_item);
      layoutIds.put("layout/playback_settings_activity_0", R.layout.playback_settings_activity);
      layoutIds.put("layout/progress_indicator_0", R.layout.progress_indicator);
      layoutIds.put("layout/settings_activity_0", R.layout.settings_activity);
      layoutIds.put("layout/single_cookie_fragment_0", R.layout.single_cookie_fragment);
      layoutIds.put("layout/splash_activity_0", R.layout.splash_activity);
      layoutIds.put("layout/sponsorship_0", R.layout.sponsorship);
      layoutIds.put("layout/text_body1_0", R.layout.text_body1);
      layoutIds.put("layout/text_body2_0", R.layout.text_body2);
      layoutIds.put("layout/text_body3_0", R.layout.text_body3);
      layoutIds.put("layout/text_h3_0", R.layout.text_h3);
      layoutIds.put("layout/text_h5_0", R.layout.text_h5);
      layoutIds.put("layout/toggle_button_0", R.layout.toggle_button);
      layoutIds.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
