/*
 * Renders the edit-profile screen from EditProfileViewModel's uiState. It shows a gradient header
 * with an avatar, nickname and edit icon, followed by one of two layouts: a kid layout with Done
 * and Delete buttons, or an adult layout with a parental-controls switch, an explanation card and
 * a Done button. EditProfileScreen reports the screen opening and the isCompact result to the view
 * model. It handles the first queued event by calling a caller callback or showing an error
 * dialog, and routes every click either to the view model or to the caller. All sizes and paddings
 * come from one EditProfileDimension chosen from the window info, and landscape adult profiles get
 * a two-column arrangement. The caller's modifier is threaded into most nested children, not only
 * the outer container.
 */
package com.valbelio.itvplayer.ui.profile.edit.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.accentPrimary
import com.valbelio.itvplayer.core.ui.theme.backgroundSecondary
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.radius03
import com.valbelio.itvplayer.core.ui.theme.spacing05
import com.valbelio.itvplayer.core.ui.theme.switchCheckedThumb
import com.valbelio.itvplayer.core.ui.theme.switchUncheckedThumb
import com.valbelio.itvplayer.core.ui.theme.textInverse
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.component.LinearGradient
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.edit.EditProfileDimension
import com.valbelio.itvplayer.ui.profile.edit.editProfileDimensionDecider
import com.valbelio.itvplayer.ui.profile.edit.main.EditProfileViewModel.EditProfileEvents
import com.valbelio.itvplayer.ui.profile.firstBaselineToTop
import com.valbelio.itvplayer.ui.profile.theme.profileLineEnd
import com.valbelio.itvplayer.ui.profile.theme.profileLineMid
import com.valbelio.itvplayer.ui.profile.theme.profileLineStart
import java.util.Locale

