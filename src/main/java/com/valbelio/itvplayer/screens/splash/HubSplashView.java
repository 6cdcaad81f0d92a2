/*
 * Callbacks the splash presenter uses to drive its screen: showing a message, launching the store,
 * and the three stages of the broadcaster check.
 */
package com.valbelio.itvplayer.screens.splash;

import com.valbelio.itvplayer.content.feed.UserMessagingData;

public interface HubSplashView {

	void onOpenMarket();
	void onBroadcasterRequestStarted();
	void onBroadcasterAvailable();
	void onBroadcasterNotAvailable();
    void showUserMessage(UserMessagingData.UserMessageType type, String header, String body);
}
