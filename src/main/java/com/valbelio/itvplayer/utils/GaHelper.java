package com.valbelio.itvplayer.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;

/**
 * Holds fixed labels used for reporting: screen name constants, plus enums that each pair a
 * constant with the text it is reported as. Referrer also links screen tab types to referrer
 * labels, so a tab can be turned into its referrer.
 */
public class GaHelper {
  public static final String SCREEN_NAME_MAIN = "Home Screen";
  public static final String SCREEN_NAME_POSTCODE_ENTRY = "Postcode Entry Screen";
  public static final String SCREEN_NAME_PARENTAL_CONTROLS = "Parental Controls Screen";
  public static final String SCREEN_NAME_EPISODE = "Episode Screen";
  public static final String SCREEN_NAME_VIDEO = "Video Screen";
  public static final String SCREEN_NAME_DEEP_LINKING = "Deep Linking Screen";

  /**
   * Content kinds and their reported names, read through getName.
   */
  public enum ContentType {
    CATCHUP("CatchUp"), SIMULCAST("Simulcast");

    private final String iName;

    ContentType(String aName) {
      this.iName = aName;
    }

    public String getName() {
      return iName;
    }
  }

  public enum Event {
    LOCATION_SET("location.set"), GUIDANCE_SET("guidance.set");

    private final String iName;

    Event(String aName) {
      this.iName = aName;
    }

    public String getName() {
      return iName;
    }
  }

  /**
   * Each dimension carries a numeric index alongside its reported name; the indexes run from 1 to
   * 4 and are unique across constants.
   */
  public enum CustomDimension {
    PRODUCTION_ID(1, "production_id"), REFERRER(2, "referrer"), CONTENT_TYPE(3, "content_type"), TALK_BACK_STATUS(4, "AD playback itv_st_ad");

    private final int index;
    private final String name;

    CustomDimension(int aIndex, String aName) {
      this.index = aIndex;
      this.name = aName;
    }

    public int getIndex() {
      return index;
    }

    public String getName() {
      return name;
    }
  }

  /**
   * Entries with a tab type correspond to screen tabs. Those with a null type, namely search,
   * episode, global player and menu, are never returned by findByScreenType.
   */
  public enum Referrer {
    DONT_MISS(ScreenTab.Type.DONT_MISS, "Don't miss"),
    ITV1(ScreenTab.Type.ITV, "ITV1"),
    ITV2(ScreenTab.Type.ITV2, "ITV2"),
    ITVBE(ScreenTab.Type.ITVBE, "ITVBe"),
    ITV3(ScreenTab.Type.ITV3, "ITV3"),
    ITV4(ScreenTab.Type.ITV4, "ITV4"),
    CITV(ScreenTab.Type.CITV, "CITV"),
    AD(ScreenTab.Type.AD, "Audio Described"),
    SEARCH(null, "Search"),
    EPISODE(null, "Episode Screen"),
    GLOBAL_PLAYER(null, "Global Play"),
    MENU(null, "Menu");

    @Nullable
    private final ScreenTab.Type type;
    private final String name;

    Referrer(@Nullable ScreenTab.Type type, String name) {
      this.type = type;
      this.name = name;
    }

    public String getName() {
      return name;
    }

    @Nullable
    private ScreenTab.Type getType() {
      return type;
    }

    @Nullable
    public static Referrer findByScreenType(@NonNull ScreenTab.Type type) {
      for (Referrer referrer : Referrer.values()) {
        if (referrer.getType() != null && referrer.getType() == type) {
          return referrer;
        }
      }
      return null;
    }
  }

  /**
   * Values reported for a location set action, each with its reported name.
   */
  public enum LocationSetAction {
    GPS("GPS"), POSTCODE("postcode"), SKIP("skip");

    private final String name;

    LocationSetAction(String aName) {
      this.name = aName;
    }

    public String getName() {
      return name;
    }
  }

  /**
   * Guidance switch values, reported as "on" or "off".
   */
  public enum GuidanceSetAction {
    ON("on"), OFF("off");

    private final String iName;

    GuidanceSetAction(String aName) {
      this.iName = aName;
    }

    public String getName() {
      return iName;
    }
  }
}
