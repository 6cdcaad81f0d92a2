/*
 * Implements three callbacks over one captured target, whose type depends on the callback used.
 * accept treats the target as a SessionDVRLive and applies an analytic poll response to it. b
 * treats it as a MediaItem and asks the session for i on a one-item list. invoke treats it as
 * PlayerInfo and hands its D tracks to a player listener. Calling a method that does not match the
 * target's actual type throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.MediaSession;
import androidx.media3.session.PlayerInfo;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.velnodex.admanagement.AdBreak;
import com.velnodex.admanagement.AnalyticEventObserver;
import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.Pod;
import com.velnodex.admanagement.Session;
import com.velnodex.admanagement.SessionDVRLive;
import com.velnodex.admanagement.XMLParser;
import com.velnodex.admanagement.internal.AnalyticPayload;
import com.velnodex.admanagement.internal.PayloadConsumer;
import com.velnodex.admanagement.net.HttpResponse;
import com.velnodex.admanagement.util.YoLog;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class SessionPollHandler implements ListenerSet.Event, androidx.media3.session.p.e, PayloadConsumer {
   public final Object target;

   public SessionPollHandler(Object target) {
      this.target = target;
   }

   // Handles an analytic poll response for a DVR live session; 400 means the session has expired.
   public final void accept(HttpResponse response, int requestIndex) {
      SessionDVRLive session = (SessionDVRLive)this.target;
      // Status 400 shuts the session down and reports a timeout to observer e, and no content is
      // read.
      if (response.getStatus() == 400) {
         YoLog.e(Constant.getLogTag(), "Velnodex Session has expired");
         session.r = Session.SessionState.SHUTDOWN;
         session.e.g(AnalyticEventObserver.SessionError.TIMEOUT, session);
      } else {
         // Any other status stores requestIndex in v before the body is checked, so even an empty
         // body updates it.
         byte[] content = response.getContent();
         session.v = requestIndex;
         // An empty body ends the call with no parsing and no observer call.
         if (content.length > 0) {
            String contentType = response.getContentType();
            // Parsing and all session updates run while holding the session's monitor, so other
            // code that locks the same session cannot interleave with them.
            synchronized(session) {
               session.getParsingErrorsList().clear();
               AnalyticPayload payload;
               // A content type containing application/json is decoded as UTF-8 text and parsed as
               // JSON; anything else goes to the XML parser as raw bytes.
               if (contentType.contains("application/json")) {
                  payload = com.velnodex.admanagement.b.b(new String(content, StandardCharsets.UTF_8), session);
               } else {
                  payload = XMLParser.parse(content, session);
               }

               // A non-empty w reports a parsing error, but processing still continues when a
               // payload was produced.
               if (!session.w.isEmpty()) {
                  session.e.g(AnalyticEventObserver.SessionError.PARSING_ERROR, session);
               }

               if (payload != null) {
                  YoLog.d(4, Constant.getLogTag(), "Analytic Poll complete, data received");
                  // A payload equal to the last delivered one, m, stops here before pods, ad
                  // breaks or actions are touched.
                  if (payload.equals(session.m)) {
                     YoLog.d(64, Constant.getLogTag(), "Content unchanged, analytic update not delivered");
                     return;
                  }

                  // z is set once, from the first payload that has an initial program date time;
                  // -1 marks it as not yet known.
                  if (session.z == -1L && payload.getPdtInitial() != null) {
                     session.z = payload.getPdtInitial().getTime();
                  }

                  Map<String, Pod> pods = payload.getPods();
                  if (pods != null) {
                     session.d.putAll(pods);
                  }

                  // t runs before the new ad breaks are appended and v after, so v runs once the
                  // lists already include them.
                  boolean windowChanged = session.t(payload);
                  List<AdBreak> linearAdBreaks = payload.getLinearAdBreaks();
                  List<AdBreak> nonLinearAdBreaks = payload.getNonLinearAdBreaks();
                  List<AdBreak> displayAdBreaks = payload.getDisplayAdBreaks();
                  int linearCount = linearAdBreaks.size();
                  int nonLinearCount = nonLinearAdBreaks.size();
                  int displayCount = displayAdBreaks.size();
                  // New breaks are appended, and nothing here removes older or repeated entries.
                  session.a_6.addAll(linearAdBreaks);
                  session.b.addAll(nonLinearAdBreaks);
                  session.c.addAll(displayAdBreaks);
                  boolean adBreaksChanged = session.v(payload);
                  YoLog.d(64, Constant.getLogTag(), payload.toString(true));
                  if (session.z == -1L) {
                     YoLog.d(64, Constant.getLogTag(), "Received: " + linearCount + " linear, " + nonLinearCount + " nonlinear, " + displayCount + " display ad breaks");
                  } else {
                     YoLog.d(64, Constant.getLogTag(), "Received: " + linearCount + " linear, " + nonLinearCount + " nonlinear, " + displayCount + " display ad breaks, new window start:" + session.A + ", end:" + session.B + " (total:" + session.C + ")");
                  }

                  session.u();
                  session.b(payload.getActions());
                  // && binds tighter than ||, so this reads (z known and window changed) or
                  // payload has ad breaks or breaks changed. Example: with z still -1, the window
                  // changed and no breaks, nothing is delivered and m keeps its old value.
                  if (session.z != -1L && windowChanged || payload.hasAdBreaks() || adBreaksChanged) {
                     YoLog.trace("sdk analytics " + linearCount + " " + nonLinearCount + " " + displayCount + " " + session.getDuration());
                     session.m = payload;
                     session.e.f(session);
                  }

                  return;
               }

               // Reached only when the parser returned null; the lock is released on leaving the
               // block.
               YoLog.d(4, Constant.getLogTag(), "Analytic Poll complete, no data");
            }
         }
      }
   }

   public final ListenableFuture b(androidx.media3.session.l sessionImpl, MediaSession.ControllerInfo controllerInfo, int sequence) {
      return sessionImpl.i(controllerInfo, ImmutableList.of((MediaItem)this.target));
   }

   public final void invoke(Object listener) {
      ((Player.Listener)listener).onTracksChanged(((PlayerInfo)this.target).D);
   }
}
