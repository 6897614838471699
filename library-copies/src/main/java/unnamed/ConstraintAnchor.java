/*
 * An anchor on a CE owner that links to at most one target anchor through mTarget. connectTo adds
 * this anchor to the target's mDependents, and reset removes it again, so a target's set lists the
 * anchors pointing at it. isValidConnection decides which pairs of anchor types connectTo accepts
 * unless the link is forced. getEffectiveMargin picks between mMargin, mGoneMargin and 0 from the
 * owners' h0 values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    public HashSet mDependents;
    public final CE mOwner;
    public YE1 mSolverVariable;
    public ConstraintAnchor mTarget;
    public final dE mType;
    public int mMargin = 0;
    /**
     * Integer.MIN_VALUE means no gone margin is set. getEffectiveMargin then falls back to
     * mMargin.
     */
    public int mGoneMargin = Integer.MIN_VALUE;
    public int mValue = 0;
    public boolean mHasValue = false;

    public ConstraintAnchor(CE constraintWidget, dE constraintAnchorType) {
        this.mDependents = null;
        this.mOwner = constraintWidget;
        this.mType = constraintAnchorType;
    }

    public final void reset() {
        HashSet hashSet;
        ConstraintAnchor constraintAnchor = this.mTarget;
        // Removes this anchor from its old target's set. A set left empty becomes null, so the
        // null checks in other methods treat it as having no dependents.
        if (constraintAnchor != null && (hashSet = constraintAnchor.mDependents) != null) {
            hashSet.remove(this);
            if (this.mTarget.mDependents.size() == 0) {
                this.mTarget.mDependents = null;
            }
        }
        // Drops this anchor's own dependents set but leaves those anchors' mTarget fields
        // untouched.
        this.mDependents = null;
        this.mTarget = null;
        this.mGoneMargin = Integer.MIN_VALUE;
        this.mMargin = 0;
        this.mHasValue = false;
        this.mValue = 0;
    }

    /**
     * Hands each dependent's owner, not the dependent anchor, to dO.y with the same orientation,
     * list and group. Nothing happens when there are no dependents.
     */
    public final void addDependentsToSolver(int orientation, Bb2 group, ArrayList list) {
        HashSet hashSet = this.mDependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                dO.y(((ConstraintAnchor) it.next()).mOwner, orientation, list, group);
            }
        }
    }

    public final int getValue() {
        // Returns 0 until setValue has run. reset clears mHasValue and mValue again.
        if (!this.mHasValue) {
            return 0;
        }
        return this.mValue;
    }

    /**
     * For each dependent, looks at the anchor that getTargetAnchor picks on the dependent's owner.
     * Returns true as soon as one of those anchors has a target.
     */
    public final boolean isAnyDependentConnected() {
        HashSet hashSet = this.mDependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (((ConstraintAnchor) it.next()).getTargetAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        ConstraintAnchor constraintAnchor = this.mTarget;
        if (constraintAnchor != null) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return this.mOwner.i0 + ":" + this.mType.toString();
    }

    public final ConstraintAnchor getTargetAnchor() {
        // The type goes through cE's switch map. Cases 1 and 6 to 9 return null, cases 2 to 5
        // return the owner's K, I, L or J, and an unmapped ordinal (slot 0) throws AssertionError.
        int i = cE.$SwitchMap$unnamed$dE[this.mType.ordinal()];
        CE constraintWidget = this.mOwner;
        switch (i) {
            case 1:
            case 6:
            case 7:
            case 8:
            case 9:
                return null;
            case 2:
                return constraintWidget.K;
            case 3:
                return constraintWidget.I;
            case 4:
                return constraintWidget.L;
            case 5:
                return constraintWidget.J;
            default:
                throw new AssertionError(this.mType.name());
        }
    }

    public final boolean isValidConnection(ConstraintAnchor constraintAnchor) {
        if (constraintAnchor == null) {
            return false;
        }
        dE constraintAnchorType = this.mType;
        CE targetOwner = constraintAnchor.mOwner;
        dE targetType = constraintAnchor.mType;
        // Two anchors of the same type always match, except BASELINE, which needs the E flag set
        // on both owners.
        if (targetType == constraintAnchorType) {
            if (constraintAnchorType == dE.BASELINE && (!targetOwner.E || !this.mOwner.E)) {
                return false;
            }
            return true;
        }
        switch (constraintAnchorType) {
            case CENTER:
                // CENTER accepts any other type except BASELINE, CENTER_X and CENTER_Y.
                if (targetType != dE.BASELINE && targetType != dE.CENTER_X && targetType != dE.CENTER_Y) {
                    return true;
                }
                return false;
            case LEFT:
            case RIGHT:
                boolean horizontalTarget = targetType == dE.LEFT || targetType == dE.RIGHT;
                // A Gf0 owner also accepts CENTER_X. For example, LEFT to CENTER_X is valid only
                // when the target's owner is a Gf0.
                if (targetOwner instanceof Gf0) {
                    if (horizontalTarget || targetType == dE.CENTER_X) {
                        return true;
                    }
                    return false;
                }
                return horizontalTarget;
            case TOP:
            case BOTTOM:
                boolean verticalTarget = targetType == dE.TOP || targetType == dE.BOTTOM;
                if (targetOwner instanceof Gf0) {
                    if (verticalTarget || targetType == dE.CENTER_Y) {
                        return true;
                    }
                    return false;
                }
                return verticalTarget;
            case BASELINE:
                // BASELINE links to any other type except LEFT and RIGHT. For example, BASELINE to
                // TOP returns true.
                if (targetType != dE.LEFT && targetType != dE.RIGHT) {
                    return true;
                }
                return false;
            case CENTER_X:
            case CENTER_Y:
            // These types reject every target of a different type.
            case NONE:
                return false;
            default:
                throw new AssertionError(constraintAnchorType.name());
        }
    }

    public final void connect(ConstraintAnchor constraintAnchor, int margin) {
        // Connects without a gone margin and only if isValidConnection allows the link.
        connectTo(constraintAnchor, margin, Integer.MIN_VALUE, false);
    }

    /**
     * A null target resets the anchor and still returns true. forceConnection skips
     * isValidConnection. An invalid link returns false and changes nothing.
     */
    public final boolean connectTo(ConstraintAnchor constraintAnchor, int margin, int goneMargin, boolean forceConnection) {
        if (constraintAnchor == null) {
            reset();
            return true;
        } else if (forceConnection || isValidConnection(constraintAnchor)) {
            // The target set is replaced without removing this anchor from the dependents of an
            // earlier target.
            this.mTarget = constraintAnchor;
            if (constraintAnchor.mDependents == null) {
                constraintAnchor.mDependents = new HashSet();
            }
            HashSet hashSet = this.mTarget.mDependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.mMargin = margin;
            this.mGoneMargin = goneMargin;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates an UNRESTRICTED YE1 on the first call. Later calls reuse the same object and call c
     * on it.
     */
    public final void ensureSolverVariable() {
        YE1 ye1 = this.mSolverVariable;
        if (ye1 == null) {
            this.mSolverVariable = new YE1(XE1.UNRESTRICTED);
        } else {
            ye1.c();
        }
    }

    /**
     * Example: when this owner's h0 is 8, the result is 0. When mGoneMargin is 5 and the target
     * owner's h0 is 8, the result is 5. Otherwise it is mMargin.
     */
    public final int getEffectiveMargin() {
        if (this.mOwner.h0 == 8) {
            return 0;
        }
        int i = this.mGoneMargin;
        if (i != Integer.MIN_VALUE) {
            ConstraintAnchor constraintAnchor = this.mTarget;
            if (constraintAnchor != null && constraintAnchor.mOwner.h0 == 8) {
                return i;
            }
        }
        return this.mMargin;
    }

    public final void setValue(int value) {
        this.mValue = value;
        this.mHasValue = true;
    }
}
