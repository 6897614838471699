/*
 * Maps each stored UserSettings record to a UserData and forwards it to the delegate collector.
 * Along the way it converts the proto dark-theme setting to the model enum.
 */
package unnamed

import com.syrimex.watchdone.data.model.DarkThemeConfig
import com.syrimex.watchdone.data.model.UserData
import com.syrimex.watchdone.datastore.DarkThemeConfigProto
import kotlinx.coroutines.flow.FlowCollector
import com.syrimex.watchdone.datastore.UserSettings

internal class SettingsToUserDataMapper(private val delegate: FlowCollector<UserData>): FlowCollector<UserSettings> {
    override suspend fun emit(settings: UserSettings) {
        val dynamicColor = settings.getDynamicColor()
        val amoled = settings.getAmoled()
        val selectedThemeStyle = settings.getDarkThemeConfig()
        // LIGHT and DARK map directly; any other proto value falls back to FOLLOW_SYSTEM.
        val useDarkTheme = when (selectedThemeStyle) {
            DarkThemeConfigProto.DARK_THEME_CONFIG_LIGHT ->   DarkThemeConfig.LIGHT
            DarkThemeConfigProto.DARK_THEME_CONFIG_DARK -> DarkThemeConfig.DARK
            else ->DarkThemeConfig.FOLLOW_SYSTEM
        }
        val tmdbBaseUrl = settings.getTmdbBaseUrl()
        // The third UserData argument is always false here. The types map contributes only its
        // keys, while the media type views map is passed whole.
        return delegate.emit(
            UserData(
                useDarkTheme,
                amoled,
                false,
                dynamicColor,
                tmdbBaseUrl,
                settings.getTypesMap().keys,
                settings.getMediaTypeViewsMap(),
            )
        )
    }
}
