package unnamed;

/**
 * Drag observer for a text field; mode 0 drags the cursor handle, any other mode drags a selection.
 */
public final class SelectionGestureHandler implements DragObserver {
    public final int mode;
    public final ObserverManager manager;

    public SelectionGestureHandler(ObserverManager observerManager, int mode) {
        this.mode = mode;
        this.manager = observerManager;
    }

    private final void idle() {
    }

    private final void skip() {
    }

    private final void ignore() {
    }

    private final void pass() {
    }

    private final void rest() {
    }

    /**
     * Does nothing in either mode; onStop is the same.
     */
    @Override
    public final void onCancelDrag() {
        int i = this.mode;
    }

    @Override
    public final void onCancelSelection() {
        // Only the cursor handle mode clears its drag state on cancel; selection mode leaves it in
        // place.
        switch (this.mode) {
            case 0:
                ObserverManager observerManager = this.manager;
                ObserverManager.setDraggingHandle(observerManager, null);
                ObserverManager.setCurrentDragPosition(observerManager, null);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDrag(long j) {
        switch (this.mode) {
            case 0: {
                ObserverManager observerManager = this.manager;
                // j is a delta. The total builds up across events, and the pointer position is
                // always dragBeginPosition plus that total.
                observerManager.dragTotalDistance = ZeroOffset.plus(observerManager.dragTotalDistance, j);
                SelectionState identifiable = observerManager.state;
                if (identifiable != null) {
                    Layout layoutD = identifiable.layoutResult();
                    if (layoutD != null) {
                        long position = ZeroOffset.plus(observerManager.dragBeginPosition, observerManager.dragTotalDistance);
                        ZeroOffset offset = new ZeroOffset(position);
                        observerManager.dragPosition.setValue(offset);
                        OffsetMapper mapper = observerManager.offsetMapping;
                        ZeroOffset current = observerManager.currentDragPosition();
                        RuntimeChecks.checkNotNullValue(current);
                        // A layout offset is mapped back to the original text, then collapsed into
                        // a cursor range (offset, offset).
                        int iL = mapper.transformedToOriginal(layoutD.offsetForPosition(current.packedValue, true));
                        long jG = RangeFactory.packRange(iL, iL);
                        // The value changes and haptic feedback fire only when the cursor lands on
                        // a different offset, not on every move.
                        if (!SelectionRange.equal(jG, observerManager.value().selection)) {
                            SelectionState currentState = observerManager.state;
                            // Feedback plays when there is no state or when the toolbar state is
                            // true.
                            if (currentState == null || (Boolean) currentState.toolbarState.getValue()) {
                                FeedbackPerformer feedback = observerManager.hapticFeedback;
                                if (feedback != null) {
                                    ((ViewFeedbackPerformer) feedback).perform();
                                }
                            }
                            observerManager.onValueChange.invoke(ObserverManager.createValue(observerManager.value().annotated, jG));
                        }
                    }
                }
                return;
            }
            default: {
                ObserverManager observerManager = this.manager;
                // With empty text the whole drag event is ignored, including the toolbar update.
                if (observerManager.value().annotated.text.length() != 0) {
                    observerManager.dragTotalDistance = ZeroOffset.plus(observerManager.dragTotalDistance, j);
                    SelectionState identifiable = observerManager.state;
                    if (identifiable != null) {
                        Layout layoutD = identifiable.layoutResult();
                        if (layoutD != null) {
                            long position = ZeroOffset.plus(observerManager.dragBeginPosition, observerManager.dragTotalDistance);
                            ZeroOffset offset = new ZeroOffset(position);
                            observerManager.dragPosition.setValue(offset);
                            Integer num = observerManager.dragBeginOffsetInText;
                            SelectionAdjuster word = Adjusters.WORD;
                            update: {
                                // A null begin offset means the selection started outside the
                                // text. While the pointer is still outside the layout, the
                                // selection is updated from there.
                                if (num == null) {
                                    ZeroOffset current = observerManager.currentDragPosition();
                                    RuntimeChecks.checkNotNullValue(current);
                                    if (!layoutD.containsPosition(current.packedValue)) {
                                        int startOffset = observerManager.offsetMapping.transformedToOriginal(
                                                layoutD.offsetForPosition(observerManager.dragBeginPosition, true));
                                        OffsetMapper mapper = observerManager.offsetMapping;
                                        ZeroOffset dragged = observerManager.currentDragPosition();
                                        RuntimeChecks.checkNotNullValue(dragged);
                                        // Word adjustment applies only once the pointer maps to a
                                        // different offset than the start point; until then no
                                        // adjustment is made.
                                        SelectionAdjuster adjuster = startOffset == mapper.transformedToOriginal(
                                                layoutD.offsetForPosition(dragged.packedValue, true)) ? Adjusters.NONE : word;
                                        TextValue value = observerManager.value();
                                        ZeroOffset target = observerManager.currentDragPosition();
                                        RuntimeChecks.checkNotNullValue(target);
                                        ObserverManager.updateSelection(observerManager, value, target.packedValue, false, false, adjuster, true);
                                        break update;
                                    }
                                }
                                Integer num2 = observerManager.dragBeginOffsetInText;
                                // Falls back to the offset under the begin position when no begin
                                // offset was recorded.
                                int iIntValue = num2 != null ? num2.intValue() : layoutD.offsetForPosition(observerManager.dragBeginPosition, false);
                                ZeroOffset zeroOffsetI2 = observerManager.currentDragPosition();
                                RuntimeChecks.checkNotNullValue(zeroOffsetI2);
                                int iB = layoutD.offsetForPosition(zeroOffsetI2.packedValue, false);
                                // Returns before the toolbar update when the drag began outside
                                // the text and the pointer is still on the starting offset.
                                if (observerManager.dragBeginOffsetInText == null && iIntValue == iB) {
                                    return;
                                }
                                TextValue value = observerManager.value();
                                ZeroOffset zeroOffsetI3 = observerManager.currentDragPosition();
                                RuntimeChecks.checkNotNullValue(zeroOffsetI3);
                                ObserverManager.updateSelection(observerManager, value, zeroOffsetI3.packedValue, false, false, word, true);
                            }
                            int marker = SelectionRange.MARKER;
                        }
                    }
                    // The toolbar stays hidden during the drag; onEnd shows it again.
                    observerManager.updateFloatingToolbar(false);
                }
                return;
            }
        }
    }

    @Override
    public final void onEnd() {
        switch (this.mode) {
            case 0: {
                ObserverManager observerManager = this.manager;
                ObserverManager.setDraggingHandle(observerManager, null);
                ObserverManager.setCurrentDragPosition(observerManager, null);
                break;
            }
            default: {
                ObserverManager observerManager2 = this.manager;
                ObserverManager.setDraggingHandle(observerManager2, null);
                ObserverManager.setCurrentDragPosition(observerManager2, null);
                observerManager2.updateFloatingToolbar(true);
                // Cleared so the next gesture records its own begin offset.
                observerManager2.dragBeginOffsetInText = null;
                break;
            }
        }
    }

    @Override
    public final void onSelectionStart(long j) {
        switch (this.mode) {
            case 0: {
                ObserverManager observerManager = this.manager;
                long jJ = observerManager.handlePosition(true);
                float f = HandleDefaults.SIZE;
                // The start point is one pixel above the handle position, converted to decoration
                // coordinates below.
                long jV = OffsetFactory.of(ZeroOffset.xOf(jJ), ZeroOffset.yOf(jJ) - 1.0f);
                SelectionState identifiable = observerManager.state;
                if (identifiable != null) {
                    Layout layoutD = identifiable.layoutResult();
                    if (layoutD != null) {
                        long begin = observerManager.dragBeginPosition = layoutD.toDecorationOffset(jV);
                        ZeroOffset offset = new ZeroOffset(begin);
                        observerManager.dragPosition.setValue(offset);
                        // Reset so onDrag deltas count from this start.
                        observerManager.dragTotalDistance = ZeroOffset.ZERO;
                        HandleKind handle = HandleKind.Cursor;
                        observerManager.draggingHandle.setValue(handle);
                        observerManager.updateFloatingToolbar(false);
                    }
                }
                return;
            }
            default: {
                ObserverManager observerManager = this.manager;
                // A new selection is ignored while any handle is already being dragged.
                if ((HandleKind) observerManager.draggingHandle.getValue() == null) {
                    HandleKind handle = HandleKind.SelectionEnd;
                    observerManager.draggingHandle.setValue(handle);
                    // -1 marks that no raw drag offset has been seen yet.
                    observerManager.previousRawDragOffset = -1;
                    observerManager.prepareSelection();
                    SelectionState identifiable = observerManager.state;
                    Layout layoutD;
                    if (identifiable != null && (layoutD = identifiable.layoutResult()) != null && layoutD.containsPosition(j)) {
                        // With empty text there is nothing to select; this returns before the
                        // begin position is recorded.
                        if (observerManager.value().annotated.text.length() == 0) {
                            return;
                        }
                        observerManager.changeSelectionMode(false);
                        // Selection starts from a collapsed zero range with word adjustment. The
                        // high 32 bits of the returned packed range are kept as the begin offset.
                        observerManager.dragBeginOffsetInText = (int) (ObserverManager.updateSelection(observerManager,
                                TextValue.copyWith(observerManager.value(), null, SelectionRange.ZERO, 5), j, true, false,
                                Adjusters.WORD, true) >> 32);
                    } else {
                        // A press outside the text places a collapsed cursor at the nearest
                        // offset, switches to cursor handle mode and plays feedback.
                        SelectionState identifiable2 = observerManager.state;
                        if (identifiable2 != null) {
                            Layout layoutD2 = identifiable2.layoutResult();
                            if (layoutD2 != null) {
                                int iB = layoutD2.offsetForPosition(j, true);
                                int iL = observerManager.offsetMapping.transformedToOriginal(iB);
                                TextValue newValue = ObserverManager.createValue(observerManager.value().annotated, RangeFactory.packRange(iL, iL));
                                observerManager.changeSelectionMode(false);
                                observerManager.setHandleState(SelectionMode.Cursor);
                                FeedbackPerformer feedback = observerManager.hapticFeedback;
                                if (feedback != null) {
                                    ((ViewFeedbackPerformer) feedback).perform();
                                }
                                observerManager.onValueChange.invoke(newValue);
                            }
                        }
                    }
                    // Recorded in both branches, so later onDrag deltas are measured from the
                    // press point.
                    observerManager.dragBeginPosition = j;
                    ZeroOffset offset = new ZeroOffset(j);
                    observerManager.dragPosition.setValue(offset);
                    observerManager.dragTotalDistance = ZeroOffset.ZERO;
                }
                return;
            }
        }
    }

    @Override
    public final void onStop() {
        int i = this.mode;
    }
}
