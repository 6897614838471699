package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The item's backdrop: a plain placeholder box where the image would be drawn. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BackdropImage(path: String?, modifier: Modifier, placeholder: Any?, error: Any?, onClick: Any?) =
    Box(modifier.background(MaterialTheme.colorScheme.secondaryContainer))
