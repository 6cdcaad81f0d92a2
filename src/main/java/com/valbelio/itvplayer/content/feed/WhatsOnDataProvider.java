package com.valbelio.itvplayer.content.feed;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each registered callback fires once per notification and is then removed.
 */
@Deprecated
public abstract class WhatsOnDataProvider implements DataProvider, Serializable {
	
	// needed for logging
	private static final String TAG = WhatsOnDataProvider.class.getSimpleName();
	
	/**
	 * Serial version ID for class serialization
	 */    
	private static final long serialVersionUID = -800962104470394949L;
	
	/**
	 * Copy-on-write so removing callbacks inside the notify loops does not disturb iteration.
	 */
	private final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<Callback>();
	
	/**
	 * 
	 * Add listener for callback
	 * 
	 * 
	 * @param callback
	 * 
	 */
	public void addListener(Callback callback){
		// Null and duplicate callbacks are ignored.
		if((callback != null) && (callbacks != null) && !callbacks.contains(callback)) {
			callbacks.add(callback);
		}

	}

	/**
	 * 
	 * Remove listener
	 * 
	 * 
	 * @param callback
	 * 
	 */
	private void removeListener(Callback callback){
		// This method is private, so callers cannot unregister; a callback leaves the list only
		// after a notification reaches it.
		if((callback != null) && (callbacks != null) && callbacks.contains(callback)) {
			callbacks.remove(callback);			
		}
	}
	
	/**
	 * Notify that that call to feed received error
	 */
	public void notifyDataFailure(){
		logDataNotification("notifyDataFailure");
		// Iterates a snapshot, so callbacks added during a callback wait for the next
		// notification.
		for(Callback prv : this.callbacks){
			prv.onWhatsOnDataFailed();
			removeListener(prv); 
		}
	}
	
	/**
	 * 
	 * Notify that call to feed was complete
	 * 
	 * 
	 */
	public void notifyDataReady(){
		logDataNotification("notifyDataReady");
		for(Callback prv : this.callbacks){
			prv.onWhatsOnDataReady();
			removeListener(prv); 
		}
	}

	/**
	 * 
	 * Logs the number of callbacks in queue
	 * 
	 * 
	 * @param aMethodLabel
	 * 
	 */
	private void logDataNotification(String aMethodLabel){
		if(callbacks!=null){
			if(TAG != null){
				DebugLog.v(TAG, "FEED_MODEL :: " + aMethodLabel + " :: number of callbacks: "+callbacks.size());
			}
		}else{
			if(TAG != null){
				DebugLog.v(TAG, "FEED_MODEL :: " + aMethodLabel + " :: no callbacks");
			}
		}

	}
	

	/**
	 * 
	 * Classes that extend this abstract class must provide a concrete implementation
	 * of this method. This method will retrieve the current value object from the 
	 * data container.
	 * 
	 *
	 * @param aChannelName
	 * @return
	 * 
	 */
	public abstract WhatsOnTimedDataImpl getCurrentlyOnVO(String aChannelName);
	

	/**
	 * 
	 * Interface implemented by classes that want to be notified 
	 * when the feed was returned and its content either loaded successfully (onWhatsOnDataReady)
	 * or failed (onWhatsOnDataFailed)
	 * 
	 */
	public interface Callback {
		
		/**
		 * Invoked when list of items are ready
		 */
		public void onWhatsOnDataReady();
		
		/**
		 * Invoked if failed to retrieve items
		 */
		public void onWhatsOnDataFailed();
		

	}

}
