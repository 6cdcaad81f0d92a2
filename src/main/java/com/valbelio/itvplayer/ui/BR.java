/*
 * Maps each data-binding property name to a fixed int id that binding code and observable objects
 * use to say which property changed. The numbering is dense, with no gaps from 0 to 41, and each
 * name appears once.
 */
package com.valbelio.itvplayer.ui;

/**
 * Integer ids for data-binding properties. _all is 0 and stands for every property at once, while
 * the named properties run from 1 to 21 in alphabetical order, and those the other bindings
 * name follow from 22 to 41, also in alphabetical order.
 */
public class BR {
  /**
   * As static final int constants these ids are copied into every class that reads them when that
   * class is compiled, so renumbering any entry needs every user rebuilt at the same time.
   */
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

  /**
   * backgroundColor is a separate id from background, 22 versus 1, so a change notified for one is
   * not seen by a binding that listens only for the other.
   */
  public static final int backgroundColor = 22;

  public static final int bottomViewColor = 23;

  public static final int canDownloadItemVisibility = 24;

  public static final int clickListener = 25;

  public static final int liveData = 26;

  public static final int moleculeDownloadItem = 27;

  public static final int moleculeDownloadsItem = 28;

  public static final int moleculeLastWatchedItem = 29;

  public static final int moleculeUpsellDownloadsItem = 30;

  public static final int onItemClickListener = 31;

  public static final int onProgrammeItemClickListener = 32;

  public static final int onRemoveItemClickListener = 33;

  public static final int onSearchClearClickListener = 34;

  public static final int onSearchResultItemClickListener = 35;

  public static final int onTextClickListener = 36;

  public static final int onThumbnailClickListener = 37;

  public static final int placeholderType = 38;

  public static final int signInView = 39;

  public static final int topViewColor = 40;

  public static final int viewState = 41;
}
