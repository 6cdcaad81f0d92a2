/*
 * Defines the profile area's navigation destinations as a sealed, Parcelable set, so they can be
 * stored in a Bundle and restored. Each destination carries a route string. Routes with
 * brace-wrapped placeholders have helpers that substitute values into them to build concrete
 * routes, and routes without placeholders are used as they are.
 */
package com.valbelio.itvplayer.ui.profile.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProfileDestination : Parcelable {
    abstract val route: String
    @Parcelize
    data class Profile(override val route: String = "profile") : ProfileDestination()

    @Parcelize
    data class WhoIsWatching(
        override val route : String = "who_is_watching/{isOnEditMode}/{selectAdultIfNoPin}",
        val selectAdultIfNoPin : Boolean = false
    ) : ProfileDestination(){
        /**
         * Both placeholders are replaced as one combined substring, so a route lacking that exact
         * text comes back unchanged. For example, create(true) with the defaults gives
         * "who_is_watching/true/false".
         */
        fun create(isOnEditMode: Boolean = false, selectAdultNoPin : Boolean = selectAdultIfNoPin) : String{
            return route.replace("{isOnEditMode}/{selectAdultIfNoPin}","$isOnEditMode/$selectAdultNoPin")
        }
    }

    @Parcelize
    data class DeactivatedPinDialog(override val route: String = "deactivated_pin") : ProfileDestination()

    @Parcelize
    data class ActivatePinDialog(override val route: String = "activate_pin/{pin}") : ProfileDestination() {
        /**
         * The pin goes in unescaped. For example, passPin("1234") on the default route gives
         * "activate_pin/1234".
         */
        fun passPin(pin: String): String = route.replace("{pin}", pin)

    }

    @Parcelize
    data class SelectAdultIfNoPin(override val route: String = "select_adult_if_no_pin") : ProfileDestination()


    @Parcelize
    data class EnterPinDialog(override val route: String = "enter_pin/{offlineAllowed}/{pinBiometricTitle}/{pinBiometricSubtitle}") : ProfileDestination(){
        fun create(offlineVerificationAllowed: Boolean = true, title : String,
            subtitle : String) : String{
            // The placeholders are replaced in order: offline flag, title, subtitle. For example,
            // create(false, "A", "B") gives "enter_pin/false/A/B".
            return route.
                replace("{offlineAllowed}", offlineVerificationAllowed.toString())
                .replace("{pinBiometricTitle}",title)
                .replace("{pinBiometricSubtitle}",subtitle)
        }
    }

    @Parcelize
    data class DeletePinDialog(override val route: String = "delete_pin") : ProfileDestination()

    @Parcelize
    data class CreatePinDialog(override val route: String = "dialog_create_pin") : ProfileDestination()

    @Parcelize
    data class EnterPasswordDialog(override val route: String = "password") : ProfileDestination()

    @Parcelize
    data class CreatePin(override val route: String = "create_pin") : ProfileDestination()

    @Parcelize
    data class KidName(override val route: String = "kid_name") : ProfileDestination()

    @Parcelize
    data class IncorrectPassword(override val route: String = "incorrect_password") : ProfileDestination()

    @Parcelize
    data class DeleteProfile(override val route: String = "delete_profile/{profile_id}") : ProfileDestination() {
        fun passProfileId(id: String): String = route.replace("{profile_id}", id)

    }

    @Parcelize
    data class EditProfile(override val route: String = "edit_profile/{profile_id}/{profile_type}") :
        ProfileDestination() {
        /**
         * The result is built from a literal, not from route, so a non-default route has no
         * effect. The {profile_type} slot receives isChild. For example, create("7", true) gives
         * "edit_profile/7/true".
         */
        fun create(id: String, isChild: Boolean): String =
            "edit_profile/$id/$isChild"
    }

    @Parcelize
    data class EditProfileName(override val route: String = "edit_profile_name/{profile_id}/{profile_type}") :
        ProfileDestination() {
        /**
         * This works the same as EditProfile.create. For example, create("7", false) gives
         * "edit_profile_name/7/false".
         */
        fun create(id: String, isChild: Boolean): String =
             "edit_profile_name/$id/$isChild"
    }
}
