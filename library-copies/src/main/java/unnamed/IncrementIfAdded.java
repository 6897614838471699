/*
 * Fold step over context elements that counts CountedElement entries, leaving the accumulator
 * unchanged for other elements.
 */
package unnamed;

public final class IncrementIfAdded extends Lambda implements Function2 {
    public static final IncrementIfAdded INSTANCE = new IncrementIfAdded();

    public IncrementIfAdded() {
        super(2);
    }

    @Override
    public Object invoke(Object count, Object element) {
        return invoke(count, (ContextElement) element);
    }

    public final Object invoke(Object count, ContextElement element) {
        Object result;
        // A non-Integer accumulator counts as 1, so the first CountedElement yields 2, and an
        // Integer n yields n + 1, e.g. 3 becomes 4. An Integer 0 makes the result the element
        // itself.
        if (element instanceof CountedElement) {
            Integer current = count instanceof Integer ? (Integer) count : null;
            int value = 1;
            if (current != null) {
                value = current;
            }

            current = value != 0 ? value + 1 : null;
            result = current != null ? current : element;
        } else {
            result = count;
        }

        return result;
    }
}
