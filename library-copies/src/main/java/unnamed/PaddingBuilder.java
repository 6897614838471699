/*
 * Appends Ob0 elements to a shared Fd. Each padding method passes its q61 to Kr0.y and wraps it in
 * rl: VR0 for end padding, ze2 for start padding and QN for top padding. c, f and i hand this
 * builder to tt. q returns an independent builder over a new Fd(0).
 */
package unnamed;

public final class PaddingBuilder implements L, n1 {
    public final Fd elements;

    public PaddingBuilder(Fd elements) {
        this.elements = elements;
    }

    @Override
    public final void addElement(Ob0 element) {
        this.elements.a(element);
    }

    @Override
    public final void addEndPadding(q61 padding) {
        Kr0.y(padding, "padding");
        addElement(new rl(new VR0(padding)));
    }

    @Override
    public final void addStartPadding(q61 padding) {
        Kr0.y(padding, "padding");
        addElement(new rl(new ze2(padding)));
    }

    @Override
    public final void addTopPadding(q61 padding) {
        Kr0.y(padding, "padding");
        addElement(new rl(new QN(padding)));
    }

    @Override
    public final void c(String str) {
        tt.p(this, str);
    }

    @Override
    public final L q() {
        // The new builder does not share elements with this one.
        return new PaddingBuilder(new Fd(0));
    }

    @Override
    public final Fd elements() {
        return this.elements;
    }

    @Override
    public final void f(kd0[] callbacks, kd0 callback) {
        tt.i(this, callbacks, callback);
    }

    @Override
    public final void i(kd0 callback, String str) {
        tt.j(this, str, callback);
    }
}
