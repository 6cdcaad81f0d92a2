package com.valbelio.itvplayer.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

/**
 * Adds a wrapper over a list view so that talkback knows whether or not there
 * are more items to read.
 *
 */
public class AccessibleListViewWrapper extends FrameLayout {
	//constructors
	public AccessibleListViewWrapper(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

	public AccessibleListViewWrapper(Context context) {
		super(context);
	}

	public AccessibleListViewWrapper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onRequestSendAccessibilityEvent(View child,
			AccessibilityEvent event) {
		  // Only events whose class name is exactly the platform ListView are changed; events from
		  // other children pass through untouched.
		  if(event.getClassName().equals("android.widget.ListView")) {
	            // An item count of -1 leaves the total undefined, so talkback is not given a fixed
	            // end point and treats more items as possibly available.
	            event.setItemCount(-1);
	        }
		return super.onRequestSendAccessibilityEvent(child, event);
	}
}
