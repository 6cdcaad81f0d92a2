/*
 * Adapts a Kotlin function to an RxJava Consumer. accept passes each emitted item to the function
 * given at construction, and field decides which handler type that function is cast to.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadTrackerImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer {
   public final int field;
   public final Function1 switching_field;

   public ActionConsumer(int field, Function1 switching_field) {
      this.field = field;
      this.switching_field = switching_field;
   }

   @Override
   public final void accept(Object p1) {
      // Zero casts to DownloadResultHandler, and any other value casts to ValueOrStatusHandler. A
      // function of the wrong type therefore fails with ClassCastException on the first item.
      switch(this.field) {
         case 0:
            DownloadResultHandler handler = (DownloadResultHandler)this.switching_field;
            DownloadTrackerImpl.Companion companion = DownloadTrackerImpl.Companion;
            handler.invoke(p1);
            break;
         default:
            ValueOrStatusHandler statusHandler = (ValueOrStatusHandler)this.switching_field;
            statusHandler.invoke(p1);
      }

   }
}
