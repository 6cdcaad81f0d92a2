/*
 * Collects the fixed strings the app matches against: referrer tags, intent extra keys, voice
 * directive types and values, path segments for content kinds, and analytics or crash-report
 * property names. Only constants live here, and the private constructor keeps the class from being
 * instantiated.
 */
package air.ITVMobilePlayer;

public final class Constant {

  private Constant() {
  }

  public static final String ONR_CHANNEL_KEY = "channelName";
  /**
   * Same value as REFERRER, so both constants name the same key.
   */
  public static final String AMAZON_FIRETV_REFERRER = "referrer";
  public static final String UPSELL = "upsell";
  public static final String BROWSE = "browse";
  public static final String SEARCH = "search";
  public static final String CHANNELS = "channels";
  public static final String UNKNOWN = "unknown";
  public static final String CHANNEL = "channel";
  public static final String SIMULCAST = "simulcast";
  public static final String AMAZONFIRETV_CI_REFERRER = "amazonfiretv_ci";
  /**
   * Unlike the other referrer values, this one ends with an underscore, and ATLAS_REFERRER_SUFFIX
   * starts with one. Any exact or prefix comparison has to keep these underscores.
   */
  public static final String AMAZONFIRETV_ONR_REFERRER = "amazonfiretv_onr_";
  public static final String ATLAS_REFERRER_SUFFIX = "_atlas";
  /**
   * These two use hyphens where the other Fire TV referrers use underscores. The pmr one begins
   * with the plain pretx value, so a startsWith test on PRE_TX_REFERRER also matches
   * PRE_TX_PMR_REFERRER.
   */
  public static final String PRE_TX_REFERRER = "amazonfiretv-pretx";
  public static final String PRE_TX_PMR_REFERRER = "amazonfiretv-pretx-pmr";
  public static final String PMR_PROD_ID = "PMR_PROD_ID";
  public static final String PMR_ORDER_RANK = "PMR_ORDER_RANK";
  public static final String PMR_PROD_TITLE = "PMR_PROD_TITLE";
  public static final String PMR_PROGRAMME_ID = "PMR_PROGRAMME_IDE";
  public static final String PMR_IS_PRE_TX = "PMR_IS_PRE_TX";
  public static final String INTENT = "intent";
  public static final String INTENT_PRE_TX = "pretx";
  public static final String AMAZONFIRETV_FEATURE_ROTATOR_REFERRER =
      "amazonfiretv_feature_rotator";
  public static final String AMAZONFIRETV_VSK_CHANNELTUNE_REFERRER =
      "amazonfiretv_vsk_channeltune";
  /**
   * The browse, search and unknown quickplay referrers below all begin with this value, so a
   * prefix test on it matches all four. Compare with equals to tell them apart.
   */
  public static final String AMAZONFIRETV_VSK_QUICKPLAY_REFERRER =
      "amazonfiretv_vsk_quickplay";
  public static final String AMAZONFIRETV_VSK_QUICKPLAY_BROWSE_REFERRER =
      "amazonfiretv_vsk_quickplay_browse";
  public static final String AMAZONFIRETV_VSK_QUICKPLAY_SEARCH_REFERRER =
      "amazonfiretv_vsk_quickplay_search";
  public static final String AMAZONFIRETV_VSK_QUICKPLAY_UNKNOWN_REFERRER =
      "amazonfiretv_vsk_quickplay_unknown";
  public static final String VSK_PARAMS_DIRECTIVE_TYPE = "vsk_params_directive_type";
  /**
   * The key string is vsk_params_content, not a name ending in value, so code must read this key
   * through the constant rather than retype it.
   */
  public static final String VSK_PARAMS_DIRECTIVE_VALUE = "vsk_params_content";
  public static final String VSK_PARAMS_DIRECTIVE_DURATION_VALUE = "Duration";
  /**
   * Directive type values are mixed-case, and String equals is case-sensitive, so incoming types
   * must match this exact casing.
   */
  public static final String VSK_PARAMS_DIRECTIVE_TYPE_CHANNEL_CHANGE = "ChannelChange";
  public static final String VSK_PARAMS_DIRECTIVE_TYPE_QUICK_PLAY = "QuickPlay";
  public static final String VSK_PARAMS_DIRECTIVE_TYPE_TRANSPORT_CONTROL = "TransportControl";
  public static final String AMAZON_FIRETV_PMR_REFERRER = "amazonfiretv_pmr";
  public static final String REFERRER = "referrer";
  public static final String PRE_TX_PATH = "upcoming";
  public static final String FIREBASE_USER_ID_PROPERTY = "itv_user_id";
  public static final String CHANNEL_ID = "channelId";
  public static final String PROGRAMME_ID = "programmeId";
  public static final String COLLECTION_ID = "collectionId";
  public static final String DISCOVERY_TYPE = "contentDiscoveryType";
  public static final String PRODUCTION_ID = "productionId";
  public static final String PROGRAMMES = "programmes";
  public static final String COLLECTIONS = "collections";
  public static final String PARTNER_COLLECTIONS = "partnercollections";
  public static final String CCID = "ccid";
  public static final String FIREBASE_CRASHLYTICS_USER_AGENT = "USER_AGENT";
  public static final String FIREBASE_CRASHLYTICS_DSIN = "DSIN";
  public static final String CATEGORY = "category";
  public static final String PROGRAMME = "programme";
  public static final String CATEGORIES = "categories";
}
