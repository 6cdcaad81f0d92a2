package com.valbelio.itvplayer.infrastructure.networking;

/**
 * Notifies the result of a headCheck; neither method carries any detail about the response.
 */
public interface HttpCheckerService {

    interface Callback {

        void onSuccess();

        void onFailure();
    }

    void headCheck(String url, Callback callback);
}
