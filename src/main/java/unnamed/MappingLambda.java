/*
 * One Function1 class whose kind picks among unrelated small functions: string validators that
 * return a ResourceState, string consumers that only null-check and return Unit, a Json
 * configuration block, an HTTP retry setup, and mappers from media items, numbers or monetization
 * types to ids or strings. kind is fixed at construction, so each instance always runs the same
 * branch. Kinds with no case of their own, such as 4 or 12, fall to the default media mapper and
 * fail with ClassCastException unless they are given a Media.
 */
package unnamed;

import com.syrimex.watchdone.data.model.Media;

import app.moviebase.tmdb.model.TmdbMediaListItem;
import app.moviebase.tmdb.model.TmdbMovie;
import app.moviebase.tmdb.model.TmdbSearchableListItem;
import app.moviebase.tmdb.model.TmdbShow;
import app.moviebase.tmdb.model.TmdbWatchMonetizationType;
import com.syrimex.watchdone.data.model.Media;
import io.ktor.client.plugins.HttpRequestRetry;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import unnamed.ResourceState.ErrorState;
import unnamed.ResourceState.SuccessState;

/**
 * kind selects one of the small functions below; any other value keys a media item by its tmdbId, else its id.
 */
public final class MappingLambda implements Function1 {
   public final int kind;

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 1:
         {
            // Kinds 1, 2 and 18 return a ResourceState; 18 accepts any string.
            String username = (String)value;
            Intrinsics.checkNotNullParameter(username, "it");
            ResourceState validation;
            // Length is checked first, so a 16-character name with a space reports only the length
            // error, while a 15-character name goes on to the space check. Only the space
            // character is rejected, not tabs.
            if (username.length() > 15) {
               validation = new ErrorState("Username is too long.");
            } else if (StringsKt.contains(username, " ", false)) {
               validation = new ErrorState("Username cannot contain space.");
            } else {
               Boolean valid = Boolean.TRUE;
               validation = new SuccessState(valid);
            }
            return validation;
         }
      case 2:
         {
            String name = (String)value;
            Intrinsics.checkNotNullParameter(name, "it");
            ResourceState validation;
            // The limit is 30 characters, so 30 passes and 31 fails; spaces are allowed here.
            if (name.length() > 30) {
               validation = new ErrorState("Name is too long.");
            } else {
               Boolean valid = Boolean.TRUE;
               validation = new SuccessState(valid);
            }
            return validation;
         }
      case 3:
         // The string is only null-checked and then dropped.
         Intrinsics.checkNotNullParameter((String)value, "it");
         return Unit.INSTANCE;
      case 6:
         {
            JsonBuilder jsonBuilder = (JsonBuilder)value;
            // Each setting is applied to the receiving builder; with encodeDefaults false,
            // properties that still hold their default values are left out of encoded output.
            Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
            // Unknown keys are ignored, and lenient parsing reads unquoted values, such as the
            // numeric gender codes, as strings.
            jsonBuilder.setEncodeDefaults(false);
            jsonBuilder.setIgnoreUnknownKeys(true);
            jsonBuilder.setLenient(true);
            // Special floating values such as NaN and Infinity are accepted, and output stays on
            // one line.
            jsonBuilder.setAllowSpecialFloatingPointValues(true);
            jsonBuilder.setPrettyPrint(false);
            SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
            KClass mediaBase = Reflection.getOrCreateKotlinClass(TmdbMediaListItem.class);
            KClass mediaMovie = Reflection.getOrCreateKotlinClass(TmdbMovie.class);
            TmdbMovie.Companion movieCompanion = TmdbMovie.Companion;
            // Both list item interfaces resolve the movie and TV subclasses.
            moduleBuilder.polymorphic(mediaBase, mediaMovie, movieCompanion.serializer());
            KClass mediaBaseForTv = Reflection.getOrCreateKotlinClass(TmdbMediaListItem.class);
            KClass mediaTvShow = Reflection.getOrCreateKotlinClass(TmdbShow.class);
            TmdbShow.Companion tvShowCompanion = TmdbShow.Companion;
            moduleBuilder.polymorphic(mediaBaseForTv, mediaTvShow, tvShowCompanion.serializer());
            moduleBuilder.polymorphic(Reflection.getOrCreateKotlinClass(TmdbSearchableListItem.class), Reflection.getOrCreateKotlinClass(TmdbMovie.class), movieCompanion.serializer());
            moduleBuilder.polymorphic(Reflection.getOrCreateKotlinClass(TmdbSearchableListItem.class), Reflection.getOrCreateKotlinClass(TmdbShow.class), tvShowCompanion.serializer());
            jsonBuilder.setSerializersModule(moduleBuilder.build());
            // Polymorphic input picks its subclass from the media_type key, whose value must match
            // a registered subclass's serial name.
            jsonBuilder.setClassDiscriminator("media_type");
            return Unit.INSTANCE;
         }
      case 11:
         {
            MediaListItem item = (MediaListItem)value;
            Intrinsics.checkNotNullParameter(item, "item");
            // Keys a list item by the id of the media it wraps.
            return item.getMedia().getId();
         }
      case 13:
         {
            Media media = (Media)value;
            Intrinsics.checkNotNullParameter(media, "it");
            return media.getId();
         }
      case 14:
         {
            // Kinds 13 and 14 behave the same, returning the media id.
            Media media = (Media)value;
            Intrinsics.checkNotNullParameter(media, "it");
            return media.getId();
         }
      case 18:
         {
            Intrinsics.checkNotNullParameter((String)value, "it");
            Boolean valid = Boolean.TRUE;
            return new SuccessState(valid);
         }
      case 19:
         // As with kind 3, the string is discarded after the null check.
         Intrinsics.checkNotNullParameter((String)value, "it");
         return Unit.INSTANCE;
      case 20:
         // Unboxes the Integer, so null throws NullPointerException, while 42 becomes "42".
         return String.valueOf(((Integer)value).intValue());
      case 21:
         {
            TmdbWatchMonetizationType stringValue = (TmdbWatchMonetizationType)value;
            Intrinsics.checkNotNullParameter(stringValue, "it");
            // Returns what getValue gives for the monetization type, not its enum name.
            return stringValue.getValue();
         }
      case 25:
         {
            // Runs as the configuration block of an HttpRequestRetry install.
            HttpRequestRetry.Configuration config = (HttpRequestRetry.Configuration)value;
            Intrinsics.checkNotNullParameter(config, "$this$install");
            // Retries a request up to 5 times when the server answers with a 5xx status.
            config.retryOnServerErrors(5);
            return Unit.INSTANCE;
         }
      default:
         {
            Media media = (Media)value;
            Intrinsics.checkNotNullParameter(media, "item");
            Number tmdbId = media.getTmdbId();
            // tmdbId wins when present: a tmdbId of 550 gives 550, while a null tmdbId with id 12
            // gives the id boxed as Long 12.
            return tmdbId == null ? Long.valueOf(media.getId()) : tmdbId;
         }
      }
   }

   public MappingLambda(int kind) {
      super();
      this.kind = kind;
   }
}
