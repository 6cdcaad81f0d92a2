/*
 * Fluent builder for FullPesPayload. The constructor takes the device info and connection and
 * derives the app version; the setters return this so calls can be chained, and build passes the
 * builder itself to the FullPesPayload constructor. Fields without private are read directly by
 * that constructor; the private ones are never read by it.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;

public class PesPayloadBuilder {

      private static final String PLAYER_CODE = "-EXO";

      private final ConnectionStats connectionStats;

      /**
       * Must not be null: the constructor reads the app version from it, and build later turns it
       * into a Device.
       */
      @NonNull
      final DeviceInfo deviceInfo;
      final Connection connection;
      final String appVersion;

      /**
       * These package-private fields are what FullPesPayload reads; any that were not set reach
       * the payload as null.
       */
      String instanceId;
      private String eventName;
      private String sourceUrl;
      String content;
      private String userId;
      Object data;
      private Object eventMessage;
      private VideoPlayerType videoPlayerType;
      User user;
      String type;
      PlaybackType playbackType;

      public PesPayloadBuilder(ConnectionStats connectionStats,
                               @NonNull DeviceInfo deviceInfo,
                               Connection connection){

           this.connectionStats = connectionStats;
           this.deviceInfo = deviceInfo;
           this.connection = connection;
           // The player suffix is added once here; for example, an app version "v" is stored as
           // "v-EXO".
           this.appVersion = deviceInfo.getAppVersion() + PLAYER_CODE;
      }

      public PesPayloadBuilder setContentId(String content) {
           this.content = content;
           return this;
      }

      public PesPayloadBuilder setCustomData(Object data) {
           this.data = data;
           return this;
      }

      public PesPayloadBuilder setEventName(String eventName) {
           this.eventName = eventName;
           return this;
      }

      public PesPayloadBuilder setEventMessage(Object eventMessage) {
           this.eventMessage = eventMessage;
           return this;
      }

      public PesPayloadBuilder setInstanceId(String instanceId) {
           this.instanceId = instanceId;
           return this;
      }

      public PesPayloadBuilder setSourceUrl(String sourceUrl) {
           this.sourceUrl = sourceUrl;
           return this;
      }

      public PesPayloadBuilder setVideoPlayerType(VideoPlayerType videoPlayerType) {
           this.videoPlayerType = videoPlayerType;
           return this;
      }

      public PesPayloadBuilder setUserId(String userId) {
          this.userId = userId;
          return this;
      }

      /**
       * Only the string tag is kept, so Type.BUFFER_START is stored as "bufferStart", and a null
       * type throws here.
       */
      public PesPayloadBuilder setType(Type type) {
           this.type = type.getTag();
           return this;
      }

      public PesPayloadBuilder setUser(User user) {
           this.user = user;
           return this;
      }

      public User getUser() {
           return user;
      }

      public String getAppVersion() {
           return appVersion;
      }

      public PesPayloadBuilder setPlaybackType(PlaybackType playbackType) {
           this.playbackType = playbackType;
           return this;
      }

      /**
       * Each call creates a new payload from the builder's current fields, so the same builder can
       * be changed between builds.
       */
      public FullPesPayload build() {
           return new FullPesPayload(this);
      }
}
