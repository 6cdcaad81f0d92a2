// Stand-in for the Kindred browser SDK's accessibility service base (in no file of the SDK copy): the
// SDK reads shopping pages on screen to offer deals; this plain base reads nothing and offers nothing.
package com.lorveren.browser_sdk;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

public abstract class KindredAbstractAccessibilityService extends AccessibilityService {

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
