/*
 * Maps VisualOn SDK result codes and listener event values onto one enum. Those values come from
 * ten separate SDK types, and each constant here carries a sequential integer code plus two flags:
 * whether the value counts as an error, and whether it is fatal. Each constant is built from
 * exactly one SDK value, and that value's static type picks the constructor that stores it in the
 * matching field, so the other nine source fields stay null. Callers turn an incoming SDK value
 * into a constant through the find overload for its type, or through findOnReturnCodeValue for a
 * raw integer return code, and then read isError, isFatal and getErrorCode. Every lookup is a
 * linear scan of values() in declaration order, so the first match wins and the order of the
 * constants is part of the behaviour.
 */
package com.valbelio.itvplayerlibrary.visualon;

import com.visualon.OSMPPlayer.VOCommonPlayerListener;
import com.visualon.OSMPPlayer.VOOSMPType;
import com.visualon.VOOSMPStreamingDownloader.VOOSMPStreamingDownloaderListener;

/***
 * Enum representing the various errors caught by the VisualOn media player component
 *
 */
public enum VisualOnError {

    /**
     * Each constant takes its integer code, one SDK value, then isError and isFatal, in that
     * order. The integer codes run from 1 here to 169 on the last constant, one higher per line in
     * declaration order. They are plain literals, not derived from ordinal(), so inserting a
     * constant in the middle leaves a duplicate or a gap unless the later codes are edited too.
     * Codes 1 to 37 wrap VO_OSMP_RETURN_CODE values, so they are the only constants that
     * findOnReturnCodeValue, or find with a non-null return code, can return.
     */
    VO_OSMP_ERR_ARGUMENT(1, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_ARGUMENT, true, true),
    VO_OSMP_ERR_AUDIO(2, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_AUDIO, true, true),
    VO_OSMP_ERR_AUDIO_NO_NOW(3, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_AUDIO_NO_NOW, true, true),
    VO_OSMP_ERR_EOS(4, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_EOS, true, true),
    /**
     * A true second flag with a false third flag marks a value reported as an error but not as
     * fatal. Changing either boolean here changes only what isError or isFatal return for this one
     * constant; no lookup method reads the flags.
     */
    VO_OSMP_ERR_FLUSH_BUFFER(5, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_FLUSH_BUFFER, true, false),
    VO_OSMP_ERR_FORMAT_CHANGE(6, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_FORMAT_CHANGE, true, false),
    VO_OSMP_ERR_HTTPS_CA_FAIL(7, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_HTTPS_CA_FAIL, true, true),
    VO_OSMP_ERR_IMPLEMENT(8, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_IMPLEMENT, true, true),
    VO_OSMP_ERR_JNI(9, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_JNI, true, true),
    VO_OSMP_ERR_LICENSE_FAIL(10, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_LICENSE_FAIL, true, true),
    VO_OSMP_ERR_MULTIPLE_INSTANCES_NOT_SUPPORTED(11, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_MULTIPLE_INSTANCES_NOT_SUPPORTED, true, true),
    VO_OSMP_ERR_NONE(12, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE, true, false),
    VO_OSMP_ERR_OUT_OF_TIME(13, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_OUT_OF_TIME, true, false),
    VO_OSMP_ERR_OUTMEMORY(14, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_OUTMEMORY, true, true),
    VO_OSMP_ERR_PARAMID(15, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_PARAMID, true, false),
    VO_OSMP_ERR_POINTER(16, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_POINTER, true, true),
    VO_OSMP_ERR_RETRY(17, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_RETRY, true, false),
    VO_OSMP_ERR_SMALLSIZE(18, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_SMALLSIZE, true, true),
    VO_OSMP_ERR_STATUS(19, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS, true, false),
    VO_OSMP_ERR_UNINITIALIZE(20, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_UNINITIALIZE, true, true),
    VO_OSMP_ERR_UNKNOWN(21, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_UNKNOWN, true, true),
    VO_OSMP_ERR_VIDEO(22, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_VIDEO, true, true),
    VO_OSMP_ERR_VIDEO_NO_NOW(23, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_VIDEO_NO_NOW, true, true),
    VO_OSMP_ERR_WAIT_TIME(24, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_WAIT_TIME, true, false),
    VO_OSMP_RETURN_CODE_MAX(25, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_RETURN_CODE_MAX, true, true),
    VO_OSMP_SRC_ERR_CHUNK_SKIP(26, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_SRC_ERR_CHUNK_SKIP, true, false),
    VO_OSMP_SRC_ERR_CONTENT_ENCRYPT(27, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_SRC_ERR_CONTENT_ENCRYPT, true, true),
    VO_OSMP_SRC_ERR_ERROR_DATA(28, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_SRC_ERR_ERROR_DATA, true, true),
    VO_OSMP_SRC_ERR_FORMAT_UNSUPPORT(29, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_SRC_ERR_FORMAT_UNSUPPORT, true, true),
    VO_OSMP_SRC_ERR_NO_DOWNLOAD_OP(30, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_SRC_ERR_NO_DOWNLOAD_OP, true, true),
    VO_OSMP_SRC_ERR_NO_LIB_OP(31, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_SRC_ERR_NO_LIB_OP, true, true),
    VO_OSMP_SRC_ERR_OPEN_SRC_FAIL(32, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_SRC_ERR_OPEN_SRC_FAIL, true, true),
    VO_OSMP_SRC_ERR_OUTPUT_NOTFOUND(33, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_SRC_ERR_OUTPUT_NOTFOUND, true, false),
    VO_OSMP_SRC_ERR_PLAYMODE_UNSUPPORT(34, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_SRC_ERR_PLAYMODE_UNSUPPORT, true, false),
    VO_OSMP_SRC_ERR_SEEK_FAIL(35, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_SRC_ERR_SEEK_FAIL, true, false),
    VO_OSMP_SRC_ERR_SRC_UNINITIALIZE(36, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_SRC_ERR_SRC_UNINITIALIZE, true, true),
    VO_OSMP_SRC_ERR_TRACK_NOTFOUND(37, VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_SRC_ERR_TRACK_NOTFOUND, true, false),
    /**
     * From here the constants wrap VO_OSMP_CB_EVENT_ID values, stored in the event field, and
     * their returnCode stays null. That null is why findOnReturnCodeValue checks returnCode before
     * calling getValue on it.
     */
    VO_OSMP_CB_AUDIO_RENDER_FAIL(38, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_AUDIO_RENDER_FAIL, true, true),
    VO_OSMP_CB_CODEC_NOT_SUPPORT(39, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_CODEC_NOT_SUPPORT, true, true),
    VO_OSMP_SRC_CB_CONNECTION_FAIL(40, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_CONNECTION_FAIL, true, true),
    VO_OSMP_CB_LICENSE_FAIL(41, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_LICENSE_FAIL, true, true),
    VO_OSMP_SRC_CB_CONNECTION_LOSS(42, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_CONNECTION_LOSS, true, true),
    VO_OSMP_SRC_CB_CONNECTION_TIMEOUT(43, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_CONNECTION_TIMEOUT, true, true),
    VO_OSMP_SRC_CB_DOWNLOAD_FAIL(44, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DOWNLOAD_FAIL, true, false),
    VO_OSMP_SRC_CB_PLAYLIST_PARSE_ERR(45, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_PLAYLIST_PARSE_ERR, true, true),
    /**
     * Codes 46 to 50 wrap VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT values and sit between two
     * runs of callback events. Each is marked as an error, none as fatal. The find overload for
     * warnings passes over the earlier constants because their warning field is null.
     */
    VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_DOWNLOADERROR(46, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_DOWNLOADERROR, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_DRMERROR(47, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_DRMERROR, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_FILEFORMATUNSUPPORTED(48, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_FILEFORMATUNSUPPORTED, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_MAX(49, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_MAX, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_PLAYLIST_DOWNLOADERROR(50, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_PLAYLIST_DOWNLOADERROR, true, false),
    /**
     * Callback events resume here and continue to code 112, all stored in the event field through
     * the same constructor as codes 38 to 45.
     */
    VO_OSMP_CB_ERROR(51, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_ERROR, true, true),
    /**
     * Constants with both flags false, like this one, are ordinary player events rather than
     * failures. find still returns them, so a non-null lookup result does not by itself mean
     * something went wrong; isError is what tells the two apart.
     */
    VO_OSMP_CB_PLAY_COMPLETE(52, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_PLAY_COMPLETE, false, false),
    VO_OSMP_CB_VIDEO_STOP_BUFFER(53, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_VIDEO_STOP_BUFFER, false, false),
    VO_OSMP_CB_AUDIO_START_BUFFER(54, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_AUDIO_START_BUFFER, false, false),
    VO_OSMP_CB_AUDIO_STOP_BUFFER(55, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_AUDIO_STOP_BUFFER, false, false),
    VO_OSMP_CB_SRC_BUFFER_TIME(56, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_SRC_BUFFER_TIME, true, false),
    VO_OSMP_CB_SEEK_COMPLETE(57, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_SEEK_COMPLETE, false, false),
    VO_OSMP_CB_VIDEO_ASPECT_RATIO(58, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_VIDEO_ASPECT_RATIO, false, false),
    VO_OSMP_CB_VIDEO_SIZE_CHANGED(59, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_VIDEO_SIZE_CHANGED, false, false),
    VO_OSMP_CB_DEBLOCK(60, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_DEBLOCK, false, false),
    VO_OSMP_CB_HW_DECODER_STATUS(61, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_HW_DECODER_STATUS, true, false),
    VO_OSMP_CB_AUTHENTICATION_RESPONSE(62, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_AUTHENTICATION_RESPONSE, true, false),
    VO_OSMP_CB_LANGUAGE_INFO_AVAILABLE(63, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_LANGUAGE_INFO_AVAILABLE, true, false),
    VO_OSMP_CB_VIDEO_RENDER_START(64, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_VIDEO_RENDER_START, false, false),
    VO_OSMP_CB_OPEN_SRC_COMPLETE(65, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_OPEN_SRC_COMPLETE, true, false),
    VO_OSMP_CB_SEI_INFO(66, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_SEI_INFO, true, false),
    VO_OSMP_CB_PCM_OUTPUT(67, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_PCM_OUTPUT, true, false),
    VO_OSMP_CB_BLUETOOTHHANDSET_CONNECTION(68, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_BLUETOOTHHANDSET_CONNECTION, true, false),
    VO_OSMP_CB_ANALYTICS_INFO(69, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_ANALYTICS_INFO, true, false),
    VO_OSMP_CB_OUTPUT_CONTROL_BLOCK_PLAYBACK(70, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_OUTPUT_CONTROL_BLOCK_PLAYBACK, true, true),
    VO_OSMP_CB_OUTPUT_CONTROL_BLOCK_OUTPUT(71, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_OUTPUT_CONTROL_BLOCK_OUTPUT, true, false),
    VO_OSMP_CB_OUTPUT_CONTROL_DOWNGRADE_RESOLUTION(72, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_OUTPUT_CONTROL_DOWNGRADE_RESOLUTION, false, false),
    VO_OSMP_AD_CB_PLAYLIST_START(73, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_PLAYLIST_START, true, false),
    VO_OSMP_AD_CB_PLAYLIST_END(74, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_PLAYLIST_END, true, false),
    VO_OSMP_AD_CB_CONTENT_START(75, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_CONTENT_START, true, false),
    VO_OSMP_AD_CB_CONTENT_END(76, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_CONTENT_END, true, false),
    VO_OSMP_AD_CB_AD_START(77, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_AD_START, true, false),
    VO_OSMP_AD_CB_AD_END(78, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_AD_END, true, false),
    VO_OSMP_AD_CB_VIDEO_PROGRESS(79, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_VIDEO_PROGRESS, true, false),
    VO_OSMP_AD_CB_VIDEO_DONE(80, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_VIDEO_DONE, true, false),
    VO_OSMP_AD_CB_STATE_CHANGE(81, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_STATE_CHANGE, true, false),
    VO_OSMP_AD_CB_PLAYBACKINFO(82, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_PLAYBACKINFO, true, false),
    VO_OSMP_AD_CB_NO_AD_CONTENT(83, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_NO_AD_CONTENT, true, false),
    VO_OSMP_AD_CB_AD_LOAD_ERROR(84, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_AD_LOAD_ERROR, true, false),
    VO_OSMP_AD_CB_VIDEO_NOT_AVAILABLE(85, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_VIDEO_NOT_AVAILABLE, true, true),
    VO_OSMP_AD_CB_DATA_LOAD_ERROR(86, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_DATA_LOAD_ERROR, true, true),
    VO_OSMP_AD_CB_VIDEO_GEO_BLOCKED(87, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_AD_CB_VIDEO_GEO_BLOCKED, true, true),
    VO_OSMP_SRC_CB_CONNECTING(88, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_CONNECTING, true, false),
    VO_OSMP_SRC_CB_CONNECTION_FINISHED(89, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_CONNECTION_FINISHED, false, false),
    VO_OSMP_SRC_CB_DOWNLOAD_STATUS(90, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DOWNLOAD_STATUS, true, false),
    VO_OSMP_SRC_CB_DRM_FAIL(91, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DRM_FAIL, true, true),
    VO_OSMP_SRC_CB_CONNECTION_REJECTED(92, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_CONNECTION_REJECTED, true, true),
    VO_OSMP_SRC_CB_BA_HAPPENED(93, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_BA_HAPPENED, true, false),
    VO_OSMP_SRC_CB_DRM_NOT_SECURE(94, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DRM_NOT_SECURE, true, false),
    VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL(95, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL, true, true),
    VO_OSMP_SRC_CB_DOWNLOAD_FAIL_WAITING_RECOVER(96, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DOWNLOAD_FAIL_WAITING_RECOVER, true, false),
    VO_OSMP_SRC_CB_DOWNLOAD_FAIL_RECOVER_SUCCESS(97, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_DOWNLOAD_FAIL_RECOVER_SUCCESS, true, false),
    VO_OSMP_SRC_CB_OPEN_FINISHED(98, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_OPEN_FINISHED, false, false),
    VO_OSMP_SRC_CB_CUSTOMER_TAG(99, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_CUSTOMER_TAG, true, false),
    /**
     * Codes 113 to 117 wrap VO_OSMP_CB_SYNC_EVENT_ID values, stored in syncEvent. All are marked
     * as errors except code 114, which has both flags false.
     */
    VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_INFO(100, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_INFO, false, false),
    VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_ERROR(101, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_ERROR, true, true),
    VO_OSMP_SRC_CB_ADAPTIVE_STREAM_WARNING(102, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_ADAPTIVE_STREAM_WARNING, true, false),
    VO_OSMP_SRC_CB_RTSP_ERROR(103, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_RTSP_ERROR, true, true),
    VO_OSMP_SRC_CB_SEEK_COMPLETE(104, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_SEEK_COMPLETE, false, false),
    VO_OSMP_SRC_CB_PROGRAM_CHANGED(105, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_PROGRAM_CHANGED, false, false),
    VO_OSMP_SRC_CB_PROGRAM_RESET(106, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_PROGRAM_RESET, false, false),
    VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_SEEKLASTCHUNK(107, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_SEEK2LASTCHUNK, true, false),
    VO_OSMP_SRC_CB_NOT_APPLICABLE_MEDIA(108, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_NOT_APPLICABLE_MEDIA, true, false),
    VO_OSMP_SRC_CB_PD_DOWNLOAD_POSITION(109, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_PD_DOWNLOAD_POSITION, false, false),
    VO_OSMP_SRC_CB_PD_BUFFERING_PERCENT(110, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_PD_BUFFERING_PERCENT, false, false),
    VO_OSMP_SRC_CB_UPDATE_URL_COMPLETE(111, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_UPDATE_URL_COMPLETE, true, false),
    VO_OSMP_CB_EVENT_ID_MAX(112, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_EVENT_ID_MAX, true, false),
    VO_OSMP_SRC_CB_SYNC_AUTHENTICATION_DRM_SERVER_INFO(113, VOCommonPlayerListener.VO_OSMP_CB_SYNC_EVENT_ID.VO_OSMP_SRC_CB_SYNC_AUTHENTICATION_DRM_SERVER_INFO, true, false),
    VO_OSMP_SRC_CB_SYNC_IO_HTTP_START_DOWNLOAD(114, VOCommonPlayerListener.VO_OSMP_CB_SYNC_EVENT_ID.VO_OSMP_SRC_CB_SYNC_IO_HTTP_START_DOWNLOAD, false, false),
    VO_OSMP_SRC_CB_SYNC_IO_HTTP_DOWNLOAD_FAIL(115, VOCommonPlayerListener.VO_OSMP_CB_SYNC_EVENT_ID.VO_OSMP_SRC_CB_SYNC_IO_HTTP_DOWNLOAD_FAIL, true, false),
    VO_OSMP_SRC_CB_DRM_INIT_DATA(116, VOCommonPlayerListener.VO_OSMP_CB_SYNC_EVENT_ID.VO_OSMP_SRC_CB_DRM_INIT_DATA, true, false),
    VO_OSMP_CB_SYNC_EVENT_ID_MAX(117, VOCommonPlayerListener.VO_OSMP_CB_SYNC_EVENT_ID.VO_OSMP_CB_SYNC_EVENT_ID_MAX, true, false),
    /**
     * Codes 118 and 119 are the only constants holding a VO_OSMP_SRC_CUSTOMERTAGID value. Both are
     * errors but not fatal.
     */
    VO_OSMP_SRC_CUSTOMERTAGID_TIMEDTAG(118, VOCommonPlayerListener.VO_OSMP_SRC_CUSTOMERTAGID.VO_OSMP_SRC_CUSTOMERTAGID_TIMEDTAG, true, false),
    VO_OSMP_SRC_CUSTOMERTAGID_MAX(119, VOCommonPlayerListener.VO_OSMP_SRC_CUSTOMERTAGID.VO_OSMP_SRC_CUSTOMERTAGID_MAX, true, false),
    /**
     * Codes 120 to 131 wrap VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT values, stored in
     * adaptiveStreamingInfoEvent. Every one is marked as an error and none as fatal.
     */
    VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_BITRATE_CHANGE(120, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_BITRATE_CHANGE, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_MEDIATYPE_CHANGE(121, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_MEDIATYPE_CHANGE, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_PROGRAM_TYPE(122, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_PROGRAM_TYPE, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_CHUNK_BEGINDOWNLOAD(123, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_CHUNK_BEGINDOWNLOAD, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_CHUNK_DROPPED(124, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_CHUNK_DROPPED, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_CHUNK_DOWNLOADOK(125, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_CHUNK_DOWNLOADOK, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_PLAYLIST_DOWNLOADOK(126, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_PLAYLIST_DOWNLOADOK, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_PROGRAM_CHANGE(127, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_PROGRAM_CHANGE, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_FILE_FORMATSUPPORTED(128, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_FILE_FORMATSUPPORTED, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_LIVESEEKABLE(129, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_LIVESEEKABLE, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_DISCONTINUE_SAMPLE(130, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_DISCONTINUE_SAMPLE, true, false),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_MAX(131, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_MAX, true, false),
    /**
     * Codes 132 to 138 wrap VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT values, and every one of
     * them is marked both as an error and as fatal.
     */
    VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_PLAYLIST_PARSEFAIL(132, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_PLAYLIST_PARSEFAIL, true, true),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_PLAYLIST_UNSUPPORTED(133, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_PLAYLIST_UNSUPPORTED, true, true),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_STREAMING_UNSUPPORTED(134, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_STREAMING_UNSUPPORTED, true, true),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_STREAMING_DOWNLOADFAIL(135, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_STREAMING_DOWNLOADFAIL, true, true),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_STREAMING_DRMLICENSEERROR(136, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_STREAMING_DRMLICENSEERROR, true, true),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_STREAMING_VOLIBLICENSEERROR(137, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_STREAMING_VOLIBLICENSEERROR, true, true),
    VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_MAX(138, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_MAX, true, true),
    /**
     * Codes 139 to 146 wrap VO_OSMP_SRC_RTSP_ERROR values, stored in rtspError. All are marked
     * both as errors and as fatal.
     */
    VO_OSMP_SRC_RTSP_ERROR_CONNECT_FAIL(139, VOCommonPlayerListener.VO_OSMP_SRC_RTSP_ERROR.VO_OSMP_SRC_RTSP_ERROR_CONNECT_FAIL, true, true),
    VO_OSMP_SRC_RTSP_ERROR_DESCRIBE_FAIL(140, VOCommonPlayerListener.VO_OSMP_SRC_RTSP_ERROR.VO_OSMP_SRC_RTSP_ERROR_DESCRIBE_FAIL, true, true),
    VO_OSMP_SRC_RTSP_ERROR_SETUP_FAIL(141, VOCommonPlayerListener.VO_OSMP_SRC_RTSP_ERROR.VO_OSMP_SRC_RTSP_ERROR_SETUP_FAIL, true, true),
    VO_OSMP_SRC_RTSP_ERROR_PLAY_FAIL(142, VOCommonPlayerListener.VO_OSMP_SRC_RTSP_ERROR.VO_OSMP_SRC_RTSP_ERROR_PLAY_FAIL, true, true),
    VO_OSMP_SRC_RTSP_ERROR_PAUSE_FAIL(143, VOCommonPlayerListener.VO_OSMP_SRC_RTSP_ERROR.VO_OSMP_SRC_RTSP_ERROR_PAUSE_FAIL, true, true),
    VO_OSMP_SRC_RTSP_ERROR_OPTION_FAIL(144, VOCommonPlayerListener.VO_OSMP_SRC_RTSP_ERROR.VO_OSMP_SRC_RTSP_ERROR_OPTION_FAIL, true, true),
    VO_OSMP_SRC_RTSP_ERROR_SOCKET_ERROR(145, VOCommonPlayerListener.VO_OSMP_SRC_RTSP_ERROR.VO_OSMP_SRC_RTSP_ERROR_SOCKET_ERROR, true, true),
    VO_OSMP_SRC_RTSP_ERROR_MAX(146, VOCommonPlayerListener.VO_OSMP_SRC_RTSP_ERROR.VO_OSMP_SRC_RTSP_ERROR_MAX, true, true),
    /**
     * Codes 147 to 156 wrap VO_OSMP_AD_STATUS values. Only codes 152 to 155 are fatal; the others
     * are errors but not fatal.
     */
    VO_OSMP_AD_STATUS_UNSTARTED(147, VOCommonPlayerListener.VO_OSMP_AD_STATUS.VO_OSMP_AD_STATUS_UNSTARTED, true, false),
    VO_OSMP_AD_STATUS_STOPPED(148, VOCommonPlayerListener.VO_OSMP_AD_STATUS.VO_OSMP_AD_STATUS_STOPPED, true, false),
    VO_OSMP_AD_STATUS_PLAYING(149, VOCommonPlayerListener.VO_OSMP_AD_STATUS.VO_OSMP_AD_STATUS_PLAYING, true, false),
    VO_OSMP_AD_STATUS_PAUSED(150, VOCommonPlayerListener.VO_OSMP_AD_STATUS.VO_OSMP_AD_STATUS_PAUSED, true, false),
    VO_OSMP_AD_STATUS_BUFFERING(151, VOCommonPlayerListener.VO_OSMP_AD_STATUS.VO_OSMP_AD_STATUS_BUFFERING, true, false),
    VO_OSMP_AD_STATUS_DOMAIN_BLACKLISTED(152, VOCommonPlayerListener.VO_OSMP_AD_STATUS.VO_OSMP_AD_STATUS_DOMAIN_BLACKLISTED, true, true),
    VO_OSMP_AD_STATUS_VIDEO_NOT_AVAILABLE(153, VOCommonPlayerListener.VO_OSMP_AD_STATUS.VO_OSMP_AD_STATUS_VIDEO_NOT_AVAILABLE, true, true),
    VO_OSMP_AD_STATUS_DATA_LOAD_ERROR(154, VOCommonPlayerListener.VO_OSMP_AD_STATUS.VO_OSMP_AD_STATUS_DATA_LOAD_ERROR, true, true),
    VO_OSMP_AD_STATUS_AD_LOAD_ERROR(155, VOCommonPlayerListener.VO_OSMP_AD_STATUS.VO_OSMP_AD_STATUS_AD_LOAD_ERROR, true, true),
    VO_OSMP_AD_STATUS_MAX(156, VOCommonPlayerListener.VO_OSMP_AD_STATUS.VO_OSMP_AD_STATUS_MAX, true, false),
    /**
     * Codes 157 to 169 wrap VOOSMPStreamingDownloaderListener event values, stored in
     * streamingDownloadEvent. The first six are errors but not fatal, and codes 163 to 169 are
     * fatal.
     */
    VO_OSMP_CB_STREAMING_DOWNLOADER_OPEN_COMPLETE(157, VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID.VO_OSMP_CB_STREAMING_DOWNLOADER_OPEN_COMPLETE, true, false),
    VO_OSMP_CB_STREAMING_DOWNLOADER_MANIFEST_OK(158, VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID.VO_OSMP_CB_STREAMING_DOWNLOADER_MANIFEST_OK, true, false),
    VO_OSMP_CB_STREAMING_DOWNLOADER_END(159, VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID.VO_OSMP_CB_STREAMING_DOWNLOADER_END, true, false),
    VO_OSMP_CB_STREAMING_DOWNLOADER_PROGRAM_INFO_CHANGE(160, VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID.VO_OSMP_CB_STREAMING_DOWNLOADER_PROGRAM_INFO_CHANGE, true, false),
    VO_OSMP_CB_STREAMING_DOWNLOADER_MANIFEST_UPDATE(161, VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID.VO_OSMP_CB_STREAMING_DOWNLOADER_MANIFEST_UPDATE, true, false),
    VO_OSMP_CB_STREAMING_DOWNLOADER_SYNC_AUTHENTICATION_DRM_SERVER_INFO(162, VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID.VO_OSMP_CB_STREAMING_DOWNLOADER_SYNC_AUTHENTICATION_DRM_SERVER_INFO, true, false),
    VO_OSMP_CB_STREAMING_DOWNLOADER_DOWNLOAD_MANIFEST_FAIL(163, VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID.VO_OSMP_CB_STREAMING_DOWNLOADER_DOWNLOAD_MANIFEST_FAIL, true, true),
    VO_OSMP_CB_STREAMING_DOWNLOADER_WRITE_MANIFEST_FAIL(164, VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID.VO_OSMP_CB_STREAMING_DOWNLOADER_WRITE_MANIFEST_FAIL, true, true),
    VO_OSMP_CB_STREAMING_DOWNLOADER_DOWNLOAD_CHUNK_FAIL(165, VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID.VO_OSMP_CB_STREAMING_DOWNLOADER_DOWNLOAD_CHUNK_FAIL, true, true),
    VO_OSMP_CB_STREAMING_DOWNLOADER_WRITE_CHUNK_FAIL(166, VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID.VO_OSMP_CB_STREAMING_DOWNLOADER_WRITE_CHUNK_FAIL, true, true),
    VO_OSMP_CB_STREAMING_DOWNLOADER_DISK_FULL(167, VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID.VO_OSMP_CB_STREAMING_DOWNLOADER_DISK_FULL, true, true),
    VO_OSMP_CB_STREAMING_DOWNLOADER_LIVE_STREAM_NOT_SUPPORT(168, VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID.VO_OSMP_CB_STREAMING_DOWNLOADER_LIVE_STREAM_NOT_SUPPORT, true, true),
    /**
     * The semicolon ends the constant list. A new constant goes before it with the next free code,
     * 170, and must be built from a single SDK value whose type has a constructor below.
     */
    VO_OSMP_CB_STREAMING_DOWNLOADER_LOCAL_STREAM_NOT_SUPPORT(169, VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID.VO_OSMP_CB_STREAMING_DOWNLOADER_LOCAL_STREAM_NOT_SUPPORT, true, true);


    /**
     * Set from the first constructor argument and returned by getErrorCode. No lookup method
     * compares against it, so it cannot be used to find a constant.
     */
    private int errorCode;
    /**
     * These false initialisers run first but are then overwritten by the base constructor, which
     * every other constructor calls. The flags therefore always end up with the values written in
     * the constant list.
     */
    private boolean isError = false;
    /**
     * Across the declared constants, isFatal is true only where isError is also true; no constant
     * pairs a false isError with a true isFatal.
     */
    private boolean isFatal = false;
    /**
     * Each constant sets exactly one of the ten source fields from here down, chosen by the
     * constructor overload, and leaves the rest null. The find methods depend on that null to pass
     * over constants of other kinds when given a non-null argument.
     */
    private VOOSMPType.VO_OSMP_RETURN_CODE returnCode;
    /**
     * Set for codes 38 to 45 and 51 to 112; null for every other constant.
     */
    private VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID event;
    private VOCommonPlayerListener.VO_OSMP_CB_SYNC_EVENT_ID syncEvent;
    private VOCommonPlayerListener.VO_OSMP_SRC_CUSTOMERTAGID customerTag;
    private VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT adaptiveStreamingInfoEvent;
    /**
     * Set only for codes 46 to 50.
     */
    private VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT adaptiveStreamingWarningEvent;
    private VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT adaptiveStreamingErrorEvent;
    private VOCommonPlayerListener.VO_OSMP_SRC_RTSP_ERROR rtspError;
    private VOCommonPlayerListener.VO_OSMP_AD_STATUS adStatus;
    private VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID streamingDownloadEvent;

    /**
     * Base constructor that every typed constructor calls first through this(...). The code and
     * both flags are therefore assigned the same way whatever the source type.
     */
    VisualOnError(int aErrorCode, boolean aIsError, boolean aIsFatal) {
        this.errorCode = aErrorCode;
        this.isError = aIsError;
        this.isFatal = aIsFatal;
    }

    /**
     * Java picks this overload when the constant's second argument has the static type
     * VO_OSMP_RETURN_CODE. The same compile-time rule routes every other constant to the
     * constructor for its own SDK type, so no type check happens at run time.
     */
    VisualOnError(int aErrorCode, VOOSMPType.VO_OSMP_RETURN_CODE aCode, boolean aIsError, boolean aIsFatal) {
        this(aErrorCode, aIsError, aIsFatal);
        this.returnCode = aCode;
    }

    /**
     * Stores a callback event; codes 38 to 45 and 51 to 112 are built through here.
     */
    VisualOnError(int aErrorCode, VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID aEvent, boolean aIsError, boolean aIsFatal) {
        this(aErrorCode, aIsError, aIsFatal);
        this.event = aEvent;
    }

    /**
     * Used by codes 120 to 131; only adaptiveStreamingInfoEvent is set beyond the shared fields.
     */
    VisualOnError(int aErrorCode, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT aASInfoEvent, boolean aIsError, boolean aIsFatal) {
        this(aErrorCode, aIsError, aIsFatal);
        this.adaptiveStreamingInfoEvent = aASInfoEvent;
    }

    /**
     * Used by codes 46 to 50, the warning block placed among the callback events.
     */
    VisualOnError(int aErrorCode, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT aASWarningEvent, boolean aIsError, boolean aIsFatal) {
        this(aErrorCode, aIsError, aIsFatal);
        this.adaptiveStreamingWarningEvent = aASWarningEvent;
    }

    /**
     * Used by codes 132 to 138, all of them declared fatal.
     */
    VisualOnError(int aErrorCode, VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT aASErrorEvent, boolean aIsError, boolean aIsFatal) {
        this(aErrorCode, aIsError, aIsFatal);
        this.adaptiveStreamingErrorEvent = aASErrorEvent;
    }

    /**
     * Used by codes 113 to 117.
     */
    VisualOnError(int aErrorCode, VOCommonPlayerListener.VO_OSMP_CB_SYNC_EVENT_ID aSyncEvent, boolean aIsError, boolean aIsFatal) {
        this(aErrorCode, aIsError, aIsFatal);
        this.syncEvent = aSyncEvent;
    }

    /**
     * Used by codes 118 and 119 only.
     */
    VisualOnError(int aErrorCode, VOCommonPlayerListener.VO_OSMP_SRC_CUSTOMERTAGID aCustomerTag, boolean aIsError, boolean aIsFatal) {
        this(aErrorCode, aIsError, aIsFatal);
        this.customerTag = aCustomerTag;
    }

    /**
     * Used by codes 139 to 146.
     */
    VisualOnError(int aErrorCode, VOCommonPlayerListener.VO_OSMP_SRC_RTSP_ERROR aRTSPError, boolean aIsError, boolean aIsFatal) {
        this(aErrorCode, aIsError, aIsFatal);
        this.rtspError = aRTSPError;
    }

    /**
     * Used by codes 147 to 156.
     */
    VisualOnError(int aErrorCode, VOCommonPlayerListener.VO_OSMP_AD_STATUS aAdStatus, boolean aIsError, boolean aIsFatal) {
        this(aErrorCode, aIsError, aIsFatal);
        this.adStatus = aAdStatus;
    }

    /**
     * Used by the last block, codes 157 to 169.
     */
    VisualOnError(int aErrorCode, VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID aStreamingDownloadEvent, boolean aIsError, boolean aIsFatal) {
        this(aErrorCode, aIsError, aIsFatal);
        this.streamingDownloadEvent = aStreamingDownloadEvent;
    }

    /**
     * Retrieves the VisualOnError matching the supplied code.
     *
     * @param aReturnCodeValue The return code, as an integer, for which we want to retrieve the associated VisualOnError
     * @return a visualOnError object, or null if no match found
     */
    public static VisualOnError findOnReturnCodeValue(int aReturnCodeValue) {
        // values() returns a fresh copy of the constant array on each call, and the loop walks it
        // in declaration order. The first constant whose return code has the given integer value
        // is returned.
        for (VisualOnError e : VisualOnError.values()) {
            // The null check passes over every constant from code 38 on, whose returnCode is null,
            // before getValue could be called on it. The comparison uses the SDK's own integer
            // from getValue, not errorCode. Passing 1 matches whichever constant wraps the return
            // code whose getValue is 1, and that need not be VO_OSMP_ERR_ARGUMENT.
            if (e.returnCode != null && e.returnCode.getValue() == aReturnCodeValue) {
                return e;
            }
        }
        // Reached when no return-code constant carries that integer, including any value that none
        // of the wrapped return codes has.
        return null;
    }

    /**
     * Retrieves the VisualOnError matching the supplied code.
     *
     * @param aCode The code for which we want to retrieve the associated VisualOnError
     * @return a visualOnError object, or null if no match found
     */
    public static VisualOnError find(VOOSMPType.VO_OSMP_RETURN_CODE aCode) {
        // Matches by reference with ==, so the argument must be the same object stored in the
        // constant list. That holds when both come from the same SDK constant.
        for (VisualOnError e : VisualOnError.values()) {
            // A null aCode matches the first constant whose returnCode is null:
            // VO_OSMP_CB_AUDIO_RENDER_FAIL, code 38. A null argument therefore returns that
            // constant rather than falling through to the null below.
            if (e.returnCode == aCode) {
                return e;
            }
        }
        // Reached only for a non-null return code that no constant wraps.
        return null;
    }

    /**
     * Retrieves the VisualOnError matching the supplied code.
     *
     * @param aEvent The VO_OSMP_CB_EVENT_ID for which we want to retrieve the associated VisualOnError
     * @return a visualOnError object, or null if no match found
     */
    public static VisualOnError find(VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID aEvent) {
        // Scans in declaration order. Codes 1 to 37 come first and are passed over for any
        // non-null argument because their event field is null.
        for (VisualOnError e : VisualOnError.values()) {
            // For a null aEvent this test is already true on the first constant,
            // VO_OSMP_ERR_ARGUMENT, whose event is null. The same holds in every find overload
            // below, because that constant sets only returnCode.
            if (e.event == aEvent) {
                return e;
            }
        }
        // Reached for a non-null event value that no constant wraps.
        return null;
    }

    /**
     * Retrieves the VisualOnError matching the supplied code.
     *
     * @param aASInfoEvent The VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT for which we want to retrieve the associated VisualOnError
     * @return a visualOnError object, or null if no match found
     */
    public static VisualOnError find(VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT aASInfoEvent) {
        // Every constant before code 120 has a null adaptiveStreamingInfoEvent. A listed info
        // event is therefore found only after 119 failed comparisons.
        for (VisualOnError e : VisualOnError.values()) {
            if (e.adaptiveStreamingInfoEvent == aASInfoEvent) {
                return e;
            }
        }
        return null;
    }

    /**
     * Retrieves the VisualOnError matching the supplied code.
     *
     * @param aASWarningEvent The VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT for which we want to retrieve the associated VisualOnError
     * @return a visualOnError object, or null if no match found
     */
    public static VisualOnError find(VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT aASWarningEvent) {
        // Warning events sit at codes 46 to 50, so a listed warning is found within 50
        // comparisons, and the constants after them are never examined.
        for (VisualOnError e : VisualOnError.values()) {
            if (e.adaptiveStreamingWarningEvent == aASWarningEvent) {
                return e;
            }
        }
        return null;
    }

    /**
     * Retrieves the VisualOnError matching the supplied code.
     *
     * @param aASErrorEvent The VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT for which we want to retrieve the associated VisualOnError
     * @return a visualOnError object, or null if no match found
     */
    public static VisualOnError find(VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT aASErrorEvent) {
        // Matches only codes 132 to 138 for a non-null argument, and every one of those is fatal.
        for (VisualOnError e : VisualOnError.values()) {
            if (e.adaptiveStreamingErrorEvent == aASErrorEvent) {
                return e;
            }
        }
        return null;
    }

    /**
     * Retrieves the VisualOnError matching the supplied code.
     *
     * @param aSyncEvent The VO_OSMP_CB_SYNC_EVENT_ID for which we want to retrieve the associated VisualOnError
     * @return a visualOnError object, or null if no match found
     */
    public static VisualOnError find(VOCommonPlayerListener.VO_OSMP_CB_SYNC_EVENT_ID aSyncEvent) {
        // Matches only codes 113 to 117 for a non-null argument. One of them, code 114, is not an
        // error, so callers get a non-error constant back for that sync event.
        for (VisualOnError e : VisualOnError.values()) {
            if (e.syncEvent == aSyncEvent) {
                return e;
            }
        }
        return null;
    }

    /**
     * Retrieves the VisualOnError matching the supplied code.
     *
     * @param aCustomerTag The VO_OSMP_SRC_CUSTOMERTAGID for which we want to retrieve the associated VisualOnError
     * @return a visualOnError object, or null if no match found
     */
    public static VisualOnError find(VOCommonPlayerListener.VO_OSMP_SRC_CUSTOMERTAGID aCustomerTag) {
        // Only codes 118 and 119 carry a customer tag. Any other non-null tag scans all 169
        // constants and then returns null.
        for (VisualOnError e : VisualOnError.values()) {
            if (e.customerTag == aCustomerTag) {
                return e;
            }
        }
        return null;
    }

    /**
     * Retrieves the VisualOnError matching the supplied code.
     *
     * @param aRTSPError The VO_OSMP_SRC_RTSP_ERROR for which we want to retrieve the associated VisualOnError
     * @return a visualOnError object, or null if no match found
     */
    public static VisualOnError find(VOCommonPlayerListener.VO_OSMP_SRC_RTSP_ERROR aRTSPError) {
        // Matches only codes 139 to 146 for a non-null argument, and all of them are fatal errors.
        for (VisualOnError e : VisualOnError.values()) {
            if (e.rtspError == aRTSPError) {
                return e;
            }
        }
        return null;
    }

    /**
     * Retrieves the VisualOnError matching the supplied code.
     *
     * @param aAdStatus The VO_OSMP_AD_STATUS for which we want to retrieve the associated VisualOnError
     * @return a visualOnError object, or null if no match found
     */
    public static VisualOnError find(VOCommonPlayerListener.VO_OSMP_AD_STATUS aAdStatus) {
        // Matches only codes 147 to 156 for a non-null argument. Whether the result is fatal
        // depends on which ad status is passed.
        for (VisualOnError e : VisualOnError.values()) {
            if (e.adStatus == aAdStatus) {
                return e;
            }
        }
        return null;
    }

    /**
     * Retrieves the VisualOnError matching the supplied code.
     *
     * @param aStreamingDownloadEvent The VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID for which we want to retrieve the associated VisualOnError
     * @return a visualOnError object, or null if no match found
     */
    public static VisualOnError find(VOOSMPStreamingDownloaderListener.VO_OSMP_CB_STREAMING_DOWNLOADER_EVENT_ID aStreamingDownloadEvent) {
        // Downloader events form the last block, codes 157 to 169, so each successful lookup first
        // walks past the 156 constants before them.
        for (VisualOnError e : VisualOnError.values()) {
            if (e.streamingDownloadEvent == aStreamingDownloadEvent) {
                return e;
            }
        }
        // Reached for a non-null downloader event that none of codes 157 to 169 wraps.
        return null;
    }

    /**
     * True only for constants whose last constructor argument is true. In the current list, each
     * fatal constant is also an error.
     */
    public boolean isFatal() {
        return isFatal;
    }

    /**
     * False for ordinary events such as play completion or seek completion, which the find
     * overloads still return.
     */
    public boolean isError() {
        return isError;
    }

    /**
     * Returns the literal code from the constant list, between 1 and 169. It differs from the SDK
     * integer that findOnReturnCodeValue compares against.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
