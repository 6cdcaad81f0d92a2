package com.valbelio.itvplayerlibrary.visualon;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.visualon.states.AttachingState;
import com.valbelio.itvplayerlibrary.visualon.states.CompleteState;
import com.valbelio.itvplayerlibrary.visualon.states.DestroyedState;
import com.valbelio.itvplayerlibrary.visualon.states.DestroyingState;
import com.valbelio.itvplayerlibrary.visualon.states.DetachedState;
import com.valbelio.itvplayerlibrary.visualon.states.ErrorState;
import com.valbelio.itvplayerlibrary.visualon.states.NewState;
import com.valbelio.itvplayerlibrary.visualon.states.ReadyState;
import com.valbelio.itvplayerlibrary.visualon.states.SettingUpContentState;
import com.valbelio.itvplayerlibrary.visualon.states.SuspendedState;
import com.visualon.OSMPPlayer.VOCommonPlayerListener;

/**
 * Context for the state classes instantiating the State pattern, which manages the allowable states
 * of the VisualOn player
 */
public class PlayerStateContext{

    private static final String TAG=PlayerStateContext.class.getSimpleName();

    @NonNull
    private final PlayerType playerType;

    private final boolean isDebug;

    /**
     * Every context starts in New, and reset() returns it there.
     */
    @NonNull
    private PlayerInstanceState currentState=new NewState();

    /**
     * Holds the state current when setSuspended() was last called. Every other setter and reset()
     * clear it, so a resume works only if suspension was the latest request.
     */
    @Nullable
    private PlayerInstanceState preSuspendState;

    public PlayerStateContext(@NonNull PlayerType playerType, boolean isDebug) {
        this.playerType = playerType;
        this.isDebug = isDebug;
    }

    /**
     * Resets the state to New
     */
    public void reset() {
        // Also forgets the pre-suspend state, so a resume after a reset only logs and returns.
        currentState=new NewState();
        preSuspendState=null;
    }

    /**
     * Tests whether the VisualOn player can pause or play
     * @return true if the player can, false otherwise.
     */
    public boolean canPausePlay() {
        return currentState.canPauseOrPlay();
    }

    /**
     * Tests whether the VisualOn player can be setup with content
     * @return true if the player can, false otherwise
     */
    public boolean canSetupContent() {
        return currentState.canSetupContent();
    }

    /**
     * Tests whether the PlayerGroup objects should be passed on the specified VisualOn callback event
     * @param event the VisualOn callback event identifier
     * @return true if the player listeners (PlayerGroup objects) should be notified of this event; false otherwise.
     */
    public boolean canPassOnEvent(@NonNull VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID event) {
        return currentState.canPassOnEvent(event);
    }

    /**
     * Each setter below clears the pre-suspend state even if its own transition is refused, so a
     * later resume does nothing.
     */
    public void setSettingUpContent() {
        setState(new SettingUpContentState());
        preSuspendState=null;
    }

    public void setReady() {
        setState(new ReadyState());
        preSuspendState=null;
    }

    public void setDestroying() {
        setState(new DestroyingState());
        preSuspendState=null;
    }

    public void setDestroyed() {
        setState(new DestroyedState());
        preSuspendState=null;
    }

    public void setError() {
        setState(new ErrorState());
        preSuspendState=null;
    }

    public void setAttaching() {
        setState(new AttachingState());
        preSuspendState=null;
    }

    public void setDetached() {
        setState(new DetachedState());
        preSuspendState=null;
    }

    public void setNew() {
        setState(new NewState());
        preSuspendState=null;
    }

    public void setComplete() {
        setState(new CompleteState());
        preSuspendState=null;
    }

    public void setSuspended() {
        // This is captured before the transition is tried, so it is kept even when the move to
        // Suspended is refused. A second call while suspended keeps the state captured by the
        // first call.
        if (!isSuspended()) {
            preSuspendState=currentState;
        }
        setState(new SuspendedState());
    }

    /**
     * Moves back to the state held before suspension, if there is one
     */
    public void resumeToPresuspendedState() {
        if(preSuspendState==null){
            DebugLog.i(TAG, "There is no pre-suspended state to switch back to. Returning.");
        } else {
            // The stored instance is passed back rather than recreated, so the identity check that
            // follows can tell whether setState accepted it.
            setState(preSuspendState);
            nullifyPresuspendedStateIfResumeSuccess();
        }
    }

