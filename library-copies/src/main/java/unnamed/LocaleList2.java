/*
 * Declares indexed Locale lookup, emptiness and size checks, a language-tag string and unwrap.
 */
package unnamed;

import java.util.Locale;

public interface LocaleList2
{
    Locale get(final int p0);
    
    boolean isEmpty();
    
    int size();
    
    String toLanguageTags();
    
    Object unwrap();
}
