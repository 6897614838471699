            0 -> {
                val checked = a as Boolean
                val composer = b as Composer
                val changed = (c as Number).toInt()
                // When the caller passed no bits for checked (mask 0xe), the composer decides: 4
                // means changed, 2 means unchanged.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if (!composer.changed(checked)) 2 else 4)
                } else {
                    changed
                }
                // Skips only when bits 2 and 16 are set and bits 1, 8 and 64 are clear, e.g. flags
                // 18; 0x5b is 1+2+8+16+64.
                if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // checked selects the firstArg image; unchecked selects the secondArg image.
                val image = if (checked) firstArg as VectorImage else secondArg as VectorImage
                IconViews.show(
                    image,
                    StringLookup.get(composer, (thirdArg as ToggleIconLabels).description),
                    null, 0L, composer, 8, 12
                )
            }
                val composer = b as Composer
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

                )
                }
                composer.endReplaceableGroup()
            }
            else -> {
                // Every caseIndex other than 0 to 3 renders the media info content.
                val composer = b as Composer
                val flags = (c as Number).toInt()
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val state = firstArg as MediaInfoViewState
                ScreenComponents.MediaInfoContent(
                    state.tv, state.seasonInfo, state.media.watched,
                    secondArg as (Any?) -> Any?, thirdArg as (Any?, Any?) -> Any?, composer, 520
                )
            }
