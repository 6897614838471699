// Cases cut unchanged from src/main/java/unnamed/ProfileScreenContent.kt; not built.
            0 -> {
                val checked = a as Boolean
                val composer = b as Composer
                val changed = (c as Number).toInt()
                // When the caller passed no bits for checked (mask 0xe), the composer decides: 4
                // means changed, 2 means unchanged.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if (!composer.changed(checked)) 2 else 4)
                } else {
                    changed
                }
                // Skips only when bits 2 and 16 are set and bits 1, 8 and 64 are clear, e.g. flags
                // 18; 0x5b is 1+2+8+16+64.
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // checked selects the firstArg image; unchecked selects the secondArg image.
                val image = if (checked) firstArg as VectorImage else secondArg as VectorImage
                IconViews.show(
                    image,
                    StringLookup.get(composer, (thirdArg as ToggleIconLabels).description),
                    null, 0L, composer, 8, 12
                )
            }
            2 -> {
                val composer = b as Composer
                val modifier = Modifier.fillMaxWidth()
                    .padding(top = 8.dp)
                    .padding(firstArg as PaddingValues)
                // Column layout node
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val factory = NodeOps.factory
                val content = Materializers.of(modifier)
                // The node needs a NodeApplier; the throw covers invalidApplier returning.
                if (composer.applier !is NodeApplier) {
                    ComposeChecks.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // The first composition creates the node, and later compositions reuse it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
                NodeUpdater.set(composer, NodeOps.setLocals, locals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerOutlines.startContent(0, content, SkippingUpdater(composer), composer, 2058660585)

                val user = (secondArg as ObservedValue<ProfileViewState>).value.user
                // Requires the user state to be Success; any other state throws
                // ClassCastException.
                val localUser = (user as State.Success<LocalUser>).value
                val fieldModifier = ProfileStyles.fieldModifier
                // The user name field is flagged when the name is not available.
                val userNameMissing = !localUser.isUserNameAvailable()
                var userName = localUser.userName
                if (userName == null) {
                    // Null profile fields are shown as empty text.
                    userName = ""
                }
                val userNameKeyboard = KeyboardSettings(0, 7, 21)
                val userNameLabel = ProfileFieldSlots.userNameLabel
                val userNamePlaceholder = ProfileFieldSlots.userNamePlaceholder
                val userNameIcon = ProfileFieldSlots.userNameIcon
                val userNameCallback = TextFieldCallback(1)
                composer.startReplaceableGroup(-129443437)
                var userNameChange = composer.rememberedValue()
                val fieldState = thirdArg as MutableState<*>
                // Remembered without a key, so created only on first composition; 0, 1 and 2
                // identify the user name, name and email fields.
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
                val nameKeyboard = KeyboardSettings(0, 7, 23)
                val nameLabel = ProfileFieldSlots.nameLabel
                val namePlaceholder = ProfileFieldSlots.namePlaceholder
                val nameIcon = ProfileFieldSlots.nameIcon
                val nameCallback = TextFieldCallback(2)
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
                    null, nameCallback, nameHandler, TextFieldCallback(3), composer,
                    102432774, 24576, 14355456, 23051934
                )

                var email = localUser.email
                if (email == null) {
                    email = ""
                }
                val emailKeyboard = KeyboardSettings(6, 7, 19)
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
                // Closes the groups and node opened for the column.
                ComposerOutlines.endGroups(composer, false, true, false, false)
            }
            else -> {
                // Every caseIndex other than 0 to 3 renders the media info content.
                val composer = b as Composer
                val flags = (c as Number).toInt()
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val state = firstArg as MediaInfoViewState
                ScreenComponents.MediaInfoContent(
                    state.tv, state.seasonInfo, state.media.watched,
                    secondArg as (Any?) -> Any?, thirdArg as (Any?, Any?) -> Any?, composer, 520
                )
            }
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import com.syrimex.watchdone.data.model.LocalUser
import com.syrimex.watchdone.ui.media.MediaInfoViewState
import com.syrimex.watchdone.ui.profile.ProfileViewState
import com.syrimex.watchdone.utils.State
