package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.syrimex.watchdone.data.model.LocalUser
import com.syrimex.watchdone.ui.profile.ProfileViewState

// Several composable lambdas share this class; caseIndex selects the body that runs.
class ProfileScreenContent(
    val firstArg: Any?,
    val caseIndex: Int,
    val secondArg: Any?,
    val thirdArg: Any?
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        when (caseIndex) {
            2 -> {
                val composer = b as Composer
                val modifier = Modifier.fillMaxWidth()
                    .padding(top = 8.dp)
                    .padding(firstArg as PaddingValues)
                // Column layout node
                val column: @Composable () -> Unit = { Column(modifier) {
                val user = (secondArg as ObservedValue<ProfileViewState>).value.user
                // Requires the user state to be Success; any other state throws
                // ClassCastException.
                val localUser = (user as SuccessState<LocalUser>).data
                val fieldModifier = ProfileStyles.fieldModifier
                // The user name field is flagged when the name is not available.
                val userNameMissing = !localUser.isUserNameAvailable()
                var userName = localUser.userName
                if (userName == null) {
                    // Null profile fields are shown as empty text.
                    userName = ""
                }
                val userNameKeyboard = KeyboardOptions(autoCorrectEnabled = false, imeAction = ImeAction.Done)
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
                val nameKeyboard = KeyboardOptions(imeAction = ImeAction.Done)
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
            else -> throw AssertionError(caseIndex)
        }
        return Unit
    }
}
