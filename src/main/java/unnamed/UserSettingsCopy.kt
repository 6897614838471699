/*
 * Returns a copy of source with block's edits applied through the protobuf Kotlin DSL over
 * source's builder; source keeps its values.
 */
package unnamed

import com.syrimex.watchdone.datastore.UserSettings
import com.syrimex.watchdone.datastore.UserSettingsKt

suspend fun copyUserSettings(
    source: UserSettings,
    block: UserSettingsKt.Dsl.() -> Unit
): UserSettings {
  val builder = source.toBuilder()
  val dsl = UserSettingsKt.Dsl._create(builder)
  dsl.block()
  // This runs only if block returns normally; an exception from block skips build.
  return builder.build()
}
