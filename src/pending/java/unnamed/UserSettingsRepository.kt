package unnamed

import com.syrimex.watchdone.data.model.MediaType

import java.io.IOException

internal class UserSettingsRepository(
    val userSettings: SettingsDataStore, val logger: AppLogger
) {
    val settings = SettingsFlow(userSettings.data, 15)

    /**
     * I/O failures are logged and swallowed, returning Unit instead of rethrowing.
     */
    suspend fun applyUpdate(edit: SettingsEdit): Any? {
        return try {
            userSettings.updateData(ApplySettingsEdit(edit, null))
        } catch (e: IOException) {
            logger.error(e, LogMessage(9))
            Unit
        }
    }

    /**
     * Same failure handling as applyUpdate.
     */
    suspend fun setMediaType(key: String, type: MediaType): Any? {
        return try {
            userSettings.updateData(UpdateMediaTypeSetting(key, type, null))
        } catch (e: IOException) {
            logger.error(e, LogMessage(9))
            Unit
        }
    }
}