/**
 * Composes only the loading view until uiState holds a profile with an id. onSaveClick,
 * onDeleteClick and onCancelClick are invoked only from HandleEvents. onItemSelected and content
 * receive the profile id from the header's edit icon and the kid Delete button.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun EditProfileScreen(
    viewModel: EditProfileViewModel,
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    isCompact: Boolean?,
    onNavigateBack: () -> Unit,
    onDismiss: () -> Unit,
    onItemSelected: (String) -> Unit,
    content: (profileId: String, isAdult: Boolean) -> Unit,
    onSaveClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onCancelClick: () -> Unit,
) {

    // The opening is tracked once per ON_CREATE, not on each recomposition (the view model loads the profile).
    OnLifecycleEvent(Lifecycle.Event.ON_CREATE) { viewModel.sendScreenOpenedEvent() }

    // This runs once each time isCompact changes, not on every recomposition. A null value sends
    // nothing.
    LaunchedEffect(isCompact) {
        isCompact?.let {
            viewModel.onAction(EditProfileViewModel.UiAction.OnEnterPinResult(it))
        }
    }

    val uiState = viewModel.uiState

    // Only the head of the event list is handled in each composition. Every branch of HandleEvents
    // passes the event's type back through handleEvent, either at once or when the error dialog's
    // primary button is pressed.
    uiState.events.firstOrNull()?.let { event ->
        HandleEvents(
            windowInfo.isTablet,
            event,
            viewModel,
            onDismiss,
            onSaveClick,
            onDeleteClick,
            onCancelClick
        )
    }

    // remember has no keys, so the dimension is computed from the window info at first composition
    // and then kept. A later change in width or orientation does not update it while this
    // composable stays in composition.
    val dimension = remember {
        mutableStateOf(
            editProfileDimensionDecider(windowInfo.screenWidthInfo, windowInfo.isLandscape)
        )
    }

    // Nothing but the loading view is drawn while the profile or its id is null. Once both exist,
    // isKidProfile picks one of the two layouts.
    uiState.profile?.id?.let { id ->
        ProfileBackground(modifier) {
            // Done goes back to the who's-watching screen.
            val onButtonClick = onDismiss
            // The header's edit icon opens the name editor.
            val onEditName = {
                viewModel.sendEventOnEditProfileNameClick()
                onItemSelected(id)
            }
            if (uiState.isKidProfile) {
                // Arguments bind by position. onButtonClick fills the onSave slot (the Done
                // button), and onEditName fills onBack (the header's edit icon). The delete lambda
                // fills onNameChanged, which is what KidsProfileButtons calls with the profile id.
                KidProfileContent(
                    modifier,
                    uiState.profile,
                    dimension.value,
                    onButtonClick,
                    onEditName,
                    { profileId ->
                        // The kid Delete button opens the delete dialog for that profile.
                        viewModel.sendEventOnDeleteProfileClick()
                        // false is passed as isAdult because this branch is only reached for kid
                        // profiles.
                        content(profileId, false)
                    }
                )
            } else {
                // Here onEditName fills the onBack slot used by the header, and onButtonClick
                // fills onSave, used by the Done button.
                AdultProfileContent(
                    modifier,
                    uiState.profile,
                    dimension.value,
                    onEditName,
                    onButtonClick,
                    { isOn ->
                        // Switching parental controls on creates a PIN, off asks for the PIN first.
                        viewModel.onAction(EditProfileViewModel.UiAction.OnParentalControlChanged(isOn))
                    }
                )
            }
        }
    }

    // Shown in addition to any profile content already emitted above, not instead of it.
    if (uiState.isLoading) {
        LoadingView()
    }
}

/**
 * Each navigation event calls the matching caller callback directly from composition, then reports
 * the event type to the view model. NavigateToCreatePin goes to onSaveClick,
 * NavigateToEnterPinDialog to onDeleteClick, NavigateToDeactivatedPinDialog to onCancelClick, and
 * ProfileNotAvailable to onDismiss.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun HandleEvents(
    isTablet: Boolean,
    event: EditProfileEvents,
    viewModel: EditProfileViewModel,
    onDismiss: () -> Unit,
    onSaveClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onCancelClick: () -> Unit,
) {

    when (event) {
        EditProfileEvents.NavigateToCreatePin -> {
            onSaveClick()
            viewModel.handleEvent(event.type)
        }
        EditProfileEvents.NavigateToEnterPinDialog -> {
            onDeleteClick()
            viewModel.handleEvent(event.type)
        }
        EditProfileEvents.NavigateToDeactivatedPinDialog -> {
            onCancelClick()
            viewModel.handleEvent(event.type)
        }
        is EditProfileEvents.DeactivatePinError -> {
            // Unlike the other branches, the event is reported only when the primary button is
            // clicked, so the dialog stays composed while this event remains first in the list. It
            // is dismissable outside its button only on tablets, and it has no secondary button.
            MessageDialog(
                dismissable = isTablet,
                messageRes = event.errorId,
                secondaryLabelRes = null,
                onPrimaryClick = {
                    viewModel.handleEvent(event.type)
                },
            )
        }
        EditProfileEvents.ProfileNotAvailable -> {
            onDismiss()
            viewModel.handleEvent(event.type)
        }
    }
}

/**
 * In landscape, everything is handed to ContentForLandscapeMode. In portrait, header, divider
 * gradient, switch, explanation card and Done button are stacked in a column that scrolls and
 * keeps clear of the navigation bar.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
private fun AdultProfileContent(
    modifier: Modifier,
    profile: Profile?,
    dimension: EditProfileDimension,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onParentalChange: (Boolean) -> Unit
) {
    // True for any protection level other than NONE, and also when the profile is null, since null
    // != ProtectionLevel.NONE.
    val parentalEnabled = profile?.protectionLevel != ProtectionLevel.NONE
    if (dimension.isLandscapeMode) {
        ContentForLandscapeMode(
            modifier,
            profile,
            dimension,
            onBack,
            onSave,
            onParentalChange
        )
    } else {
        Column(
            modifier = modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .padding(bottom = 32.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
        ) {
            // The header's edit icon calls onBack, which opens the name editor.
            EditProfileHeader(modifier, profile, false, onBack, dimension)
            LinearGradient(profileLineStart, profileLineMid, profileLineEnd)
            ParentalControl(modifier, parentalEnabled, dimension, onParentalChange)
            ParentalControlExplain(modifier, dimension)
            if (dimension.expandedButton) Spacer(modifier = Modifier.weight(1f))
            // onSave drives this Done button; from EditProfileScreen it is onDismiss.
            EditProfileButton(modifier, dimension, onSave)
        }
    }
}

/**
 * Keeps the header full width and splits the row below it into two equal-weight columns: the
 * switch and Done button on the left, the explanation card on the right. Unlike the portrait
 * column, it neither scrolls nor adds navigation-bar or bottom padding.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun ContentForLandscapeMode(
    modifier: Modifier,
    profile: Profile?,
    dimension: EditProfileDimension,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onParentalChange: (Boolean) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        EditProfileHeader(modifier, profile, false, onBack, dimension)
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Column(modifier = modifier.weight(1f)) {
                // Uses the same protection-level rule as AdultProfileContent, so a null profile
                // counts as enabled.
                ParentalControl(
                    modifier.fillMaxWidth(),
                    profile?.protectionLevel != ProtectionLevel.NONE,
                    dimension,
                    onParentalChange
                )
                EditProfileButton(modifier, dimension, onSave)
            }
            ParentalControlExplain(modifier.weight(1f), dimension)
        }
    }
}

@Composable
private fun ParentalControlExplain(modifier: Modifier, dimension: EditProfileDimension) {
    // Landscape uses parentalLandscapeContentPadding and portrait the shared contentPadding. Card
    // draws its shape and background inside its modifier, so this padding spaces the card itself,
    // not its text.
    val mod = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .then(
            if (dimension.isLandscapeMode) {
                dimension.parentalLandscapeContentPadding
            } else {
                dimension.contentPadding
            }
        )
    Card(
        modifier = mod,
        shape = RoundedCornerShape(radius03),
        backgroundColor = backgroundTertiary,
        elevation = 2.dp
    ) {
        ParentalExplainContent(dimension)
    }
}

/** What parental controls do: the explanation inside the card beside the switch. */
@Composable
private fun ParentalExplainContent(dimension: EditProfileDimension) {
    Column(modifier = Modifier.padding(dimension.parentalExplainPadding)) {
        Text(
            text = stringResource(R.string.profile_parental_controls_explain_title),
            style = MaterialTheme.typography.subtitle1.copy(color = textPrimary).bold(),
        )
        Text(
            text = stringResource(R.string.profile_parental_controls_explain),
            modifier = Modifier.padding(top = dimension.parentalTextPaddingTop),
            style = MaterialTheme.typography.body2.copy(color = textPrimary),
        )
    }
}

