package unnamed;

/**
 * Naming strategy that writes names in lower case with words separated by '-'.
 */
public final class KebabCaseNamingStrategy
        extends pg1 {
    public KebabCaseNamingStrategy() {
    }

    @Override
    public String translate(String input) {
        return pg1.translateLowerCaseWithSeparator(input, '-');
    }

    public KebabCaseNamingStrategy(boolean flag) {
        super(flag);
    }
}
