package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.ui.discover.DiscoverViewState

// Several composable lambdas share this class; caseIndex selects the body that runs.
class ProfileScreenContent(
    val firstArg: Any?,
    val caseIndex: Int,
    val secondArg: Any?,
    val thirdArg: Any?
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        when (caseIndex) {
            1 -> {
                val composer = b as Composer
                val flags = (c as Number).toInt()
                // 0x51 is 1+16+64; skipping needs bit 16 set with bits 1 and 64 clear.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Separate fixed group keys keep the two remembered wrappers in their own slots.
                composer.startReplaceableGroup(-471878237)
                val sub = firstArg as () -> Any?
                val subChanged = composer.changed(sub)
                var subAction = composer.rememberedValue()
                // The wrapper is rebuilt only when the callback changes or nothing is stored yet,
                // so the selector otherwise sees the same instance.
                if (subChanged || subAction == Composer.Empty) {
                    subAction = ActionInvoker(1, sub as BoundAction)
                    composer.updateRememberedValue(subAction)
                }
                val firstAction = subAction as () -> Any?
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-471876382)
                val sub2 = secondArg as () -> Any?
                val sub2Changed = composer.changed(sub2)
                var sub2Action = composer.rememberedValue()
                if (sub2Changed || sub2Action == Composer.Empty) {
                    sub2Action = ActionInvoker(2, sub2 as BoundAction)
                    composer.updateRememberedValue(sub2Action)
                }
                val secondAction = sub2Action as () -> Any?
                composer.endReplaceableGroup()
                val modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                // A null media type is shown as MOVIE.
                val mediaType = (thirdArg as DiscoverViewState).mediaType
                ScreenComponents.MediaTypeSelector(
                    0, composer, firstAction, secondAction, modifier, mediaType ?: MediaType.MOVIE
                )
            }
            3 -> {
                val composer = b as Composer
                val flags = (c as Number).toInt()
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val onClick = firstArg as (() -> Unit)?
                val modifier = Modifier.fillMaxSize()
                    .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                // Box layout node
                composer.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.contentAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val factory = NodeOps.factory
                val content = Materializers.of(modifier)
                if (composer.applier !is NodeApplier) {
                    ComposeChecks.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
                NodeUpdater.set(composer, NodeOps.setLocals, locals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerOutlines.startContent(0, content, SkippingUpdater(composer), composer, 2058660585)

                val boxScope = BoxScopeInstance
                val title = secondArg as String?
                val titleText = title ?: ""
                val titleStyle = composer.consume(TypeScaleLocals.local).titleStyle
                TextViews.show(
                    titleText, with(boxScope) { Modifier.padding(4.dp).align(Alignments.titleAlignment) },
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 65532
                )
                // This group wraps the optional image, so the image can appear or disappear
                // between compositions.
                composer.startReplaceableGroup(-1492238134)
                val posterPath = thirdArg as String?
                if (posterPath != null) {
                    val request = ImageRequestBuilder(composer.consume(LocalContext))
                    val baseUrl = composer.consume(ImageLocals.baseUrl)
                    val imageSize = composer.consume(ImageLocals.imageSize)
                    // The parts are joined as they are, with no separator; a null part becomes the
                    // text null.
                    request.data = "" + baseUrl + imageSize + posterPath
                    request.applyDefaults()
                    RemoteImage.show(
                        request.build(), title, with(boxScope) { Modifier.matchParentSize() },
                        ImageScaling.cover, composer, 1572872, 4024
                    )
                }
                // Closes the groups and node opened for the box.
                ComposerOutlines.endGroups(composer, false, false, true, false)
                // Ends the group opened before the poster check.
                composer.endReplaceableGroup()
            }
            else -> throw AssertionError(caseIndex)
        }
        return Unit
    }
}
