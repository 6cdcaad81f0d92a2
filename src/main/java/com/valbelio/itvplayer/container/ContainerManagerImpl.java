/*
 * Keeps an ordered list of uniquely named containers, forwards each lifecycle call to all of them,
 * and tracks the active one by its list index. Only the active container is visible and holds the
 * internal ContainerListener; the others are hidden with a null listener, so only the active one
 * can request transitions. Transitions arrive through that listener and switch the active
 * container by name. The index is saved to and restored from the Bundle, and onResume reapplies
 * it. Containers must be added before onCreate, or they miss that call.
 */
package com.valbelio.itvplayer.container;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;

import com.valbelio.itvplayer.screens.main.MainLayoutView;

import java.util.ArrayList;
import java.util.List;

/**
 * Mimics the behaviour of the main activity, when using several nested
 * activities in a given context
 * <p/>
 * <p/>
 * <p/>
 * IMPORTANT: Using several containers is similar to using windows, we should
 * make sure they are correctly managed to prevent memory leaks.
 * <p/>
 * <p/>
 * <p/>
 * Only use the provided methods to switch containers. Then the Container callback
 * will be called correctly allowing the manager to "hide" hidden containers
 */
public class ContainerManagerImpl implements ContainerManager {

    /**
     * The insertion order defines the indices saved in the Bundle, so restoring state relies on
     * the same containers being added in the same order.
     */
    private final List<Container> containers;
    /**
     * Starts at 0, the first container added, until a restore or a switch changes it.
     */
    private int activeContainerIndex;

    private static final String ERROR_CONTAINER_NOT_UNIQUE = "Containers must be unique";
    private static final String BUNDLE_ACTIVE_CONTAINER = "bundleActiveContainer";

    public ContainerManagerImpl() {
        this.containers = new ArrayList<>();
    }

    @Override
    public void addContainer(Container container) {
        // Adding a second container with the same name, such as a second MAIN, throws a
        // RuntimeException.
        checkAddedContainerIsUnique(container);
        containers.add(container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        for (Container container : containers) {
            container.onCreate(savedInstanceState);
        }

        // Without the key, the current index is kept.
        if (savedInstanceState != null && savedInstanceState.containsKey(BUNDLE_ACTIVE_CONTAINER)) {
            activeContainerIndex = savedInstanceState.getInt(BUNDLE_ACTIVE_CONTAINER);
        }
    }

    @Override
    public void saveContainerState(Bundle outState) {
        outState.putInt(BUNDLE_ACTIVE_CONTAINER, activeContainerIndex);

        for (Container container : containers) {
            container.onSaveInstanceState(outState);
        }
    }

    @Override
    public void destroy() {
        for (Container container : containers) {
            container.onDestroy();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when there is no active container, for example when the list is empty or
        // the index is past its end.
        return getActiveContainer() != null && getActiveContainer().onBackPressed();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        for (Container container : containers) {
            container.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public void onResume(boolean isOrientationChange) {
        for (Container container : containers) {
            container.onResume(isOrientationChange);
        }

        // Reapplies visibility after every resume. With [SPLASH, MAIN] and a restored index of 1,
        // MAIN becomes visible with the listener and SPLASH is hidden with none.
        makeContainerActive(activeContainerIndex);
    }

    @Override
    public void onPause() {
        for (Container container : containers) {
            container.onPause();
        }
    }

    @Override
    public void makeContainerActive(ContainerName containerType) {
        // A name with no matching container changes nothing.
        for (int i = 0; i < containers.size(); i++) {
            if (containers.get(i).getContainerName() == containerType) {
                makeContainerActive(i);
                activeContainerIndex = i;
            }
        }
    }

    @Override
    public void showOverlay() {
        for (Container container : containers) {
            // The MAIN container is cast to MainLayoutView, so it must be one.
            if (container.getContainerName().equals(ContainerName.MAIN))
                ((MainLayoutView) container).showCastIntroductionOverlay();
        }
    }

    @Nullable
    private Container getActiveContainer() {
        return containers != null && containers.size() > activeContainerIndex ? containers.get(activeContainerIndex) : null;
    }

    @Nullable
    private Container getContainerByName(ContainerName containerName) {
        for (Container container : containers) {
            if (container.getContainerName() == containerName) {
                return container;
            }
        }
        return null;
    }

    /**
     * Show the container and hide the rest
     *
     * @param containerIndex
     */
    private void makeContainerActive(int containerIndex) {
        for (int i = 0; i < containers.size(); i++) {
            Container container = containers.get(i);

            if (i == containerIndex) {
                container.setIsVisible(true);
                container.setListener(listener);
                activeContainerIndex = containerIndex;
            } else {
                container.setIsVisible(false);
                container.setListener(null);
            }
        }
    }

    private void checkAddedContainerIsUnique(Container passedContainer) {
        for (Container container : containers) {
            if (container.getContainerName() == passedContainer.getContainerName()) {
                throw new RuntimeException(ERROR_CONTAINER_NOT_UNIQUE);
            }
        }
    }

    private void checkTransitionContainersAreUnique(ContainerName container1, ContainerName container2) {
        if (container1 == container2) {
            throw new RuntimeException(ERROR_CONTAINER_NOT_UNIQUE);
        }
    }

    /**
     * Created with the instance, so it is ready when makeContainerActive first hands it out. Every
     * callback rejects a transition whose old and new names are the same.
     */
    private final ContainerListener listener = new ContainerListener() {
        @Override
        public void onAnimatedExitStart(ContainerName oldContainer, ContainerName newContainer) {
            checkTransitionContainersAreUnique(oldContainer, newContainer);

            // The new container is shown while the old one stays visible for the animation; the
            // old one is hidden only when onAnimatedExitEnd makes the new one active.
            if (getContainerByName(newContainer) != null) {
                getContainerByName(newContainer).setIsVisible(true);
            }
        }

        @Override
        public void onAnimatedExitEnd(ContainerName oldContainer, ContainerName newContainer) {
            checkTransitionContainersAreUnique(oldContainer, newContainer);
            makeContainerActive(newContainer);
        }

        @Override
        public void onExit(ContainerName oldContainer, ContainerName newContainer) {
            checkTransitionContainersAreUnique(oldContainer, newContainer);
            makeContainerActive(newContainer);
        }

        @Override
        public void showOverlay() {
            ContainerManagerImpl.this.showOverlay();
        }
    };

}
