@file:JvmName("TextStyleProvider")

package unnamed

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
fun provide(style: TextStyle, content: @Composable () -> Unit) = ProvideTextStyle(style, content)
