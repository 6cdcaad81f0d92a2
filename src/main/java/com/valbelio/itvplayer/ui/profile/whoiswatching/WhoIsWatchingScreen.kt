/*
 * Draws a profile picker that shows the main profile and an optional kid profile side by side, in
 * either a select mode or an edit mode. WhoIsWatchingScreen reads its state from
 * WhoIsWatchingViewModel and sends it lifecycle refreshes and PIN results as UiActions. It hands
 * the first pending event to HandleEvents, which turns it into navigation or an error dialog and
 * then reports it back so it can be reset. WhoIsWatchingContent lays out the app bar, the upsell
 * banner, the title, the profile cards and a Done or Edit button. Card and button clicks return to
 * the view model as UiActions or go to the caller's callbacks, and all sizes come from one
 * WhoIsWatchingDimension chosen from the window width.
 */
package com.valbelio.itvplayer.ui.profile.whoiswatching

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.ProfileSettingsMenuItem
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.accentPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.core.ui.theme.textInverse
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.programme.ui.UpsellState
import com.valbelio.itvplayer.tilefactory.row.UpsellBannerRow
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel.WhoIsWatchingEvent

import java.util.Locale

@Composable
fun WhoIsWatchingScreen(
    modifier: Modifier,
    menu: List<ProfileSettingsMenuItem>,
    model: WhoIsWatchingViewModel,
    childMode: Boolean,
    windowInfo: WindowInfo,
    pin: String?,
    onProfileAction: (profileAction: Int, profile: Profile?) -> Unit,
    onNavigateBack: () -> Unit,
    onPinPrompt: (pinType: Boolean) -> Unit,
    onEditProfile: (profileId: String, isChildMode: Boolean) -> Unit,
    onNavigateMain: (childMode: Boolean) -> Unit,
    onClose: () -> Unit,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // Gives ProfileLifeCycleObserver a callback that asks the model for a RefreshData action, so
    // the model reloads profiles on the lifecycle trigger the observer reacts to.
    ProfileLifeCycleObserver(lifecycleOwner, { model.onAction(WhoIsWatchingViewModel.UiAction.RefreshData) })
    // This runs in the composition body with no effect or remember around it, so the result is
    // sent again on every recomposition in which pin is still non-null.
    pin?.apply { model.onAction(WhoIsWatchingViewModel.UiAction.OnEnterPinResult(this)) }
    val uiState = model.uiState

    // collectAsState turns the upsell flow into Compose state, so a new banner type recomposes the
    // screen.
    val upsellState by model.upsellState.collectAsState()

    // Only the head of the events list is handled in a composition. HandleEvents reports its type
    // through the ResetEvent callback once it has been acted on.
    uiState.events.firstOrNull()?.apply {
        HandleEvents(
            windowInfo.isTablet,
            this,
            {
                // The model is told first and the screen navigates back second, so the model sees
                // the request before this screen leaves.
                model.onAction(WhoIsWatchingViewModel.UiAction.GoToCreateKidProfile)
                onNavigateBack()
            },
            { model.onAction(WhoIsWatchingViewModel.UiAction.ResetEvent(it)) },
            { onPinPrompt(uiState.isEditMode) },
            onEditProfile,
            onNavigateMain,
        )
    }

    // remember has no keys, so the dimension is chosen once, when the screen enters composition. A
    // null result from the decider falls back to the default WhoIsWatchingDimension.
    val dimension: MutableState<WhoIsWatchingDimension> =
        remember { mutableStateOf(whoIsWatchingDimensionDecider(windowInfo.screenWidthInfo) ?: WhoIsWatchingDimension()) }

    Scaffold { paddingValues ->
        Box(modifier = modifier.padding(paddingValues)) {
            // Edit mode, the active profile, the kid profile and click enablement are passed as
            // lambdas, so the children read them only when they call them.
            WhoIsWatchingContent(
                upsellState = upsellState,
                showUpsellBanner = uiState.showUpsellBanner,
                onClose = onClose,
                isEditMode = { uiState.isEditMode },
                currentProfile = { uiState.activeProfile },
                mainProfile = uiState.mainProfile,
                childProfile = { uiState.kidsProfile },
                nodeEnabled = { uiState.isProfileClickEnabled },
                dimension = dimension.value,
                childMode = childMode,
                list = menu,
                onProfileAction = onProfileAction,
                onUiAction = model::onAction,
                onFlagsReceived = { model.onAction(WhoIsWatchingViewModel.UiAction.OnFlagsReceived(it)) },
                onKidProfileClick = { model.onAction(WhoIsWatchingViewModel.UiAction.OnKidProfileAction(uiState.kidsProfile?.id)) },
                onAdultProfileClick = {
                    uiState.mainProfile?.let { model.onAction(WhoIsWatchingViewModel.UiAction.OnMainProfileAction(it.id)) }
                },
            )
        }
    }
}