    private void nullifyPresuspendedStateIfResumeSuccess() {
        // This is a reference comparison, so the field is cleared only when setState actually
        // installed this instance. A refused resume keeps it for another try.
        if(preSuspendState == currentState){
            preSuspendState = null;
        }
    }

    /**
     * Checks for the Detached state
     * @return true if it is, false otherwise
     */
    public boolean isDetached(){
        return getStateClass() == DetachedState.class;
    }

    /**
     * Checks for the Attaching state
     * @return true if it is, false otherwise
     */
    public boolean isAttaching(){
        return getStateClass() == AttachingState.class;
    }

    /**
     * Checks for the Destroying state
     * @return true if it is, false otherwise
     */
    public boolean isDestroying() {
        return getStateClass() == DestroyingState.class;
    }

    /**
     * Checks for the destroyed state
     * @return true if it is, false otherwise
     */
    public boolean isDestroyed() {
        return getStateClass() == DestroyedState.class;
    }

    /**
     * Checks for the new state
     * @return true if it is, false otherwise
     */
    public boolean isNew(){
        return getStateClass() == NewState.class;
    }

    /**
     * Checks for the ready state
     * @return true if it is, false otherwise
     */
    public boolean isReady(){
        return getStateClass() == ReadyState.class;
    }

    /**
     * Checks for the suspended state
     * @return true if it is, false otherwise
     */
    public boolean isSuspended() {
        return getStateClass() == SuspendedState.class;
    }

    /**
     * Checks for the error state
     * @return true if it is, false otherwise
     */
    public boolean isError() {
        return getStateClass() == ErrorState.class;
    }

    /**
     * Checks for the settingUpContent state
     * @return true if it is, false otherwise
     */
    public boolean isSettingUpContent() {
        return getStateClass() == SettingUpContentState.class;
    }

    /**
     * Checks for the complete state
     * @return true if it is, false otherwise
     */
    public boolean isComplete() {
        return getStateClass() == CompleteState.class;
    }

    /**
     * Tests whether the VisualOn player instance can move to Suspended state
     * @return true if the player can, false otherwise.
     */
    public boolean canSuspend() {
        // This only probes with a throwaway instance and never changes the current state.
        return currentState.canSetNextState(new SuspendedState());
    }

    /**
     * Exact class match, so a subclass of a state class would not satisfy any of the is...()
     * checks.
     */
    @NonNull
    private Class<? extends PlayerInstanceState> getStateClass() {
        return currentState.getClass();
    }

    /**
     * An accepted transition replaces the current state. A refused change to the same state class
     * only logs at verbose level. Any other refusal logs an error and throws when isDebug.
     */
    private void setState(@NonNull PlayerInstanceState nextState) {
        if (currentState.canSetNextState(nextState)) {
            DebugLog.d(TAG,getPlayerType()+" Setting currentState to " + nextState.getClass().getSimpleName());
            this.currentState = nextState;
        } else {
            // A repeated request for the state already held is tolerated rather than treated as
            // illegal.
            if (isSettingToCurrentState(nextState)) {
                DebugLog.v(TAG, "trying to switch to same - from " + currentState.getClass().getSimpleName() + " to " + nextState.getClass().getSimpleName());
            } else {
                onIllegalStateChange(nextState);
            }
        }
    }

    private void onIllegalStateChange(@NonNull PlayerInstanceState nextState) {
        messageIllegalStateChange(nextState);
        // Only debug contexts fail fast. Otherwise the error is logged and the current state is
        // kept.
        if (isDebug) {
            throw new RuntimeException("Illegal change of state attempted");
        }
    }

    private void messageIllegalStateChange(@NonNull PlayerInstanceState newState) {
        String className=currentState.getClass().getSimpleName();
        String newStateName=newState.getClass().getSimpleName();
        DebugLog.e(TAG,"Illegal currentState exception in "+getPlayerType()+" player: cannot change currentState from "+className+" to "+newStateName);
    }

    private boolean isSettingToCurrentState(@NonNull PlayerInstanceState nextState) {
        Class<? extends PlayerInstanceState> currentStateClass=currentState.getClass();
        Class<? extends PlayerInstanceState> nextStateClass=nextState.getClass();
        // This compares classes, not instances, because each setter creates a new state object.
        return currentStateClass.equals(nextStateClass);
    }

    @NonNull
    private PlayerType getPlayerType() {
        return playerType;
    }

}
