/*
 * Screen event of type registration for the choose-your-plan screen; each instance is new.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptChooseYourPlanScreenEvent : CptScreenEvent(
    type = "registration",
    name = "choose-your-plan"
)
