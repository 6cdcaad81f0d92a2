/*
 * Holds a request's id, number and optional params bundle. When run against a controller, it
 * queues a LibraryChildrenTask on that controller's E.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.session.MediaLibraryService;

public final class LibraryChildrenCallback implements androidx.media3.session.g.a_2 {
   public final String id;
   public final int number;
   public final Bundle paramsBundle;

   public LibraryChildrenCallback(String id, int number, Bundle paramsBundle) {
      this.id = id;
      this.number = number;
      this.paramsBundle = paramsBundle;
   }

   public final void a(androidx.media3.session.e controller) {
      androidx.media3.session.c impl = (androidx.media3.session.c)controller;
      Bundle bundle = this.paramsBundle;
      MediaLibraryService.LibraryParams params;
      // A null bundle gives null params rather than an empty LibraryParams, so the task receives
      // null.
      if (bundle == null) {
         params = null;
      } else {
         params = MediaLibraryService.LibraryParams.CREATOR.fromBundle(bundle);
      }

      // When the controller is not connected the request is dropped and nothing is queued.
      if (impl.isConnected()) {
         impl.E.f(new LibraryChildrenTask(impl, this.id, this.number, params));
      }

   }
}
