package unnamed;

public abstract class FragmentHostBase extends FragmentComponent {
    /**
     * Bit 2 of i means str was omitted, so the id becomes null.
     */
    public FragmentHostBase(androidx.fragment.app.b fragment, String str, int i, DefaultConstructorMarker marker) {
        this(fragment, (i & 2) != 0 ? null : str);
    }

    public FragmentHostBase(androidx.fragment.app.b fragment, String id) {
        super(fragment, id);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
