/*
 * Stateless builder lambda that adds one element named "days" to a class serial descriptor, using
 * the days serializer's descriptor and no annotations. The shared INSTANCE serves every call.
 */
package unnamed;

public final class DaysDescriptorBuilder extends Lambda implements Function1 {
    public static final DaysDescriptorBuilder INSTANCE = new DaysDescriptorBuilder();

    public DaysDescriptorBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((SerialDescriptorBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SerialDescriptorBuilder $this$buildClassSerialDescriptor) {
        Intrinsics.checkNotNullParameter($this$buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
        EmptyList annotations = EmptyList.INSTANCE;
        // The trailing false marks the element as not optional, so it must be present when
        // decoding.
        $this$buildClassSerialDescriptor.element("days", ElementSerializers.daysSerializer.getDescriptor(), annotations, false);
    }
}
