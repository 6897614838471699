/*
 * Picks the Material 3 colour scheme from the stored UserData and wraps the content in it. The
 * dark flag is resolved first and then drives the choice of scheme.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.syrimex.watchdone.data.model.DarkThemeConfig
import com.syrimex.watchdone.data.model.UserData

/** The app's colours, following the stored settings (system theme until they are read). */
@Composable
fun AppTheme(userData: UserData? = null, content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Any other setting, including a null userData, follows the device's dark mode.
    val darkTheme = when (userData?.darkThemeConfig) {
        DarkThemeConfig.DARK -> true
        DarkThemeConfig.LIGHT -> false
        else -> isSystemInDarkTheme()
    }
    val colorScheme = when {
        // Dynamic colours need API 31. On older devices the flag is ignored and the static schemes
        // below apply. Dynamic colour also takes precedence over AMOLED, so with both enabled the
        // background is not forced to black.
        userData?.dynamicColor == true && Build.VERSION.SDK_INT >= 31 -> if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        darkTheme && userData?.amoled == true -> darkColorScheme(background = Color.Black, surface = Color.Black)
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
