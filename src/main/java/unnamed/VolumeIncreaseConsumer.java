/*
 * Raises device volume by the fixed amount on each MediaPlayerController passed in.
 */
package unnamed;

import androidx.media3.common.util.Consumer;

// a simple Consumer implementation
public final class VolumeIncreaseConsumer implements Consumer {
 public final int amount;
 
 public VolumeIncreaseConsumer(int amount) {
  this.amount = amount;
 }

 /**
  * An argument that is not a MediaPlayerController throws ClassCastException.
  */
 @Override
 public final void accept(Object mediaPlayerController) {
  int amount = this.amount;
  
  ((MediaPlayerController) mediaPlayerController).increaseDeviceVolume(amount);
 }
}
