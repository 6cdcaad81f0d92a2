package com.valbelio.itvplayer.content.feed;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base for feed data holders that hand view items to one-shot listeners.
 */
public abstract class ViewItemDataProvider implements DataProvider, Serializable{
	
	/**
	 * Serial version ID for class serialisation
	 */
	private static final long serialVersionUID = -4707979748375414253L;
	private static final String TAG = ViewItemDataProvider.class.getSimpleName();	
	/**
	 * Copy-on-write so the notify loops can remove listeners mid-iteration without
	 * ConcurrentModificationException; each loop walks a snapshot taken when it starts.
	 */
	private final CopyOnWriteArrayList<OnViewDataReadyListener> dataProviderListeners = new CopyOnWriteArrayList<OnViewDataReadyListener>();	
	
	
	/**
	 * Add a new listener for callback
	 * @param aListener
	 */
	public void addListener(OnViewDataReadyListener aListener){
		// Null is ignored and duplicates, compared with equals, are rejected.
		if(aListener != null){
			if(dataProviderListeners != null){
				if(!(dataProviderListeners.contains(aListener))){
					dataProviderListeners.add(aListener);
				}
			}
		}
		
	}
	
	
	/**
	 * Remove listener
	 * @param aListener
	 */
	public void removeListener(OnViewDataReadyListener aListener){
		if(aListener != null){
			if(dataProviderListeners != null){
				if(dataProviderListeners.contains(aListener)){
					dataProviderListeners.remove(aListener);
				}
			}
		}
	}
	
	/**
	 * Notify that that call to feed received error
	 */
	public void notifyDataFailure(){
		logDataNotification("notifyDataFailure");
		for(OnViewDataReadyListener prv : this.dataProviderListeners){
			// getViewItemsVO is called again for every listener, so each one receives the result
			// of its own call.
			prv.onViewDataFailed(getViewItemsVO());
			removeListener(prv); // to ensure each listener is only called once
		}
	}
	
	/**
	 * Notify that call to feed was complete
	 */
	public void notifyDataReady(){
		logDataNotification("notifyDataReady");
		// Listeners registered during a callback are not in the snapshot and are called only on
		// the next notification.
		for(OnViewDataReadyListener prv : this.dataProviderListeners){
			prv.onViewDataReady(getViewItemsVO());
			removeListener(prv); // to ensure each listener is only called once
		}
	}
	
	/**
	 * Log Number of listeners
	 */
	private void logDataNotification(String aMethodLabel){
		if(dataProviderListeners != null){
			if(TAG != null){
				DebugLog.v(TAG, "FEED_MODEL :: " + aMethodLabel + " :: number of listeners: "+dataProviderListeners.size());
			}
		}else{
			if(TAG != null){
				DebugLog.v(TAG, "FEED_MODEL :: " + aMethodLabel + " :: no listeners");
			}
		}

	}	

	/**
	 * @return the title of the view item
	 */	
	public abstract String getTitle();
	
	/**
	 * Supplies the list passed to both listener callbacks.
	 */
	protected abstract ArrayList<ViewItemData> getViewItemsVO();
	
	public abstract void setDataItems(ArrayList<FeedResponseDataItem> aDataItems);

	/**
	 * Interface implemented by classes that want ot be notified when the feed was returned
	 * and the content was loaded - sucessfully or with an error
	 */
	public interface OnViewDataReadyListener {
		
		/**
		 * Event fired with data is ready
		 * @param aList
		 */
		public void onViewDataReady(ArrayList<ViewItemData> aList);
		
		/**
		 * Called when data feed failed to load
		 * @param aList
		 */
		public void onViewDataFailed(ArrayList<ViewItemData> aList);
		

	}
	

}
