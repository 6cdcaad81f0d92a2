package com.valbelio.itvplayerlibrary.peslegacy.pespayload;

/**
 *
 * A POJO that represents the payload for an event.
 *
 */
@Deprecated
public class Event {


    /** Metadata attached to the event */
    private final Object message;
    private final String name;

    /**
     * Reported as the system for every event, whatever its name or message.
     */
    private static final String SYSTEM = "player";
    /**
     * Name and message may be null and are stored as given.
     */
    public Event(String eventName, Object eventMessage){
        this.name = eventName;
        this.message = eventMessage;
    }

    public Object getMessage(){
        return message;
    }

    public String getName(){
        return name;
    }

    public String getSystem() { return SYSTEM; }
}
