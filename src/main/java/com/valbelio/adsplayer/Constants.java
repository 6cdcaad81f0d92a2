/*
 * Fixed media and VAST request URLs for the mock ad service. The VAST constants below are the
 * switch keys in MockVastService.getAdItem, and the video constants are the media URLs that the
 * switch hands back.
 */
package com.valbelio.adsplayer;

/**
 * Holds constants for development / test
 *
 */
@Deprecated
public final class Constants {

    //Ads
    public static final String AD_VIDEO_URL_EE = "http://media.example/priority/201608/SSCEEBR150040_EverythingEverywhere_Brand_AppleMusicBritneyv2_40_4139_600.mp4";
    /**
     * Returned for any VAST URL that matches none of the VAST constants, because it is the default
     * branch of the mock switch.
     */
    public static final String AD_VIDEO_URL_DUREX = "http://media.example/priority/201610/HAVREDU158030_ReckittBenckis_Durex_HavasWorldwide_30_ccfe_600.mp4";
    public static final String AD_VIDEO_URL_FREEVIEW = "http://media.example/priority/201609/TTBFRVW046020_Freeview_TellyV4_AnomalyLondon_20_a02_600.mp4";
    /**
     * Returned for VAST_1_SAINSUBURRYS. The mock matches VAST URLs by exact string equality, so
     * each pair must stay in step character for character.
     */
    public static final String AD_VIDEO_URL_SAINSBURRYS = "http://media.example/priority/201607/SPO6SDSY04205_SainsburysSupermarkets_Sainsburys_Summer_05_642e_600.mp4";
    public static final String AD_VIDEO_URL_WHISKAS = "http://media.example/priority/201610/AMVMPWH492020_Masterfoods_Whiskas_AMVBBDOB_20_ccfe_600.mp4";
    public static final String AD_VIDEO_URL_XBOX = "http://media.example/priority/201609/MCEMICR364030_Microsoft_Xbox_AssetsPlusLo_30_ccfe_600.mp4";
    //Sting
    public static final String STING_VIDEO_URL = "http://media.example/priority/201511/IDENT002005_ADROBOT_05_a02_600.mp4";

    //Secondary Urls
    public static final String MP4_TOY = "http://techslides.com/demos/sample-videos/small.mp4";
    /**
     * An HLS playlist (.m3u8), unlike the single MP4 files above, so it plays as adaptive
     * streaming rather than as one progressive file.
     */
    public static final String HLS_BIP_BOP_4X3 = "https://devimages.apple.com.edgekey.net/streaming/examples/bipbop_4x3/bipbop_4x3_variant.m3u8";

    //VAST URLs
    //Ident
    public static final String VAST_0_IDENT = "http://ads.example/tserver/size=videoident/breaknum=0/adpos=iden1/";
    //Sainsuburys
    public static final String VAST_1_SAINSUBURRYS = "http://ads.example/tserver/size=videosponsor/breaknum=1/adpos=spon1/";
    //EE
    public static final String VAST_2_EE = "http://ads.example/tserver/size=video/breaknum=1/adpos=1/";
    //Whiskas
    public static final String VAST_3_WHISKAS = "http://ads.example/tserver/size=video/breaknum=1/adpos=2/";
    //XBox
    public static final String VAST_4_XBOX = "http://ads.example/tserver/size=video/breaknum=0/adpos=1/";

}
