/*
 * Singleton one-argument function that appends the literal "z" to the ParserBuilder it receives;
 * the untyped invoke casts its argument, delegates and returns e32.a.
 */
package unnamed;

public final class AlternativeParsingInitializer extends oz0 implements kd0 {
	public static final AlternativeParsingInitializer INSTANCE = new AlternativeParsingInitializer();

	public AlternativeParsingInitializer() {
		super(1);
	}

	public final void invoke(ParserBuilder parserBuilder) {
		Kr0.y(parserBuilder, "$this$alternativeParsing");
		parserBuilder.append("z");
	}

	@Override
	public Object invoke(Object obj) {
		invoke((ParserBuilder) obj);
		return e32.a;
	}
}
