/*
 * Tests profile editing end to end and the ProfileViewModel rules behind it. ProfileTest signs a
 * user in and seeds their Firestore document before MainActivity starts, then edits the name
 * through the UI. ProfileRulesTest calls the view model and UserRepository directly. Both read the
 * stored user back through storedUser, and each @After sign-out keeps the shared FirebaseAuth
 * state from crossing tests.
 */
package com.syrimex.watchdone

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.google.firebase.messaging.FirebaseMessaging
import com.syrimex.data.model.NetworkUser
import com.syrimex.watchdone.data.model.LocalUser
import com.syrimex.watchdone.ui.MainActivity
import com.syrimex.watchdone.ui.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppModule
import unnamed.ErrorState
import unnamed.FirebaseUtils
import unnamed.MappingLambda
import unnamed.SaveAction
import unnamed.SuccessState
import unnamed.UserEvent
import unnamed.UserRepository
import unnamed.saveProfile

/**
 * Finds the one users document whose uid field matches and returns null when there is none;
 * singleOrNull also gives null if two documents share the uid. Reading result straight off the
 * Task needs the query to be complete already, since Task.getResult throws otherwise.
 */
private fun storedUser(uid: String) = FirebaseFirestore.getInstance().collection("users").whereEqualTo("uid", uid).get(Source.DEFAULT)
    .result.documents.singleOrNull()?.toObject(NetworkUser::class.java)

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    // StandInRule is the outer rule, so its server and system properties exist before the compose
    // rule launches MainActivity. It stops only after the activity is torn down.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StandInRule()).around(compose)

    // Instance initialisation runs before any rule applies, so the activity sees a signed-in user
    // with an existing profile and user name on its first start.
    init {
        FirebaseAuth.getInstance().signIn(FirebaseUser("u1", "Ann Lee", "ann@example.com"))
        FirebaseFirestore.getInstance().collection("users").document("u1")
            .set(NetworkUser("Ann Lee", "ann@example.com", "u1", userName = "annlee"))
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun editedNameIsSavedWithTheTokenAndShown() {
        compose.onNodeWithText("Profile").performClick()
        compose.onNodeWithText("ann@example.com").assertExists()
        compose.onNodeWithText("Edit Profile").performClick()
        compose.onNode(hasSetTextAction() and hasText("Ann Lee")).performTextReplacement("Ann L.")
        compose.onNodeWithText("Save").performClick()
        // Waits until the new name appears exactly once and no Save button is left, which means
        // the edit form has closed after the save finished.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Ann L.")).fetchSemanticsNodes().size == 1 && compose.onAllNodes(hasText("Save")).fetchSemanticsNodes().isEmpty() }
        val token = FirebaseMessaging.getInstance().token.result
        // The stored document must hold the current messaging token as its fourth field, alongside
        // the edited name and the unchanged e-mail, uid and user name.
        assertEquals(NetworkUser("Ann L.", "ann@example.com", "u1", token, "annlee"), storedUser("u1"))
        val prefs = compose.activity.settingsState
        // The same edit must also be cached locally as LocalUser JSON under the "profile" key. It
        // is decoded with the Gson instance that settingsState exposes.
        assertEquals(LocalUser("Ann L.", "ann@example.com", "u1", userName = "annlee"), prefs.gson.fromJson(prefs.getString("profile", null), LocalUser::class.java))
    }
}

/**
 * Exercises ProfileViewModel without UI, built from the AppModule providers. The repository is
 * kept in a field so its changes flow can be watched.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {
    private val module = AppModule(ApplicationProvider.getApplicationContext<Context>())
    private val repository = module.userRepositoryProvider.get() as UserRepository
    private val viewModel = ProfileViewModel(module.firebaseUtilsProvider.get() as FirebaseUtils, repository)

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun userNameAndNameChecksKeepTheirLimits() {
        val userName = MappingLambda(1)
        val name = MappingLambda(2)
        // Usernames allow at most 15 characters and no spaces: 15 characters pass and 16 fail. A
        // 17-character value that also has spaces reports the length error, so length is checked
        // before spaces.
        assertEquals(SuccessState(true), userName("a".repeat(15)))
        assertEquals(ErrorState("Username is too long."), userName("a".repeat(16)))
        assertEquals(ErrorState("Username is too long."), userName("ann lee ann lee x"))
        assertEquals(ErrorState("Username cannot contain space."), userName("ann lee"))
        // Names allow up to 30 characters: a value padded to exactly 30 passes, while 31 fails.
        assertEquals(SuccessState(true), name("Ann Lee".padEnd(30, 'e')))
        assertEquals(ErrorState("Name is too long."), name("a".repeat(31)))
    }

    @Test
    fun signedOutSaveReportsSignInAndWritesNothing() = runBlocking {
        // Starting the collector undispatched subscribes to messages before saveProfile runs, so
        // the first message the save emits is caught.
        val message = async(start = CoroutineStart.UNDISPATCHED) { viewModel.messages.first() }
        var saved = false
        // With no signed-in user, the completion callback must never be called and no users
        // document may appear for the given uid.
        viewModel.saveProfile(SaveAction(LocalUser("Bo", uid = "u9"))) { saved = true }
        assertEquals("Failed to save Profile. Please sign in again.", message.await().message.text)
        assertFalse(saved)
        assertNull(storedUser("u9"))
    }

    @Test
    fun saveStoresTheTokenAndKeepsTheUserLocallyOnce() = runBlocking {
        FirebaseAuth.getInstance().signIn(FirebaseUser("u2", "Cy", "cy@example.com"))
        val changes = mutableListOf<UserEvent>()
        // The collector subscribes undispatched, so it is already listening before either save
        // below runs.
        val collect = async(start = CoroutineStart.UNDISPATCHED) { repository.changes.collect { changes += it } }
        val user = LocalUser("Cy", "cy@example.com", "u2", userName = "cy")
        var saved = 0
        // The same user is saved twice and the callback runs both times, yet only one
        // PROFILE_CHANGED event is expected for the unchanged profile.
        repeat(2) { viewModel.saveProfile(SaveAction(user)) { saved++ } }
        // yield lets the collector coroutine take the pending events on the runBlocking thread
        // before it is cancelled.
        yield()
        collect.cancel()
        assertEquals(2, saved)
        assertEquals(FirebaseMessaging.getInstance().token.result, storedUser("u2")?.fcmId)
        assertEquals(listOf(UserEvent.PROFILE_CHANGED), changes)
        // The save must also set is_user_name_set in the default shared preferences file, named
        // after the package plus _preferences.
        assertTrue(ApplicationProvider.getApplicationContext<Context>().let { it.getSharedPreferences(it.packageName + "_preferences", 0) }.getBoolean("is_user_name_set", false))
    }
}
