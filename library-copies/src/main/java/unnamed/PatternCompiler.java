package unnamed;

import java.util.regex.Pattern;

public final class PatternCompiler extends Lambda implements Function0 {
    final RegexConfig owner;

    public PatternCompiler(RegexConfig owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Pattern invoke() {
        String pattern = this.owner.patternString;
        // A null patternString yields null instead of a compiled pattern.
        return pattern != null ? Pattern.compile(pattern, Pattern.CASE_INSENSITIVE) : null;
    }
}
