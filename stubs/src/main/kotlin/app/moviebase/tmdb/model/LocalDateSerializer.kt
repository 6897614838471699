// Stand-in for the tmdb-api library (app.moviebase:tmdb-api), which Maven Central does not serve.
package app.moviebase.tmdb.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** TMDB dates are "yyyy-MM-dd"; an empty string or null is no date. */
@OptIn(ExperimentalSerializationApi::class)
object LocalDateSerializer : KSerializer<LocalDate?> {
    override val descriptor = PrimitiveSerialDescriptor("app.moviebase.tmdb.LocalDate", PrimitiveKind.STRING).nullable

    override fun deserialize(decoder: Decoder): LocalDate? {
        if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
        return decoder.decodeString().takeIf { it.isNotEmpty() }?.let(LocalDate::parse)
    }

    override fun serialize(encoder: Encoder, value: LocalDate?) {
        encoder.encodeString(value?.toString() ?: "")
    }
}
