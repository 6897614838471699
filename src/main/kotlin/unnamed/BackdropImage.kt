/*
 * Draws a backdrop by building one Coil request from the TMDB image base URL, a size segment and
 * the item's path, all joined into one string. Both URL parts come from composition locals, so a
 * screen can provide other values further down the tree.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

/** The TMDB backdrop size (ConstantSupplier 18), beside ImageLocals' poster size. */
val LocalBackdropSize = compositionLocalOf { ConstantSupplier(18).invoke() as String }

/** The item's backdrop, loaded by Coil from TMDB's image base URL and the backdrop size. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BackdropImage(path: String?, modifier: Modifier, placeholder: Any?, error: Any?, onClick: Any?) {
    val request = ImageRequest.Builder(LocalContext.current)
    // No separator is added, so the base URL and size must carry their own slashes. A null path is
    // appended as the text null.
    request.data("" + ImageLocals.baseUrl.current + LocalBackdropSize.current + path)
    // ContentScale.Crop fills the modifier's bounds and trims the overflow. The secondaryContainer
    // background shows until the image draws, or if it fails.
    AsyncImage(request.crossfade(true).build(), null, modifier.background(MaterialTheme.colorScheme.secondaryContainer), contentScale = ContentScale.Crop)
}
