/*
 * Computes layout sizes for episode views. The drawer width comes from the screen's shortest width
 * and the orientation, the span count from the device type, and an item padding from resources.
 * Widths are worked out in dp and then converted to pixels through ImageUtils.
 */
package com.valbelio.itvplayer.utils;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.content.res.Configuration;

import com.valbelio.itvplayer.model.DeviceType;

public class EpisodeUtils {

  private final ImageUtils imageUtils;
  private final Context context;

  public EpisodeUtils(Context context, ImageUtils imageUtils) {
    this.context = context;
    this.imageUtils = imageUtils;
  }

  public int getDrawerWidthInPx() {
    return imageUtils.dpToPx(getDrawerWidthInDp());
  }

  public int getDrawerPortraitWidthInPx() {
    return imageUtils.dpToPx(getDrawerPortraitWidthInDp());
  }

  private DeviceType getDeviceType() {
    return DeviceType.getDeviceTypeByInt(context);
  }

  public int getRecyclerViewSpanCount() {
    return getDeviceType().getSpanCount();
  }

  public int getDimensionForRecyclerViewInternalPadding() {
    // getDimension returns pixels for the current density, and the cast truncates any fraction.
    return (int) context.getResources().getDimension(R.dimen.episode_view_item_internal_padding);
  }

  private int getDrawerWidthInDp() {
    int screenWidth = imageUtils.getScreenShortestWidthInDp();
    if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      // Landscape uses 61.7% of the shortest width, so 600dp gives (int) 370.2 = 370dp.
      return (int) (screenWidth * 0.617);
    } else {
      return getDrawerPortraitWidthInDp();
    }
  }

  private int getDrawerPortraitWidthInDp() {
    int screenWidth = imageUtils.getScreenShortestWidthInDp();
    // Portrait keeps the full shortest width up to 530dp, while wider screens get 85%, so 600dp
    // becomes 510dp.
    if (screenWidth > 530) {
      screenWidth = (int) (screenWidth * 0.85);
    }
    return screenWidth;
  }
}
