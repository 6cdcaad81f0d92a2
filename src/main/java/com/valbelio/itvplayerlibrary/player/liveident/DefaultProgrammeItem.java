/*
 * Supplies placeholder values for ViewItemData: text fields read "Unknown", numeric fields are -1,
 * and no parental guidance warning is reported. Because the class is abstract, the remaining
 * methods are left to subclasses.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

/**
 * DO NOT USE
 *
 */
@Deprecated
abstract class DefaultProgrammeItem implements ViewItemData {
  public static final String UNKNOWN_STRING = "Unknown";
  public static final int UNKNOWN_INTEGER = -1;

  @Override
  public String getSynopsis() {
    return UNKNOWN_STRING;
  }

  @Override
  public String getImageUrl() {
    return UNKNOWN_STRING;
  }

  @Override
  public int getDurationInMins() {
    return UNKNOWN_INTEGER;
  }

  @Override
  public int getDaysRemaining() {
    return UNKNOWN_INTEGER;
  }

  @Override
  public String getParentalGuidanceWarning() {
    return UNKNOWN_STRING;
  }

  @Override
  public boolean hasParentalGuidanceWarning() {
    return false;
  }
}
