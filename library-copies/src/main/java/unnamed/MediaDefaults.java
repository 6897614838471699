/*
 * An empty annotated interface whose static Companion field exposes the companion's shared
 * instance.
 */
package unnamed;

@SerialClass
@SerialMarker
public interface MediaDefaults {
    public static final MediaDefaultsCompanion Companion = MediaDefaultsCompanion.INSTANCE;
}
