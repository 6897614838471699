/*
 * Property reference exposing a Gn0 receiver's b field as the Integer-valued monthNumber, read and
 * written directly on the receiver.
 */
package unnamed;

public final class MonthNumberProperty extends zT0 {
    public MonthNumberProperty(Object receiver) {
        super(receiver, Gn0.class, "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get() {
        return ((Gn0)this.receiver).b;
    }

    @Override
    public void set(Object value) {
        ((Gn0)this.receiver).b = (Integer) value;
    }
}
