/*
 * Shared function object that appends the lazily held stored format to the parsing scope it
 * receives; the untyped invoke unpacks its argument and returns VoidResult.
 */
package unnamed;

/**
 * Adds the stored format as an alternative parsing format.
 */
public final class ParsingFormatAction extends ArityLambda implements SingleArgFunction {

  public static final ParsingFormatAction INSTANCE = new ParsingFormatAction();

  public ParsingFormatAction() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    invoke((ParsingScope) obj);
    return VoidResult.INSTANCE;
  }

  public final void invoke(ParsingScope $this$alternativeParsing) {
    RuntimeChecks.checkParameterNotNull($this$alternativeParsing, "$this$alternativeParsing");
    // The lazy value is read on each call. The scope is cast to ParsingBuilder, so any other scope
    // type throws ClassCastException here.
    FormatHolder value = (FormatHolder) FormatStore.lazyFormat.getValue();
    ParsingBuilder builder = (ParsingBuilder) $this$alternativeParsing;
    RuntimeChecks.checkParameterNotNull(value, "format");
    builder.appendFormat(value.format);
  }
}
