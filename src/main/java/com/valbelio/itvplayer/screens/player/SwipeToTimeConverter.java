/*
 * Turns a swipe's distance and velocity into a time span in milliseconds.
 */
package com.valbelio.itvplayer.screens.player;

public class SwipeToTimeConverter {

    public int convertToMs(int distance, int velocity) {
        final double movement = Math.abs(distance) * Math.abs(velocity);
        final double distancePixelsMin = 120;
        final double distancePixelsMax = 1600 ;
        final double velocityPixelsMin = 1500;
        final double velocityPixelsMax = 16000;
        final double lowerScaleMarkerMs = 1000 * 60;
        final double higherScalerMarkerMs = 1000 * 60 * 30;

        final double smallFastMovement = distancePixelsMin *velocityPixelsMin;
        final double bigSlowMovement =  distancePixelsMax *velocityPixelsMax; // 25.6MLN;

        //y-y1=(x-x1)*(y2-y1)/(x2-x1)
        final double slope = (lowerScaleMarkerMs - higherScalerMarkerMs) / (smallFastMovement - bigSlowMovement);
        // The result is |distance| × |velocity| times a fixed slope of about 0.06845 (−1,740,000 /
        // −25,420,000), so it is never negative. A 120 px swipe at 1500 px/s gives about 12,321
        // ms, and 1600 px at 16000 px/s gives about 1,752,320 ms.
        return (int) (movement * slope);
    }
}
