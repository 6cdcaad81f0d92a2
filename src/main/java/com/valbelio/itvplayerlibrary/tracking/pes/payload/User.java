/*
 * User description for the tracking payload, holding id, entitlements and subscription state as
 * strings; the no-argument form gives a default user.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.payload;

public class User {

     private static final String NULL = "null";
     private static final String EMPTY_STRING = "";

     private final String id;
     private final String entitlements;
     private final String subscribed;

     public User(String id, String entitlements, String subscribed) {
          this.id = id;
          this.entitlements = entitlements;
          this.subscribed = subscribed;
     }

     /**
      * The default id is the four-letter string "null", not a null reference, so it is written as
      * text; entitlements are empty and subscribed is "false".
      */
     public User() {
          this.id = NULL ;
          this.entitlements = EMPTY_STRING;
          this.subscribed = Boolean.toString(false);
     }

     public String getId() {
          return id;
     }

     public String getEntitlements() {
          return entitlements;
     }

     public String getSubscribed() {
          return subscribed;
     }
}
