/*
 * Shows the loaded user, and lets it be edited as a copy. Both screens get a ProfileViewModel from
 * the app's module and ask it to refresh once when they enter composition. The edit form keeps the
 * user in a MutableState that FieldChangeHandler updates one field at a time as each ProfileField
 * reports changes. Save hands that state to saveProfile with a callback that presses back.
 * ProfileFields adapts a long positional call into the composable ProfileField, which keeps its
 * own text and validation message.
 */
package unnamed

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.syrimex.watchdone.WatchdoneApp
import com.syrimex.watchdone.data.model.LocalUser
import com.syrimex.watchdone.ui.profile.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@JvmField
val profileLoadingContent: @Composable AnimatedVisibilityScope.() -> Unit = { Text("Loading…", Modifier.padding(16.dp)) }

@Composable
fun profileViewModel(): ProfileViewModel {
    // The application must be WatchdoneApp, or this cast throws ClassCastException.
    val module = (LocalContext.current.applicationContext as WatchdoneApp).module
    // viewModel runs the factory only when its ViewModelStoreOwner has no ProfileViewModel yet, so
    // the providers are read once per owner and later calls share that instance.
    return viewModel { ProfileViewModel(module.firebaseUtilsProvider.get() as FirebaseUtils, module.userRepositoryProvider.get() as UserRepository) }
}

