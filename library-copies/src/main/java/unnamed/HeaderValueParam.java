/*
 * Immutable name and value pair whose equality is checked with MJ1.R on both fields, while its
 * hash code ignores letter case in both.
 */
package unnamed;

import java.util.Locale;

public final class HeaderValueParam {
    public final String name;
    public final String value;

    public HeaderValueParam(String name, String value) {
        Kr0.y(name, "name");
        Kr0.y(value, "value");
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HeaderValueParam)) {
            return false;
        }
        HeaderValueParam headerValueParam = (HeaderValueParam) obj;
        return MJ1.R(headerValueParam.name, this.name) && MJ1.R(headerValueParam.value, this.value);
    }

    @Override
    public int hashCode() {
        // Both parts are lowered with Locale.ROOT, so "Name" and "name" hash alike under any
        // default locale.
        String lowerCase = this.name.toLowerCase(Locale.ROOT);
        Kr0.x(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        int iHashCode = lowerCase.hashCode();
        String lowerCase2 = this.value.toLowerCase(Locale.ROOT);
        Kr0.x(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Equals valueHash + 32 * nameHash; e.g. name "a" (97) and value "b" (98) give 98 + 3007 +
        // 97 = 3202.
        return lowerCase2.hashCode() + (iHashCode * 31) + iHashCode;
    }

    @Override
    public String toString() {
        return U0.p(new StringBuilder("HeaderValueParam(name=").append(this.name).append(", value="), this.value, ", escapeValue=false)");
    }
}
