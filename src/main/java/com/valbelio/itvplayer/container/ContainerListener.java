package com.valbelio.itvplayer.container;

/**
 * Used by {@link Container} objects to notify other components of state changes
 */
public interface ContainerListener {
    /**
     * Signals that the Container should start its animation
     * @param oldContainer
     * @param newContainer
     */
    void onAnimatedExitStart(ContainerName oldContainer, ContainerName newContainer);


    /**
     * Signals that the animation is done
     * @param oldContainer
     * @param newContainer
     */
    void onAnimatedExitEnd(ContainerName oldContainer, ContainerName newContainer);

    /**
     * Exit the old container, but no transition is needed
     * @param oldContainer
     * @param newContainer
     */
    void onExit(ContainerName oldContainer, ContainerName newContainer);

    /**
     * Show overlay.
     */
    void showOverlay();

}