/**
 * An Error event shows a MessageDialog that can be dismissed only on tablets, and it is reset only
 * when its primary button is pressed. Any other event runs its callback during this composition
 * and is reset right away. A subtype without a branch throws NoWhenBranchMatchedException.
 */
@Composable
private fun HandleEvents(
    tablet: Boolean,
    event: WhoIsWatchingEvent,
    onCreateKidProfile: () -> Unit,
    onEventType: (WhoIsWatchingEvent.EventType) -> Unit,
    onEnterPinDialog: () -> Unit,
    onEditProfile: (String, Boolean) -> Unit,
    onNavigateMain: (childMode: Boolean) -> Unit,
) {
    if (event is WhoIsWatchingEvent.Error) {
        MessageDialog(
            dismissable = tablet,
            messageRes = event.errorId,
            secondaryLabelRes = null,
            onPrimaryClick = { onEventType(event.type) },
        )
    } else {
        when (event) {
            is WhoIsWatchingEvent.NavigateToMainActivity -> onNavigateMain(event.isKidProfile)
            is WhoIsWatchingEvent.NavigateToCreateKidProfile -> onCreateKidProfile()
            is WhoIsWatchingEvent.NavigateToEnterPinDialog -> onEnterPinDialog()
            is WhoIsWatchingEvent.NavigateToEditProfile ->
                onEditProfile(event.profileId, event.isChild)
            else -> throw NoWhenBranchMatchedException()
        }
        onEventType(event.type)
    }
}

