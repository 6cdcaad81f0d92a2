/*
 * Runnable that adds a list of media items to the player reached through future.c.f, either
 * appending them or inserting them at a given position.
 */
package unnamed;

import java.util.List;

public final class AddMediaItemsTask implements Runnable {
 public final androidx.media3.session.n future;
 public final int index;
 public final List list;

 public AddMediaItemsTask(androidx.media3.session.n future, int index, List list) {
  this.future = future;
  this.index = index;
  this.list = list;
 }

 @Override
 public final void run() {
  androidx.media3.session.l controllerImpl = future.c.f;
  int index = this.index;

  // An index of -1 appends the list at the end; any other value inserts it starting at that
  // position.
  if (index == -1) {
   controllerImpl.p.addMediaItems(this.list);
  } else {
   controllerImpl.p.addMediaItems(index, this.list);
  }
 } 
}
