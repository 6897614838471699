/*
 * Exposes stored settings as a flow of UserData and applies edits. An IOException from a write is
 * logged and returned as Unit rather than thrown.
 */
package unnamed

import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.data.model.UserData

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class UserSettingsRepository(
    val userSettings: SettingsDataStore, val logger: AppLogger
) {
    /**
     * Each collector starts its own collection of the stored data and maps every value.
     */
    val settings: Flow<UserData> = flow { userSettings.data.collect(SettingsToUserDataMapper(this)) }

    suspend fun applyUpdate(edit: SettingsEdit): Any? {
        return try {
            userSettings.updateData { copyUserSettings(it, edit) }
        } catch (e: IOException) {
            logger.error(e) { "Failed to update user settings" }
            Unit
        }
    }

    /**
     * Same error handling as applyUpdate, with the edit built from key and type.
     */
    suspend fun setMediaType(key: String, type: MediaType): Any? {
        return try {
            userSettings.updateData(MediaTypeViewNameContinuation(key, type))
        } catch (e: IOException) {
            logger.error(e) { "Failed to update user settings" }
            Unit
        }
    }
}
