/*
 * Each call receives a leading value, the Composer and an int of changed flags. Most bodies first
 * check those flags and skip when the composer allows, and otherwise emit UI. Case 0 shows one of
 * two icons for a toggle, and case 1 shows a media-type selector with remembered click handlers.
 * Case 2 shows a column of three profile text fields, case 3 a box with a title and an optional
 * poster, and any other index the media info content. Handlers kept with rememberedValue let
 * recompositions reuse them instead of building new ones.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.syrimex.watchdone.data.model.LocalUser
import com.syrimex.watchdone.ui.profile.ProfileViewState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.LocalContext
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.ui.discover.DiscoverViewState
import com.syrimex.watchdone.ui.media.MediaInfoViewState
import androidx.compose.runtime.State

// Several composable lambdas share this class; caseIndex selects the body that runs.
class ProfileScreenContent(
    val firstArg: Any?,
    val caseIndex: Int,
    val secondArg: Any?,
    val thirdArg: Any?
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val checked = a as Boolean
                val composer = b as Composer
                val changed = (c as Number).toInt()
                // When the low bits carry no information about checked, the composer is asked: 4
                // marks it changed and 2 unchanged.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if (!composer.changed(checked)) 2 else 4)
                } else {
                    changed
                }
                // For example, changed=16 with an unchanged checked gives 16|2=18, and 18 and 0x5b
                // is 18, so the body is skipped if the composer is skipping.
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // True selects firstArg's vector and false selects secondArg's; the same
                // description from thirdArg is looked up for both states.
                val image = if (checked) firstArg as ImageVector else secondArg as ImageVector
                IconViews.show(
                    image,
                    StringLookup.get(composer, (thirdArg as ToggleIconLabels).description),
                    null, 0L, composer, 8, 12
                )
            }
            1 -> {
                val composer = b as Composer
                val flags = (c as Number).toInt()
                // Flags of 16 skip when the composer allows; flags of 17 mask to 17, which does
                // not equal 16, so the body runs.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Each handler sits in its own replaceable group so its remembered slot stays
                // stable; the wrapper is rebuilt only when the wrapped function changed or the
                // slot is still empty on first composition.
                composer.startReplaceableGroup(-471878237)
                val sub = firstArg as () -> Any?
                val subChanged = composer.changed(sub)
                var subAction = composer.rememberedValue()
                if (subChanged || subAction == Composer.Empty) {
                    subAction = ActionInvoker(1, sub as BoundAction)
                    composer.updateRememberedValue(subAction)
                }
                val firstAction = subAction as () -> Any?
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-471876382)
                val sub2 = secondArg as () -> Any?
                val sub2Changed = composer.changed(sub2)
                var sub2Action = composer.rememberedValue()
                if (sub2Changed || sub2Action == Composer.Empty) {
                    sub2Action = ActionInvoker(2, sub2 as BoundAction)
                    composer.updateRememberedValue(sub2Action)
                }
                val secondAction = sub2Action as () -> Any?
                composer.endReplaceableGroup()
                val modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                // A null media type in the discover state falls back to MOVIE.
                val mediaType = (thirdArg as DiscoverViewState).mediaType
                ScreenComponents.MediaTypeSelector(
                    0, composer, firstAction, secondAction, modifier, mediaType ?: MediaType.MOVIE
                )
            }
            2 -> {
                val composer = b as Composer
                // The 8dp top padding and the caller's PaddingValues from firstArg stack, so both
                // offsets apply.
                val modifier = Modifier.fillMaxWidth()
                    .padding(top = 8.dp)
                    .padding(firstArg as PaddingValues)
                // Column layout node
                val column: @Composable () -> Unit = { Column(modifier) {
                // The view state's user must be a SuccessState holding a LocalUser, otherwise the
                // cast throws.
                val user = (secondArg as State<ProfileViewState>).value.user
                val localUser = (user as SuccessState<LocalUser>).data
                val fieldModifier = ProfileStyles.fieldModifier
                // Only the user-name field passes this flag as its third argument; the name and
                // email fields pass false there.
                val userNameMissing = !localUser.isUserNameAvailable()
                var userName = localUser.userName
                // A null user name, name or email is shown as empty text rather than passed on as
                // null.
                if (userName == null) {
                    userName = ""
                }
                // Autocorrect is turned off only for the user-name field.
                val userNameKeyboard = KeyboardOptions(autoCorrectEnabled = false, imeAction = ImeAction.Done)
                val userNameLabel = ProfileFieldSlots.userNameLabel
                val userNamePlaceholder = ProfileFieldSlots.userNamePlaceholder
                val userNameIcon = ProfileFieldSlots.userNameIcon
                val userNameCallback = MappingLambda(1)
                // Each handler is created only while its slot is empty and is never replaced, so
                // it keeps the fieldState from first composition; the three fields are told apart
                // by indices 0, 1 and 2.
                composer.startReplaceableGroup(-129443437)
                var userNameChange = composer.rememberedValue()
                // A single MutableState is shared by all three field handlers.
                val fieldState = thirdArg as MutableState<*>
                if (userNameChange == Composer.Empty) {
                    userNameChange = FieldChangeHandler(fieldState, 0)
                    composer.updateRememberedValue(userNameChange)
                }
                val userNameHandler = userNameChange as (Any?) -> Any?
                composer.endReplaceableGroup()
                ProfileFields.ProfileField(
                    fieldModifier, null, userNameMissing, false, null, userNameLabel, userNamePlaceholder, null,
                    userNameIcon, null, null, null, null, false, 1, 0, null, null, null, null, null, userName, null,
                    userNameKeyboard, null, userNameCallback, userNameHandler, null, composer,
                    102432774, 24576, 1772544, 157269658
                )

                var name = localUser.name
                if (name == null) {
                    name = ""
                }
                val nameKeyboard = KeyboardOptions(imeAction = ImeAction.Done)
                val nameLabel = ProfileFieldSlots.nameLabel
                val namePlaceholder = ProfileFieldSlots.namePlaceholder
                val nameIcon = ProfileFieldSlots.nameIcon
                // Unlike the other two fields, the name field also passes MappingLambda(3) in a
                // later slot.
                val nameCallback = MappingLambda(2)
                composer.startReplaceableGroup(-129413976)
                var nameChange = composer.rememberedValue()
                if (nameChange == Composer.Empty) {
                    nameChange = FieldChangeHandler(fieldState, 1)
                    composer.updateRememberedValue(nameChange)
                }
                val nameHandler = nameChange as (Any?) -> Any?
                composer.endReplaceableGroup()
                ProfileFields.ProfileField(
                    fieldModifier, null, false, false, null, nameLabel, namePlaceholder, null, nameIcon,
                    null, null, null, null, false, 1, 0, null, null, null, null, null, name, null, nameKeyboard,
                    null, nameCallback, nameHandler, MappingLambda(3), composer,
                    102432774, 24576, 14355456, 23051934
                )

                var email = localUser.email
                if (email == null) {
                    email = ""
                }
                // The email field uses the email keyboard type and passes no placeholder and no
                // MappingLambda callback.
                val emailKeyboard = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done)
                val emailLabel = ProfileFieldSlots.emailLabel
                val emailIcon = ProfileFieldSlots.emailIcon
                composer.startReplaceableGroup(-129391864)
                var emailChange = composer.rememberedValue()
                if (emailChange == Composer.Empty) {
                    emailChange = FieldChangeHandler(fieldState, 2)
                    composer.updateRememberedValue(emailChange)
                }
                val emailHandler = emailChange as (Any?) -> Any?
                composer.endReplaceableGroup()
                ProfileFields.ProfileField(
                    fieldModifier, null, false, false, null, emailLabel, null, null, emailIcon,
                    null, null, null, null, false, 1, 0, null, null, null, null, null, email, null, emailKeyboard,
                    null, null, emailHandler, null, composer,
                    100860294, 24576, 1572864, 190824154
                )
                } }
                (column as (Composer, Int) -> Unit)(composer, 0)
            }
            3 -> {
                val composer = b as Composer
                val flags = (c as Number).toInt()
                // Same skip rule as case 1: masked flags of 16 skip when the composer allows.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // A null firstArg leaves the box without a click handler, but it still fills the
                // available space.
                val onClick = firstArg as (() -> Unit)?
                val modifier = Modifier.fillMaxSize()
                    .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                // Box layout node
                composer.startReplaceableGroup(733328855)
                // The box content is aligned at TopStart; the steps that follow emit the Box
                // layout node directly.
                val measurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                // The key hash and the composition locals are read before the node exists so they
                // can be written into it.
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val factory = NodeOps.factory
                val content = Materializers.of(modifier)
                // The node can only be emitted through an Applier; otherwise the check reports the
                // problem and the call throws.
                if (composer.applier !is Applier<*>) {
                    ComposeChecks.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // While inserting, a new layout node is created; on recomposition the existing
                // node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
                NodeUpdater.set(composer, NodeOps.setLocals, locals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insert or when the remembered value differs from
                // it.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeGroups.startContent(0, content, ComposerUtils.skippableUpdater(composer), composer, 2058660585)

                val boxScope = BoxScopes.INSTANCE
                // A null title is shown as empty text but is still passed to the image unchanged.
                val title = secondArg as String?
                val titleText = title ?: ""
                val titleStyle = composer.consume(TypeScaleLocals.local).titleStyle
                TextViews.show(
                    titleText, with(boxScope) { Modifier.padding(4.dp).align(Alignment.Center) },
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 65532
                )
                // The poster group is opened whether or not a poster is drawn, so both paths leave
                // the same group structure.
                composer.startReplaceableGroup(-1492238134)
                val posterPath = thirdArg as String?
                if (posterPath != null) {
                    val request = ImageRequest.Builder(composer.consume(LocalContext))
                    val baseUrl = composer.consume(ImageLocals.baseUrl)
                    val imageSize = composer.consume(ImageLocals.posterSize)
                    // The parts are joined with no separator added, so each part must already
                    // carry its own slashes.
                    request.data("" + baseUrl + imageSize + posterPath)
                    request.crossfade(true)
                    RemoteImage.show(
                        request.build(), title, with(boxScope) { Modifier.matchParentSize() },
                        ContentScale.Crop, composer, 1572872, 4024
                    )
                }
                // Closes the poster group, then the content group, node and group opened for the box.
                ComposeGroups.endGroups(composer, false, false, true, false)
                // Ends the box's outer group (733328855).
                composer.endReplaceableGroup()
            }
            else -> {
                val composer = b as Composer
                val flags = (c as Number).toInt()
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // firstArg must be a MediaInfoViewState; its tv, season info and watched flag go
                // along with the callbacks from secondArg and thirdArg.
                val state = firstArg as MediaInfoViewState
                ScreenComponents.MediaInfoContent(
                    state.tv, state.seasonInfo, state.media.watched,
                    secondArg as (Any?) -> Any?, thirdArg as (Any?, Any?) -> Any?, composer, 520
                )
            }
        }
        // Every case that does not skip early falls through to here.
        return Unit
    }
}
