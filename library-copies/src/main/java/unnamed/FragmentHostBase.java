package unnamed;

public abstract class FragmentHostBase extends FragmentComponent {
    /**
     * Bit 2 of mask means id was omitted, so the id becomes null.
     */
    public FragmentHostBase(androidx.fragment.app.b fragment, String id, int mask, DefaultConstructorMarker marker) {
        this(fragment, (mask & 2) != 0 ? null : id);
    }

    public FragmentHostBase(androidx.fragment.app.b fragment, String id) {
        super(fragment, id);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
