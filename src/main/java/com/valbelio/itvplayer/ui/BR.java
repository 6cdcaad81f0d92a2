package com.valbelio.itvplayer.ui;

/**
 * Integer ids for data-binding properties. _all is 0 and stands for every property at once, while
 * the named properties run from 1 to 21 in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int background = 1;

  public static final int color = 2;

  public static final int currentProfile = 3;

  public static final int isBold = 4;

  public static final int isCurrentFragmentTopLevel = 5;

  public static final int isCurrentProfileLoading = 6;

  public static final int maxLines = 7;

  public static final int minHeight = 8;

  public static final int minWidth = 9;

  public static final int padding = 10;

  public static final int paddingBottom = 11;

  public static final int paddingEnd = 12;

  public static final int paddingStart = 13;

  public static final int paddingTop = 14;

  public static final int scaleType = 15;

  public static final int size = 16;

  public static final int staticText = 17;

  public static final int textAlign = 18;

  public static final int textAllCaps = 19;

  public static final int title = 20;

  public static final int viewModel = 21;
}