//Control
@Suppress("LongMethod")
@Composable
private fun ParentalControl(
    modifier: Modifier,
    isEnabled: Boolean,
    dimension: EditProfileDimension,
    onChange: (Boolean) -> Unit
) {
    // The switch shows isEnabled, so it moves only when the profile's protection level changes.
    val state = rememberSaveable {
        mutableStateOf(isEnabled)
    }
    Row(
        modifier = modifier
            .wrapContentHeight()
            .then(dimension.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.parental_controls_title),
            style = MaterialTheme.typography.h5.copy(color = textPrimary).bold(),
        )
        // The weighted spacer pushes the switch to the row's end, whatever the title's length.
        Spacer(modifier = modifier.weight(1f))
        // Both tracks share neutral300 and the unchecked one is drawn at full opacity, so the
        // thumb colour is what marks on versus off.
        Switch(checked = isEnabled, onCheckedChange = {
            state.value = it
            onChange(it)
        }, colors = SwitchDefaults.colors(
            checkedThumbColor = switchCheckedThumb,
            checkedTrackColor = neutral300,
            uncheckedThumbColor = switchUncheckedThumb,
            uncheckedTrackColor = neutral300,
            uncheckedTrackAlpha = 1f,
        )
        )
    }
}

//Header
@Suppress("LongMethod", "LongParameterList")
@Composable
private fun EditProfileHeader(
    modifier: Modifier,
    profile: Profile?,
    isKid: Boolean,
    onClick: () -> Unit,
    dimension: EditProfileDimension
) {
    // A missing profile shows an empty nickname rather than failing. The box has the dimension's
    // fixed header height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(dimension.headerHeight)
            .background(Brush.verticalGradient(listOf(backgroundTertiary, backgroundSecondary))),
        contentAlignment = Alignment.TopStart
    ) {
        EditProfileHeaderContent(
            modifier,
            profile?.nickname ?: "",
            dimension,
            onClick,
            isKid
        )
    }
}

