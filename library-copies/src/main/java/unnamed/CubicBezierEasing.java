/*
 * Easing curve that maps an input progress to an output along a cubic Bezier from (0,0) to (1,1)
 * with control points (x1, y1) and (x2, 1). The input is treated as the curve's x, the matching
 * parameter is found by bisection, and the y at that parameter is returned.
 */
package unnamed;

public final class CubicBezierEasing implements nX {
    public final float x1;
    public final float x2;
    public final float y1;

    /**
     * Bernstein form with fixed endpoints 0 and 1: 3*b1*(1-t)^2*t + 3*b2*(1-t)*t^2 + t^3; e.g.
     * b1=0, b2=1, t=0.5 gives 0 + 0.375 + 0.125 = 0.5.
     */
    public static float cubicBezier(float b1, float b2, float x) {
        float three = 3;
        float oneMinusX = 1 - x;
        return x * x * x + (three * b2 * oneMinusX * x * x + b1 * three * oneMinusX * oneMinusX * x);
    }

    @Override
    public final float a(float input) {
        float low = 0.0F;
        float high;
        float mid;
        float estimate;
        // Inputs at or outside 0 and 1 are returned unchanged, so the search only runs strictly
        // inside the unit interval.
        if (input > 0.0F && input < 1.0F) {
            high = 1.0F;

            // Binary search for the curve parameter whose x matches the input
            do {
                mid = (low + high) / 2;
                estimate = cubicBezier(x1, x2, mid);
                // Stops once the curve's x is within 0.001 of the input; the halving step assumes
                // x grows with the parameter.
                if (Math.abs(input - estimate) < 0.001F) {
                    return cubicBezier(y1, 1.0F, mid);
                }

                if (estimate < input) {
                    low = mid;
                } else {
                    high = mid;
                }
            } while (true);
        } else {
            return input;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CubicBezierEasing) {
            CubicBezierEasing that = (CubicBezierEasing) other;
            return x1 == that.x1 && y1 == that.y1 && x2 == that.x2;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The fixed second control y of 1.0 is added last as a constant term.
        int hash = Float.floatToIntBits(x1) * 31;
        hash = HashCodes.combineFloat(y1, hash, 31);
        hash = HashCodes.combineFloat(x2, hash, 31);
        return Float.floatToIntBits(1.0F) + hash;
    }

    public CubicBezierEasing(float x1, float y1, float x2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        if (Float.isNaN(x1) || Float.isNaN(y1) || Float.isNaN(x2) || Float.isNaN(1.0F)) {
            StringBuilder message = new StringBuilder();
            message.append("Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: ");
            message.append(x1);
            message.append(", ");
            message.append(y1);
            message.append(", ");
            message.append(x2);
            message.append(", 1.0.");
            throw new IllegalArgumentException(message.toString());
        }
    }
}