/** The Profile tab: the users document's name, email and user name, and the way to edit them. */
@Composable
fun ProfileScreen(appState: AppState) {
    val viewModel = profileViewModel()
    // Keyed on Unit, so the refresh runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.refresh(false) }
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // A loading state, or any other state, draws nothing here, though the Edit button below
        // still shows. A null name or email shows as an empty line, and a null user name drops the
        // @ line.
        when (val user = state.user) {
            is SuccessState -> {
                Text(user.data.name ?: "", style = MaterialTheme.typography.titleLarge)
                Text(user.data.email ?: "")
                user.data.userName?.let { Text("@$it") }
            }
            is ErrorState -> Text(user.message)
            else -> Unit
        }
        // navigate throws IllegalArgumentException if no destination in the graph has this route.
        Button(onClick = { appState.navController.navigate("profile/editProfile") }, Modifier.padding(top = 16.dp)) { Text("Edit Profile") }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditProfileScreen() {
    val viewModel = profileViewModel()
    LaunchedEffect(Unit) { viewModel.refresh(false) }
    val state = viewModel.state.collectAsState()
    // Seeded from ConstantSupplier 15, so the fields have a LocalUser before the first load
    // succeeds.
    val editState = remember { mutableStateOf(ConstantSupplier(15).invoke() as LocalUser) }
    // The form edits a copy of the loaded user, so a save keeps the fields left as they were.
    val user = state.value.user
    // Reruns whenever the user state changes. Each new success replaces the whole form, unsaved
    // edits included, while loading and error states leave it as it is.
    LaunchedEffect(user) { if (user is SuccessState) editState.value = user.data }
    val snackbar = remember { SnackbarHostState() }
    // collect takes the next message only after showSnackbar returns when the current snackbar
    // goes away, so messages show one after another.
    LaunchedEffect(Unit) { viewModel.messages.collect { snackbar.showSnackbar(it.message.text) } }
    val scope = rememberCoroutineScope()
    // This is null when no dispatcher owner is provided, and then a save doesn't navigate back.
    val back = LocalOnBackPressedDispatcherOwner.current
    // Save reads editState at click time, so it sends the form as it is then. The callback handed
    // to saveProfile presses back, leaving this screen when it runs.
    Scaffold(
        topBar = {
            TopAppBar(title = { Text("Edit Profile") }, actions = {
                TextButton(onClick = {
                    scope.launch(Dispatchers.Main) { viewModel.saveProfile(SaveAction(editState.value)) { back?.onBackPressedDispatcher?.onBackPressed() } }
                }) { Text("Save") }
            })
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding -> ScreenContentLambda(1, state, editState).invoke(padding, currentComposer, 0) }
}

/**
 * The route bodies held as values; EditProfileContent calls editProfileRoute directly.
 */
val profileRoute: @Composable (AppState) -> Unit = { ProfileScreen(it) }
val editProfileRoute: @Composable () -> Unit = { EditProfileScreen() }

@Suppress("UNCHECKED_CAST")
class EditProfileContent : RouteBody() {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        (editProfileRoute as (Composer, Int) -> Unit)(composer, 0)
}

object ProfileStyles {
    /**
     * Shared by every form field, so they line up with the same width and padding.
     */
    val fieldModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
}

object ProfileFieldSlots {
    /**
     * Each slot is a single stored lambda, so the same instances reach ProfileField on every
     * recomposition.
     */
    val userNameLabel: @Composable () -> Unit = { Text("User Name") }
    val userNamePlaceholder: @Composable () -> Unit = { Text("Up to 15 characters, no spaces") }
    val userNameIcon: @Composable () -> Unit = { Icon(Icons.Filled.AccountCircle, null) }
    val nameLabel: @Composable () -> Unit = { Text("Name") }
    val namePlaceholder: @Composable () -> Unit = { Text("Up to 30 characters") }
    val nameIcon: @Composable () -> Unit = { Icon(Icons.Filled.Person, null) }
    val emailLabel: @Composable () -> Unit = { Text("Email") }
    val emailIcon: @Composable () -> Unit = { Icon(Icons.Filled.Email, null) }
}

/** Writes an edited field into the form's copy of the user: 0 user name, 1 name, 2 email. */
class FieldChangeHandler(private val state: MutableState<*>, private val index: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Unchecked: the state must hold a LocalUser and the value must be a String, or the cast
        // throws ClassCastException.
        val form = state as MutableState<LocalUser>
        val text = value as String
        // copy keeps the other fields: index 1 with "Ann" changes only the name. Any index other
        // than 0 or 1 writes the email.
        form.value = when (index) {
            0 -> form.value.copy(userName = text)
            1 -> form.value.copy(name = text)
            else -> form.value.copy(email = text)
        }
        return Unit
    }
}

object ProfileFields {
    /** The compiled form's call of the profile text field; the unnamed slots are ones the form leaves at their defaults. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ProfileField(
        modifier: Modifier, p1: Any?, isError: Boolean, p3: Boolean, p4: Any?, label: Any?, placeholder: Any?, p7: Any?,
        leadingIcon: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Boolean, maxLines: Int, p15: Int,
        p16: Any?, p17: Any?, p18: Any?, p19: Any?, p20: Any?, value: String, p22: Any?, keyboardOptions: KeyboardOptions,
        p24: Any?, validator: Any?, onValueChange: (Any?) -> Any?, onDone: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        // Casts the slot arguments to their composable types. It uses MappingLambda 18 for a null
        // validator and MappingLambda 19 for a null onDone, then calls the lambda with this
        // composer and a changed mask of 0. The other positional slots and changed masks go
        // unused.
        val field: @Composable () -> Unit = {
            ProfileField(
                modifier, isError, label as (@Composable () -> Unit)?, placeholder as (@Composable () -> Unit)?,
                leadingIcon as (@Composable () -> Unit)?, maxLines, value, keyboardOptions,
                (validator ?: MappingLambda(18)) as (Any?) -> Any?, onValueChange, (onDone ?: MappingLambda(19)) as (Any?) -> Any?,
            )
        }
        (field as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A text field that keeps its own text, seeded from [value], and shows the validator's error under it. */
    @Composable
    fun ProfileField(
        modifier: Modifier, isError: Boolean, label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?, maxLines: Int, value: String, keyboardOptions: KeyboardOptions,
        validator: (Any?) -> Any?, onValueChange: (Any?) -> Any?, onDone: (Any?) -> Any?,
    ) {
        // remember has no key, so the text is taken from value only on the first composition. A
        // different value passed later doesn't replace what the field shows.
        var text by remember { mutableStateOf(value) }
        // The seed is validated at the start, so an invalid seed shows its message before any
        // typing. Only an ErrorState counts as an error; any other validator result means there is
        // none.
        var error by remember { mutableStateOf((validator(value) as? ErrorState)?.message) }
        // On each change the field stores the text, revalidates it, then forwards it, so the
        // caller sees every edit, even one that fails validation. The error shows when either the
        // caller's isError or the validator says so, and Done hands the current text to onDone.
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                error = (validator(it) as? ErrorState)?.message
                onValueChange(it)
            },
            modifier = modifier,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            supportingText = error?.let { message -> { Text(message) } },
            isError = isError || error != null,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onDone = { onDone(text) }),
            maxLines = maxLines,
        )
    }
}