@Composable
private fun WhoIsWatchingContent(
    upsellState: UpsellState,
    showUpsellBanner: Boolean,
    onClose: () -> Unit,
    isEditMode: () -> Boolean,
    currentProfile: () -> Profile?,
    mainProfile: MainProfile?,
    childProfile: () -> ChildProfile?,
    nodeEnabled: () -> Boolean,
    dimension: WhoIsWatchingDimension,
    childMode: Boolean,
    list: List<ProfileSettingsMenuItem>,
    onProfileAction: (profileAction: Int, profile: Profile?) -> Unit,
    onUiAction: (action: WhoIsWatchingViewModel.UiAction) -> Unit,
    onFlagsReceived: (ExperimentFlags) -> Unit,
    onKidProfileClick: () -> Unit,
    onAdultProfileClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        if (!childMode) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
            ) {
                // Menu actions are always paired with the main profile, whichever profile is
                // active.
                ProfileAppBar(list) { onProfileAction(it, mainProfile) }
                // The banner needs both the flag from the state and an active profile that is not
                // a ChildProfile, so a kid profile never sees it.
                if (showUpsellBanner && currentProfile() !is ChildProfile) {
                    UpsellBannerRow(
                        upsellState.upsellBannerType,
                        onClose,
                        onFlagsReceived,
                    )
                }
            }
        }
        // Without a main profile only the app bar and banner are drawn, with no title, no cards
        // and no buttons.
        mainProfile?.apply {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = dimension.contentVerticalArrangement,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title text depends on edit mode: it reads as a prompt to pick a profile to
                // edit, or as "who is watching".
                Text(
                    text = stringResource(
                        if (isEditMode()) R.string.profile_select_profile_to_edit else R.string.profile_who_is_watching,
                    ),
                    style = MaterialTheme.typography.h3.copy(
                        color = textPrimary,
                        textAlign = TextAlign.Center,
                    ),
                )
                Spacer(modifier = Modifier.height(spacing_08))
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // this@apply is the non-null MainProfile, and its id is used in the edit
                    // request below.
                    AdultProfile(
                        isEditMode,
                        this@apply,
                        {
                            // In edit mode a click asks to edit the main profile with isChild
                            // false; otherwise it selects the adult profile.
                            if (isEditMode()) {
                                onUiAction(WhoIsWatchingViewModel.UiAction.OnHandleEditProfile(id, false))
                            } else {
                                onAdultProfileClick()
                            }
                        },
                        nodeEnabled,
                        dimension,
                    )
                    KidProfile(
                        isEditMode,
                        childProfile(),
                        {
                            val child = childProfile()
                            // If edit mode is on and there is no kid profile, the call falls
                            // through to onKidProfileClick. That case cannot be clicked, because
                            // KidProfile draws nothing when editMode is true and cardProfile is
                            // null.
                            if (isEditMode() && child != null) {
                                onUiAction(WhoIsWatchingViewModel.UiAction.OnHandleEditProfile(child.id, true))
                            } else {
                                onKidProfileClick()
                            }
                        },
                        nodeEnabled,
                        dimension,
                    )
                }
                // Child mode hides both the Done and the Edit Profiles buttons.
                if (!childMode) {
                    Spacer(modifier = Modifier.height(spacing_08))
                    if (isEditMode()) {
                        ITVXButton(
                            text = stringResource(R.string.button_done).uppercase(Locale.ROOT),
                            type = ITVXButtonType.Secondary,
                            onClick = { onUiAction(WhoIsWatchingViewModel.UiAction.OnDoneAction) },
                        )
                    } else {
                        // The Edit Profiles button is offered only when the active profile is not
                        // a ChildProfile.
                        if (currentProfile() !is ChildProfile) {
                            ITVXButton(
                                text = stringResource(R.string.button_edit_profiles).uppercase(
                                    Locale.ROOT,
                                ),
                                type = ITVXButtonType.Secondary,
                                onClick = { onUiAction(WhoIsWatchingViewModel.UiAction.OnEditProfileAction) },
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun AdultProfile(
    editMode: () -> Boolean,
    mainProfile: MainProfile,
    onProfileClick: () -> Unit,
    nodeEnabled: () -> Boolean,
    dimension: WhoIsWatchingDimension,
) {
    // indication is null, so pressing gives no ripple. The remembered interaction source keeps the
    // same instance across recompositions.
    val onClick = remember { MutableInteractionSource() }
    // The padding is applied after clickable, so the 2dp border is inside the touch area.
    Column(
        modifier = Modifier
            .clickable(
                interactionSource = onClick,
                indication = null,
                enabled = nodeEnabled(),
                onClick = onProfileClick,
            )
            .padding(2.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The edit mode flag is passed as AdultImage's childMode parameter, which only decides
        // whether the edit overlay shows.
        AdultImage(dimension, mainProfile.nickname, editMode())

        AdultProfileName(mainProfile.nickname, mainProfile.isPinProtected)
    }
}

@Composable
private fun AdultImage(dimension: WhoIsWatchingDimension, nickname: String, childMode: Boolean) {
    // A square of profileImageSize with a circular accentPrimary background forms the avatar disc.
    Box(
        modifier = Modifier
            .width(dimension.profileImageSize)
            .height(dimension.profileImageSize)
            .background(accentPrimary, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Divides out the user's font scale so the initial keeps its size inside the circle
        val fontSize = (58f / LocalDensity.current.fontScale).sp
        // Uppercasing uses Locale.ROOT, so "anna" shows "A" under any device locale. An empty
        // nickname gives empty text.
        val initial =
            nickname.firstOrNull()?.let { it.toString().uppercase(Locale.ROOT) } ?: ""

        // The line height equals the font size, and the text is shifted 1dp left inside the
        // centred box.
        Text(
            text = initial,
            modifier = Modifier
                .offset(x = (-1).dp),
            style = LocalTextStyle.current.merge(
                TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = true),
                ),
            ),
            color = textInverse,
            fontSize = fontSize,
            lineHeight = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = ITVXFontFamily.displaySans,
        )

        // The overlay is emitted after the initial, so it draws on top of it.
        EditImageOverlay(
            this@Box,
            childMode,
            dimension.profileEditIconImageSize,
        )
    }
}

@Composable
private fun EditImageOverlay(scope: BoxScope, childMode: Boolean, imageSize: Dp) {
    // When the flag is false nothing is emitted, so the caller's Box keeps only its other content.
    if (childMode) {
        Image(
            painter = painterResource(id = R.drawable.ic_edit_profile),
            contentDescription = "",
            modifier = with(scope) {
                // with(scope) is needed because align is only available in BoxScope. The padding
                // comes after the size, so a 40dp size leaves an icon area 32dp wide and 24dp tall
                // at the top end of the avatar.
                Modifier
                    .width(imageSize)
                    .height(imageSize)
                    .padding(start = 8.dp, bottom = 16.dp)
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
            },
        )
    }
}

@Composable
private fun AdultProfileName(nickName: String, isPinProtected: Boolean) {
    Row(
        modifier = Modifier.padding(top = spacing_05),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The padlock and its 8dp gap appear only for PIN-protected profiles.
        if (isPinProtected) {
            Image(
                painter = painterResource(id = R.drawable.ic_padlock_locked),
                contentDescription = "",
                modifier = Modifier
                    .width(14.dp)
                    .height(19.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // Long nicknames are cut to 10 characters followed by an ellipsis
        val text =
            if (nickName.length > 10) nickName.substring(0..9) + "..." else nickName
        Text(
            text = text,
            style = MaterialTheme.typography.subtitle1.copy(color = textPrimary),
        )
    }
}

@Composable
private fun KidProfile(
    editMode: () -> Boolean,
    cardProfile: ChildProfile?,
    onProfileClick: () -> Unit,
    nodeEnabled: () -> Boolean,
    dimension: WhoIsWatchingDimension,
) {
    // There are three cases. With a kid profile, the avatar is shown. With none in edit mode,
    // nothing is shown, because there is nothing to edit. With none outside edit mode, the add
    // icon invites creating one.
    val icon: Int? = when {
        cardProfile != null -> R.drawable.ic_profile_kid_avatar
        editMode() -> null
        else -> R.drawable.ic_profile_kid_add
    }
    if (icon != null) {
        // The spacer sits inside the icon check, so no gap is left after the adult card when the
        // kid card is absent.
        Spacer(modifier = Modifier.width(spacing_08))
        val onClick = remember { MutableInteractionSource() }

        Column(
            modifier = Modifier
                .clickable(
                    interactionSource = onClick,
                    indication = null,
                    enabled = nodeEnabled(),
                    onClick = onProfileClick,
                )
                .padding(2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            KidImage(icon, dimension, editMode())
            // The label follows the same three cases as the icon: the nickname, nothing, or the
            // add-kids text. A null result skips KidProfileName.
            when {
                cardProfile != null -> cardProfile.nickname
                editMode() -> null
                else -> stringResource(R.string.profile_add_kids_profile)
            }?.apply { KidProfileName(this) }
        }
    }
}

@Composable
private fun KidImage(icon: Int, dimensionProfile: WhoIsWatchingDimension, childMode: Boolean) {
    Box(modifier = Modifier) {
        // ContentScale.FillBounds stretches the drawable to the square profileImageSize, ignoring
        // its own aspect ratio.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .width(dimensionProfile.profileImageSize)
                .height(dimensionProfile.profileImageSize),
            contentScale = ContentScale.FillBounds,
        )

        EditImageOverlay(
            this@Box,
            childMode,
            dimensionProfile.profileEditIconImageSize,
        )
    }
}

@Composable
private fun KidProfileName(text: String) {
    // Unlike the adult name, the kid nickname is not shortened; it is only centred under the
    // image.
    Text(
        text = text,
        modifier = Modifier.padding(top = spacing_05),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1.copy(color = textPrimary),
    )
}