@Suppress("LongParameterList", "LongMethod")
@Composable
private fun EditProfileHeaderContent(
    modifier: Modifier,
    nickname: String,
    dimension: EditProfileDimension,
    onClick: () -> Unit,
    isKidProfile: Boolean,
) {
    // Kid headers and portrait adult headers share headerPadding. Only an adult header in
    // landscape uses the fixed insets of 130dp start, 30dp top and 16dp end.
    Row(
        modifier = modifier
            .fillMaxSize()
            .then(
                when {
                    isKidProfile -> dimension.headerPadding
                    dimension.isLandscapeMode -> Modifier.padding(
                        start = 130.dp, top = 30.dp, end = 16.dp
                    )
                    else -> dimension.headerPadding

                }
            ),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isKidProfile) {
            KidProfileImage(modifier)
        } else {
            AdultProfileImage(modifier, nickname)
        }
        // The name takes the width left by the avatar and edit icon, and is cut to one line with
        // an ellipsis.
        Text(
            text = nickname,
            modifier = Modifier
                .padding(horizontal = spacing05)
                .weight(1f),
            style = MaterialTheme.typography.h3.copy(color = textPrimary),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The icon is the header's only click target. EditProfileScreen binds its onClick to
        // onEditName, which records the click and opens the name editor for the profile id.
        Image(
            painter = painterResource(id = R.drawable.ic_edit_profile),
            modifier = modifier
                .size(dimension.headerImageSize, dimension.headerImageSize)
                .clickable { onClick() },
            contentDescription = stringResource(R.string.button_edit_profiles)
        )
        // Name weight 1 against spacer weight 3 gives the name a quarter of the leftover width.
        // For example, with 400dp left after the fixed children, the name gets 100dp and the
        // spacer 300dp.
        if (dimension.isLandscapeMode && !isKidProfile) {
            Spacer(modifier = modifier.weight(3f))
        }
    }
}

@Composable
private fun KidProfileImage(
    modifier: Modifier
) {
    // A fixed 65dp square, the same size as the adult letter avatar.
    Image(
        painter = painterResource(R.drawable.ic_profile_kid_avatar),
        modifier = modifier
            .width(65.dp)
            .height(65.dp),
        contentDescription = ""
    )
}

@Composable
private fun AdultProfileImage(
    modifier: Modifier,
    nickname: String,
) {
    Box(
        modifier = modifier
            .background(accentPrimary, CircleShape)
            .width(65.dp)
            .height(65.dp),
        contentAlignment = Alignment.Center
    ) {
        // Dividing by fontScale cancels the user's font scaling, so the letter keeps a fixed size
        // inside the fixed 65dp circle. At fontScale 1.5 this gives 28sp, which renders as tall as
        // 42sp does at scale 1.0.
        val fontSize = with(LocalDensity.current) { (42f / fontScale).sp }
        // Only the first character is shown, upper-cased with Locale.ROOT so the result does not
        // depend on the device language. An empty nickname gives an empty circle.
        Text(
            text = nickname.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: "",
            color = textInverse,
            modifier = modifier.firstBaselineToTop(42.dp),
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = ITVXFontFamily.displaySans,
            lineHeight = fontSize
        )
    }
}

