/*
 * Holds the label key names used for StreamSense reporting. The namespace keys are
 * package-private, so only code in this package uses them; the player-specific keys are public.
 * NS_STREAM_USERINTERACTION is used by the coordinator for its pause and resume labels.
 */
package com.valbelio.itvplayerlibrary.streamsense;

/**
 * Class for holding comscore/streamsense label names
 *
 */
public class StreamSenseIds {

	// Namespace labels
	static final String ITV_DEVICE_ID = "itv_device_id";
	static final String ITV_HTML5 = "itv_html5";
	static final String ITV_PY_CONTENT = "itv_py_content";
	static final String ITV_STREAM_AUDIODESCRIBED = "itv_st_ad";
	static final String ITV_STREAM_DELIVERYTYPE = "itv_st_deliverytype";
	static final String ITV_STREAM_EVENT = "itv_st_ev";
	static final String ITV_SUBTITLE_FLAG = "itv_subtitle_flag";
	static final String NS_DEEPLINKREFERRER = "ns_referrer";
	static final String NS_STREAM_BITRATE = "ns_st_br";
	static final String NS_STREAM_CLIENTVERSION = "ns_st_mv";
	static final String NS_STREAM_EVENT = "ns_st_ev";
	static final String NS_STREAM_IMPLEMENTATIONTYPE = "ns_st_it";
	static final String NS_STREAM_MP = "ns_st_mp";
	static final String NS_STREAM_PE = "ns_st_pe";
	static final String NS_STREAM_SCREENDIMENSIONS = "ns_st_cs";
	/**
	 * StreamSenseCoordinator puts "pause" or "resume" under this key.
	 */
	static final String NS_STREAM_USERINTERACTION = "ns_st_ui";
	static final String NS_STREAM_VOLUME = "ns_st_vo";

    // Player specific
    public static final String ITV_VS_DEVICE = "itv_vs_de";
    public static final String ITV_VS_PLATFORM = "itv_vs_pl";
    public static final String NS_SITE = "ns_site";
}
