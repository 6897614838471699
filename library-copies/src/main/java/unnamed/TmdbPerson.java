/*
 * Immutable serializable person record that exposes name and profile path through ProfileItem.
 * equals compares all seven fields, using Float.compare for popularity; hashCode folds the same
 * fields with multiplier 31 and counts a null department or profile path as 0. The mask
 * constructor, used when decoding, rejects input lacking any required field and sets the two
 * optional fields to null when their bits are absent.
 */
package unnamed;

@Serializable
public final class TmdbPerson implements ProfileItem, MediaDefaults {
    public static final TmdbPersonCompanion Companion = new TmdbPersonCompanion();
    /**
     * Indices follow field order; the non-null entries sit at the indices of gender (1) and
     * knownForDepartment (3).
     */
    public static final KSerializer[] childSerializers = {null, TmdbGender.Companion.serializer(), null, TmdbDepartment.Companion.serializer(), null, null, null};
    public final boolean adult;
    public final TmdbGender gender;
    public final int id;
    public final TmdbDepartment knownForDepartment;
    public final String name;
    public final String profilePath;
    public final float popularity;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbPerson)) {
            return false;
        }
        TmdbPerson tmdbPerson = (TmdbPerson) obj;
        if (this.adult != tmdbPerson.adult) {
            return false;
        }
        if (this.gender != tmdbPerson.gender) {
            return false;
        }
        if (this.id != tmdbPerson.id) {
            return false;
        }
        if (this.knownForDepartment != tmdbPerson.knownForDepartment) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, tmdbPerson.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePath, tmdbPerson.profilePath)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, unlike ==, which
        // keeps equals consistent with the floatToIntBits-based hashCode.
        if (Float.compare(this.popularity, tmdbPerson.popularity) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int m = (((this.gender.hashCode() + ((this.adult ? 1231 : 1237) * 31)) * 31) + this.id) * 31;
        TmdbDepartment tmdbDepartment = this.knownForDepartment;
        int i2 = 0;
        if (tmdbDepartment == null) {
            i = 0;
        } else {
            i = tmdbDepartment.hashCode();
        }
        int g = SharedHelpers.combineHash((m + i) * 31, 31, this.name);
        String str = this.profilePath;
        if (str != null) {
            i2 = str.hashCode();
        }
        return Float.floatToIntBits(this.popularity) + ((g + i2) * 31);
    }

    @Override
    public final String toString() {
        return "TmdbPerson(adult=" + this.adult + ", gender=" + this.gender + ", id=" + this.id + ", knownForDepartment=" + this.knownForDepartment + ", name=" + this.name + ", profilePath=" + this.profilePath + ", popularity=" + this.popularity + ")";
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getProfilePath() {
        return this.profilePath;
    }

    // Deserialization constructor; each bit of the mask marks a field that was present.
    public TmdbPerson(int mask, boolean adult, TmdbGender gender, int id, TmdbDepartment knownForDepartment, String name, String profilePath, float popularity) {
        // 87 is 0b1010111, bits 0, 1, 2, 4 and 6: adult, gender, id, name and popularity are
        // required, while bit 3 (department) and bit 5 (profile path) may be missing.
        if (87 != (mask & 87)) {
            Helpers.throwMissingFieldException(mask, 87, TmdbPersonSerializer.descriptor);
            throw null;
        }
        this.adult = adult;
        this.gender = gender;
        this.id = id;
        if ((mask & 8) == 0) {
            this.knownForDepartment = null;
        } else {
            this.knownForDepartment = knownForDepartment;
        }
        this.name = name;
        // 0x20 is bit 5, the profile path.
        if ((mask & 0x20) == 0) {
            this.profilePath = null;
        } else {
            this.profilePath = profilePath;
        }
        this.popularity = popularity;
    }
}
