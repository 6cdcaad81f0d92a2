package com.valbelio.itvplayer.registration.signin.magiclink

// Without an email and before any resend the link is verified; otherwise the email and source are stored first.
internal suspend fun MagicLinkViewModel.magicLinkStart() =
    if (email.isEmpty() && !uiState.hasResent) {
        verifyMagicLink()
    } else {
        storageWriter.setMagicLinkEmail(email)
        saveMagicLinkSource()
        // Cooldown starts only after the email and then the source are stored.
        startSendEmailCooldown()
    }
