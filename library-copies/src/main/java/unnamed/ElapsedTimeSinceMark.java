/*
 * Supplier that returns the time elapsed since a stored monotonic mark as a boxed Duration,
 * measuring now as System.nanoTime minus MonotonicTimeSource.zeroNanos. Infinite marks and
 * overflowing differences are handled before the nanosecond difference becomes a Duration.
 */
package unnamed;

public final class ElapsedTimeSinceMark extends Lambda implements Function0 {
    final long timeMark;

    public ElapsedTimeSinceMark(long timeMark) {
        super(0);
        this.timeMark = timeMark;
    }

    @Override
    public final Long invoke() {
        long mark = this.timeMark;
        int sourceMarker = MonotonicTimeSource.initMarker;
        long now = System.nanoTime() - MonotonicTimeSource.zeroNanos;
        DurationUnit unit = DurationUnit.NANOSECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        long result;
        // A saturated mark stands for an infinite point in time
        if (((mark - 1L) | 1L) == Long.MAX_VALUE) {
            result = Duration.negate(mark < 0L ? Duration.NEG_INFINITE : Duration.INFINITE);
        } else {
            long diff = now - mark;
            // The subtraction overflowed: split it into coarser and finer units
            if ((~(diff ^ mark) & (diff ^ now)) < 0L) {
                DurationUnit millis = DurationUnit.MILLISECONDS;
                // With nanoseconds, unitsPerMilli is 1,000,000; taking quotients and remainders of
                // now and mark separately keeps both differences in range, and the two Durations
                // are added afterwards.
                if (unit.compareTo(millis) < 0) {
                    long unitsPerMilli = DurationUnitConversions.convert(1L, millis, unit);
                    long coarseDiff = now / unitsPerMilli - mark / unitsPerMilli;
                    long fineDiff = now % unitsPerMilli - mark % unitsPerMilli;
                    int durationMarker = Duration.initMarker;
                    result = Duration.plus(ComposeUtils.toDuration(coarseDiff, millis), ComposeUtils.toDuration(fineDiff, unit));
                } else {
                    result = Duration.negate(diff < 0L ? Duration.NEG_INFINITE : Duration.INFINITE);
                }
            } else {
                result = ComposeUtils.toDuration(diff, unit);
            }
        }

        return Duration.box(result);
    }
}
