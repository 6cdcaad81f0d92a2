package com.valbelio.itvplayer.content.feed;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base class for providers of user messaging data, notifying registered listeners.
 *
 */
public abstract class UserMessagingDataProvider implements DataProvider, Serializable {
	
	/**
	 * Serial version ID for class serialization
	 */    
	private static final long serialVersionUID = -800962104470394949L;
	private static final String TAG = UserMessagingDataProvider.class.getSimpleName();
	/**
	 * Copy-on-write so the notify loops can remove listeners while iterating: each loop walks a
	 * snapshot and never throws ConcurrentModificationException. The list is not transient, so it
	 * is serialised with the provider.
	 */
	private final CopyOnWriteArrayList<OnUserMessagingDataReadyListener> iDataProviderListeners = new CopyOnWriteArrayList<OnUserMessagingDataReadyListener>();
	
	/**
	 *
	 * Add listener for callback
	 *
	 *
	 * @param aListener
	 *
	 */
	public void addListener(OnUserMessagingDataReadyListener aListener){
		// Null is ignored and an equal listener is not added twice, so each listener gets at most
		// one callback per notification.
		if(aListener!=null){
			if(iDataProviderListeners!=null){
				if(!(iDataProviderListeners.contains(aListener))){
					iDataProviderListeners.add(aListener);
				}
			}
		}
		
	}

	/**
	 *
	 * Remove listener
	 *
	 *
	 * @param aListener
	 *
	 */
	public void removeListener(OnUserMessagingDataReadyListener aListener){
		if(aListener!=null){
			if(iDataProviderListeners!=null){
				if(iDataProviderListeners.contains(aListener)){
					iDataProviderListeners.remove(aListener);
				}
			}
		}
	}
	
	/**
	 * Notify that that call to feed received error
	 */
	public void notifyDataFailure(){
		logDataNotification("notifyDataFailure");
		// Each listener is called once and then dropped, so it must register again to hear about
		// the next feed result. Listeners added during a callback are not in the snapshot and wait
		// for the next notification.
		for(OnUserMessagingDataReadyListener prv : this.iDataProviderListeners){
			prv.onUserMessagingDataFailed();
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
		for(OnUserMessagingDataReadyListener prv : this.iDataProviderListeners){
			prv.onUserMessagingDataReady();
			removeListener(prv);
		}
	}

	/**
	 *
	 * Logs the number of listeners in queue
	 *
	 *
	 * @param aMethodLabel
	 *
	 */
	private void logDataNotification(String aMethodLabel){
		if(iDataProviderListeners!=null){
			if(TAG != null){
				DebugLog.v(TAG, "FEED_MODEL :: " + aMethodLabel + " :: number of listeners: "+iDataProviderListeners.size());
			}
		}else{
			if(TAG != null){
				DebugLog.v(TAG, "FEED_MODEL :: " + aMethodLabel + " :: no listeners");
			}
		}

	}

	/**
	 * The shown subclass returns null when no message was parsed or none is due.
	 */
	public abstract UserMessagingData getUserMessage();

	/**
	 * 
	 * Interface implemented by classes that want to be notified 
	 * when the feed was returned and its content either loaded successfully (onUserMessagingDataReady)
	 * or failed (onUserMessagingDataFailed)
	 * 
	 */
	public interface OnUserMessagingDataReadyListener {
		
		/**
		 * Invoked when list of items are ready
		 */
		public void onUserMessagingDataReady();
		
		/**
		 * Invoked if failed to retrieve items
		 */
		public void onUserMessagingDataFailed();
		

	}

}
