/*
 * Turns drag gesture callbacks into updates on a shared ObserverManager, which holds the drag
 * begin position, running drag distance, current drag position, dragging handle and text value.
 * The code relies on this order: onSelectionStart records the begin position and zeroes the
 * distance, any number of onDrag calls add their deltas, then onEnd or onCancelSelection clears
 * the handle and position. Mode 0 keeps a collapsed cursor, while other modes extend a selection
 * with word adjustment.
 */
package unnamed;

/**
 * Drag observer for a text field; mode 0 drags the cursor handle, any other mode drags a selection.
 */
public final class SelectionGestureHandler implements DragObserver {
    /**
     * Fixed at construction; each callback that changes state switches on it, with 0 selecting
     * cursor-handle behaviour and any other value selecting selection behaviour.
     */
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

    @Override
    public final void onCancelDrag() {
        int i = this.mode;
    }

    @Override
    public final void onCancelSelection() {
        // In cursor mode a cancel clears the same two fields as onEnd. Other modes leave
        // everything as is, including dragBeginOffsetInText and the toolbar.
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
    public final void onDrag(long delta) {
        switch (this.mode) {
            case 0: {
                ObserverManager observerManager = this.manager;
                // delta is relative. The total builds up across events, and the pointer position
                // is always dragBeginPosition plus that total.
                observerManager.dragTotalDistance = ZeroOffset.plus(observerManager.dragTotalDistance, delta);
                // Without state or a layout the distance is still added but nothing else changes,
                // so a later event that has a layout jumps straight to the full accumulated total.
                SelectionState selectionState = observerManager.state;
                if (selectionState != null) {
                    Layout layout = selectionState.layoutResult();
                    if (layout != null) {
                        // Absolute pointer position: for example, a begin of (10, 20) plus a total
                        // of (5, -3) gives (15, 17).
                        long position = ZeroOffset.plus(observerManager.dragBeginPosition, observerManager.dragTotalDistance);
                        ZeroOffset offset = new ZeroOffset(position);
                        observerManager.dragPosition.setValue(offset);
                        OffsetMapper mapper = observerManager.offsetMapping;
                        ZeroOffset current = observerManager.currentDragPosition();
                        RuntimeChecks.checkNotNullValue(current);
                        // The layout gives an offset in the displayed text; mapping it back yields
                        // the index in the original value, and packing it as both ends makes a
                        // collapsed cursor, for example 7 gives the range 7..7.
                        int cursorOffset = mapper.transformedToOriginal(layout.offsetForPosition(current.packedValue, true));
                        long newSelection = RangeFactory.packRange(cursorOffset, cursorOffset);
                        // The value changes only when the cursor actually moves to another offset,
                        // so small movements within one character trigger neither haptic feedback
                        // nor onValueChange.
                        if (!SelectionRange.equal(newSelection, observerManager.value().selection)) {
                            SelectionState currentState = observerManager.state;
                            // Feedback plays when there is no state or when toolbarState holds
                            // true; the new value is reported in either case.
                            if (currentState == null || (Boolean) currentState.toolbarState.getValue()) {
                                FeedbackPerformer feedback = observerManager.hapticFeedback;
                                if (feedback != null) {
                                    ((ViewFeedbackPerformer) feedback).perform();
                                }
                            }
                            observerManager.onValueChange.invoke(ObserverManager.createValue(observerManager.value().annotated, newSelection));
                        }
                    }
                }
                return;
            }
            default: {
                ObserverManager observerManager = this.manager;
                // Empty text leaves nothing to select, so the event is dropped entirely: no
                // distance is added and the toolbar is not updated.
                if (observerManager.value().annotated.text.length() != 0) {
                    observerManager.dragTotalDistance = ZeroOffset.plus(observerManager.dragTotalDistance, delta);
                    SelectionState selectionState = observerManager.state;
                    if (selectionState != null) {
                        Layout layout = selectionState.layoutResult();
                        if (layout != null) {
                            long position = ZeroOffset.plus(observerManager.dragBeginPosition, observerManager.dragTotalDistance);
                            ZeroOffset offset = new ZeroOffset(position);
                            observerManager.dragPosition.setValue(offset);
                            // onSelectionStart sets this only when the press landed inside the
                            // text layout, so null means the drag began outside the text.
                            Integer beginOffsetInText = observerManager.dragBeginOffsetInText;
                            SelectionAdjuster word = Adjusters.WORD;
                            // The labelled block lets the outside-text branch leave with break
                            // update and skip the generic word update, while still reaching the
                            // toolbar update below.
                            update: {
                                if (beginOffsetInText == null) {
                                    ZeroOffset current = observerManager.currentDragPosition();
                                    RuntimeChecks.checkNotNullValue(current);
                                    // While the pointer is still outside the layout, the begin and
                                    // current points are compared by their mapped offsets: the
                                    // same offset uses Adjusters.NONE, a different offset uses
                                    // WORD.
                                    if (!layout.containsPosition(current.packedValue)) {
                                        int startOffset = observerManager.offsetMapping.transformedToOriginal(
                                                layout.offsetForPosition(observerManager.dragBeginPosition, true));
                                        OffsetMapper mapper = observerManager.offsetMapping;
                                        ZeroOffset dragged = observerManager.currentDragPosition();
                                        RuntimeChecks.checkNotNullValue(dragged);
                                        SelectionAdjuster adjuster = startOffset == mapper.transformedToOriginal(
                                                layout.offsetForPosition(dragged.packedValue, true)) ? Adjusters.NONE : word;
                                        TextValue value = observerManager.value();
                                        ZeroOffset target = observerManager.currentDragPosition();
                                        RuntimeChecks.checkNotNullValue(target);
                                        ObserverManager.updateSelection(observerManager, value, target.packedValue, false, false, adjuster, true);
                                        break update;
                                    }
                                }
                                Integer recordedOffset = observerManager.dragBeginOffsetInText;
                                // For a drag that began outside the text but is now inside, the
                                // begin offset is taken straight from the layout at the begin
                                // position, without offset mapping.
                                int beginOffset = recordedOffset != null ? recordedOffset.intValue() : layout.offsetForPosition(observerManager.dragBeginPosition, false);
                                ZeroOffset currentPosition = observerManager.currentDragPosition();
                                RuntimeChecks.checkNotNullValue(currentPosition);
                                int pointerOffset = layout.offsetForPosition(currentPosition.packedValue, false);
                                // Only for drags that began outside the text: while the pointer
                                // maps to the begin offset, the method returns here and also skips
                                // the toolbar update.
                                if (observerManager.dragBeginOffsetInText == null && beginOffset == pointerOffset) {
                                    return;
                                }
                                TextValue value = observerManager.value();
                                ZeroOffset latestPosition = observerManager.currentDragPosition();
                                RuntimeChecks.checkNotNullValue(latestPosition);
                                ObserverManager.updateSelection(observerManager, value, latestPosition.packedValue, false, false, word, true);
                            }
                            int marker = SelectionRange.MARKER;
                        }
                    }
                    // Called with false on each handled drag event; onEnd calls it with true once
                    // the drag finishes.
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
                // Selection mode also clears dragBeginOffsetInText, so the next drag does not
                // start from this drag's recorded text offset.
                ObserverManager observerManager2 = this.manager;
                ObserverManager.setDraggingHandle(observerManager2, null);
                ObserverManager.setCurrentDragPosition(observerManager2, null);
                observerManager2.updateFloatingToolbar(true);
                observerManager2.dragBeginOffsetInText = null;
                break;
            }
        }
    }

    @Override
    public final void onSelectionStart(long point) {
        switch (this.mode) {
            case 0: {
                ObserverManager observerManager = this.manager;
                long handleOffset = observerManager.handlePosition(true);
                float f = HandleDefaults.SIZE;
                // The start point is the cursor handle position moved 1.0 up on the y axis, then
                // converted by the layout into decoration coordinates.
                long startPoint = OffsetFactory.of(ZeroOffset.xOf(handleOffset), ZeroOffset.yOf(handleOffset) - 1.0f);
                SelectionState selectionState = observerManager.state;
                if (selectionState != null) {
                    Layout layout = selectionState.layoutResult();
                    if (layout != null) {
                        // The begin position comes from the handle rather than the touch point, so
                        // onDrag adds its deltas to the handle's location. Without state or a
                        // layout nothing is set, including the dragging handle.
                        long begin = observerManager.dragBeginPosition = layout.toDecorationOffset(startPoint);
                        ZeroOffset offset = new ZeroOffset(begin);
                        observerManager.dragPosition.setValue(offset);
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
                // A selection drag starts only when no handle is being dragged, so a second start
                // during an active drag changes nothing.
                if ((HandleKind) observerManager.draggingHandle.getValue() == null) {
                    HandleKind handle = HandleKind.SelectionEnd;
                    observerManager.draggingHandle.setValue(handle);
                    observerManager.previousRawDragOffset = -1;
                    observerManager.prepareSelection();
                    SelectionState selectionState = observerManager.state;
                    Layout layout;
                    // A press on the text starts a word-adjusted selection from a copy of the
                    // value whose selection is replaced by SelectionRange.ZERO.
                    if (selectionState != null && (layout = selectionState.layoutResult()) != null && layout.containsPosition(point)) {
                        // With empty text the method returns here. draggingHandle stays
                        // SelectionEnd, and the begin position and distance keep their earlier
                        // values.
                        if (observerManager.value().annotated.text.length() == 0) {
                            return;
                        }
                        observerManager.changeSelectionMode(false);
                        // Keeps the high 32 bits of the packed range returned by updateSelection;
                        // for example (4L << 32) | 9 gives 4.
                        observerManager.dragBeginOffsetInText = (int) (ObserverManager.updateSelection(observerManager,
                                TextValue.copyWith(observerManager.value(), null, SelectionRange.ZERO, 5), point, true, false,
                                Adjusters.WORD, true) >> 32);
                    } else {
                        // A press outside the text places a collapsed cursor at the nearest mapped
                        // offset, switches the handle state to Cursor, plays feedback and reports
                        // the value. dragBeginOffsetInText stays null, so onDrag takes its
                        // outside-text path.
                        SelectionState pressState = observerManager.state;
                        if (pressState != null) {
                            Layout pressLayout = pressState.layoutResult();
                            if (pressLayout != null) {
                                int pointerOffset = pressLayout.offsetForPosition(point, true);
                                int cursorOffset = observerManager.offsetMapping.transformedToOriginal(pointerOffset);
                                TextValue newValue = ObserverManager.createValue(observerManager.value().annotated, RangeFactory.packRange(cursorOffset, cursorOffset));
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
                    // Recorded for both press branches, so selection drags measure from the raw
                    // press point and restart the distance at zero.
                    observerManager.dragBeginPosition = point;
                    ZeroOffset offset = new ZeroOffset(point);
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