/**
 * Picks the kid layout when isEnabled is true and the adult layout otherwise. Arguments again bind
 * by position. In the kid layout, onNameChanged receives the profile id when Delete is pressed and
 * onSave drives Done. In the adult layout, onAvatarChanged receives the parental switch's new
 * value.
 */
@Composable
fun EditProfileContent(
    modifier: Modifier,
    dimension: EditProfileDimension,
    profile: Profile?,
    isEnabled: Boolean,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onNameChanged: (String) -> Unit,
    onAvatarChanged: (Boolean) -> Unit
) {
    if (isEnabled) {
        KidProfileContent(modifier, profile, dimension, onSave, onBack, onNameChanged)
    } else {
        AdultProfileContent(modifier, profile, dimension, onBack, onSave, onAvatarChanged)
    }
}

//Kid content
@Suppress("LongMethod", "LongParameterList")
@Composable
private fun KidProfileContent(
    modifier: Modifier,
    profile: Profile?,
    dimension: EditProfileDimension,
    onSave: () -> Unit,
    onBack: () -> Unit,
    onNameChanged: (String) -> Unit,
) {
    // Unlike the portrait adult layout, this column does not scroll.
    Column(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(bottom = 32.dp)
    ) {
        // The header's edit icon calls onBack, which opens the name editor.
        EditProfileHeader(modifier, profile, true, onBack, dimension)
        LinearGradient(profileLineStart, profileLineMid, profileLineEnd)
        // The Done and Delete buttons appear only once the profile has an id.
        profile?.id?.let { id ->
            KidsProfileButtons(
                modifier,
                dimension,
                onSave,
                onNameChanged,
                id
            )
        }
    }
}

@Suppress("LongParameterList")
@Composable
private fun KidsProfileButtons(
    modifier: Modifier,
    dimension: EditProfileDimension,
    onSave: () -> Unit,
    onDelete: (String) -> Unit,
    profileId: String
) {
    // With expandedButton, the two buttons share the width 5:6 around a fixed 8dp gap. For
    // example, from 338dp of row width 330dp remain, giving Done 150dp and Delete 180dp. Otherwise
    // both buttons wrap their text and a weighted spacer pushes Delete to the row's end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimension.kidsProfileButtonHorizontalPadding,
                top = dimension.kidsProfileButtonTopPadding,
                end = dimension.kidsProfileButtonHorizontalPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ITVXButton(
            modifier = modifier.then(
                if (dimension.expandedButton) modifier.weight(5f) else modifier.wrapContentWidth()
            ),
            text = stringResource(R.string.button_done).uppercase(),
        ) {
            onSave()
        }
        Spacer(
            modifier = modifier.then(
                if (dimension.expandedButton) modifier.width(8.dp) else Modifier.weight(1f)
            )
        )
        ITVXButton(
            modifier = modifier.then(
                if (dimension.expandedButton) modifier.weight(6f) else modifier.wrapContentWidth()
            ),
            text = stringResource(R.string.profile_delete).uppercase(),
            type = ITVXButtonType.Secondary,
        ) {
            // Passes this row's profileId to onDelete, which EditProfileScreen turns into the
            // delete-click event and its content callback.
            onDelete(profileId)
        }
    }
}

@Composable
private fun EditProfileButton(
    modifier: Modifier,
    dimension: EditProfileDimension,
    onClick: () -> Unit
) {
    // Padding is applied before the width choice, so in expanded mode the button fills the width
    // left inside contentPadding rather than the full row.
    ITVXButton(
        modifier = modifier
            .then(dimension.contentPadding)
            .then(if (dimension.expandedButton) modifier.fillMaxWidth() else modifier.wrapContentSize()),
        text = stringResource(R.string.button_done).uppercase(),
        type = ITVXButtonType.Primary,
        onClick = { onClick() }
    )
}
