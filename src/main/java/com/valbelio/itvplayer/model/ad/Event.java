package com.valbelio.itvplayer.model.ad;

import android.support.annotation.NonNull;

import java.net.URL;

/**
 * This class represents an ad state
 */
public interface Event {

    int NOT_APPLICABLE = -1;

    /**
     * Returns url used to report ad state
     *
     * @return {@link URL}
     */
    @NonNull
    URL getUrl();

    /**
     * Returns state type
     *
     * @return {@link Type}
     */
    @NonNull
    Type getType();

    /**
     * An enum, representing ad state.
     */
    enum Type {
        /**
         * Declaration order is not percent order: COMPLETE comes before THIRDQUARTILE. Do not rely
         * on ordinal() or values() order to sort by progress.
         */
        START(0),
        FIRSTQUARTILE(25),
        MIDPOINT(50),
        COMPLETE(100),
        THIRDQUARTILE(75),
        /**
         * getByPercent(-1) returns FULLSCREEN, because NOT_APPLICABLE is -1.
         */
        FULLSCREEN(NOT_APPLICABLE);

        private int percent;

        Type(int percent){
            this.percent = percent;
        }

        // Throws IllegalArgumentException when no type matches the given percent
        public static Type getByPercent(int percent) {
            for(Type type : values()){
                if(type.percent == percent) {
                    return type;
                }
            }
            // Any value other than -1, 0, 25, 50, 75 or 100 reaches this line; for example, 10
            // throws.
            throw new IllegalArgumentException("Invalid percent " + percent);
        }

        public int getPercent() {
            return percent;
        }
    }
}
