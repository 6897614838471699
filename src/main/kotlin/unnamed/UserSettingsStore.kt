/*
 * Serializes the user settings protobuf for a DataStore. A read parses the whole stream, and a
 * write outputs the message's bytes. A file that fails to parse is reported as corruption, and
 * defaultValue is what the store yields when no file exists yet.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.syrimex.watchdone.datastore.UserSettings
import com.syrimex.watchdone.datastore.UserSettingsKt
import java.io.InputStream
import java.io.OutputStream

// The user settings store (protoc classes of user_settings.proto): its DataStore type, an edit, and its serializer.
typealias SettingsDataStore = DataStore<UserSettings>
typealias SettingsEdit = (UserSettingsKt.Dsl) -> Unit

object UserSettingsSerializer : Serializer<UserSettings> {
    override val defaultValue: UserSettings = UserSettings.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserSettings = try {
        UserSettings.parseFrom(input)
    } catch (e: InvalidProtocolBufferException) {
        // DataStore sends a CorruptionException to its corruption handler when one is set; without
        // one, the read fails with it.
        throw CorruptionException("Cannot read proto.", e)
    }

    override suspend fun writeTo(t: UserSettings, output: OutputStream) = t.writeTo(output)
}
