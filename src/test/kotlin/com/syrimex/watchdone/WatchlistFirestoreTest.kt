/*
 * Tests FirestoreItemRepository for a new random user in each test. The tests cover adding and
 * removing items with the item counter, not-found errors, episode watched ids and whole-item
 * watched state. Each write returns a flow whose single value is a SuccessState or an ErrorState.
 * totalItems and items read back what was stored.
 */
package com.syrimex.watchdone

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.syrimex.watchdone.data.model.DBMedia
import com.syrimex.watchdone.data.model.MediaType
import java.util.UUID
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppModule
import unnamed.FirestoreItemRepository
import unnamed.ResourceState.ErrorState
import unnamed.ResourceState.SuccessState
import unnamed.add
import unnamed.items
import unnamed.remove
import unnamed.setEpisodeWatched
import unnamed.setWatched
import com.syrimex.watchdone.data.model.Filters
import com.syrimex.watchdone.data.model.WatchStateValues
import unnamed.totalItems

@RunWith(RobolectricTestRunner::class)
class WatchlistFirestoreTest {
    /**
     * Signs in a new random uid before asking AppModule for the repository, so each test instance
     * starts with an empty watchlist.
     */
    private val repo = run {
        FirebaseAuth.getInstance().signIn(FirebaseUser(UUID.randomUUID().toString(), null, null))
        AppModule(ApplicationProvider.getApplicationContext()).firestoreItemRepositoryProvider.get() as FirestoreItemRepository
    }
    private val movie = DBMedia(1001, "Paper Comets", mediaType = MediaType.MOVIE, rating = 8.4f)
    private val show = DBMedia(2001, "Lanternfall", mediaType = MediaType.SHOW, rating = 8.5f)

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun counterFollowsAddsAndRemoves() = runBlocking {
        // Adds are expected to report SuccessState(true), and removes SuccessState(false).
        assertEquals(SuccessState(true), repo.add(movie).single())
        assertEquals(SuccessState(true), repo.add(show).single())
        assertEquals(2, repo.totalItems())
        assertTrue(repo.watchlistItems.get().await().documents.all { it.id.matches(Regex("[A-Za-z0-9]{20}")) })
        assertEquals(SuccessState(false), repo.remove(movie).single())
        assertEquals(1, repo.totalItems())
        assertEquals(listOf(show), repo.items())
    }

    @Test
    fun missingMediaReportsNotFoundAndWritesNothing() = runBlocking {
        repo.add(show).single()
        // Every write on a media id that is not in the list returns ErrorState("Media not found").
        assertEquals(ErrorState("Media not found"), repo.remove(movie).single())
        assertEquals(ErrorState("Media not found"), repo.setEpisodeWatched("63056", movie.id, true).single())
        assertEquals(ErrorState("Media not found"), repo.setWatched(movie.id, true).single())
        // DBMedia.empty is refused with IllegalArgumentException, and the count and list
        // afterwards show that nothing was written.
        val error = assertThrows(IllegalArgumentException::class.java) { runBlocking { repo.add(DBMedia.empty).single() } }
        assertEquals("DBMedia should not be Empty", error.message)
        assertEquals(1, repo.totalItems())
        assertEquals(listOf(show), repo.items())
    }

    @Test
    fun episodeIdsAreKeptOnce() = runBlocking {
        repo.add(show).single()
        // Marking the same episode twice succeeds both times, yet its id is kept only once in
        // watched.
        repeat(2) { assertEquals(SuccessState(true), repo.setEpisodeWatched("63056", show.id, true).single()) }
        assertEquals(listOf("63056"), repo.items().single().watched)
        // Unmarking reports SuccessState(false) and removes the id, leaving an empty list.
        assertEquals(SuccessState(false), repo.setEpisodeWatched("63056", show.id, false).single())
        assertEquals(emptyList<String>(), repo.items().single().watched)
    }

    @Test
    fun wholeItemWatchedIsStored() = runBlocking {
        repo.add(movie).single()
        repo.add(show).single()
        assertEquals(SuccessState(true), repo.setWatched(show.id, true).single())
        // The WATCHED filter returns only the show, now stored with isWatched true.
        assertEquals(listOf(show.copy(isWatched = true)), repo.items(Filters(watchState = WatchStateValues.WATCHED)))
    }
}
