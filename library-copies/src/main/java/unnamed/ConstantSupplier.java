// Cases cut unchanged from src/main/java/unnamed/ConstantSupplier.java; not built.
            default:
                /**
                 * The names "0" to "3" pair by position with TmdbGender.values(), four of each,
                 * and every annotation slot is null.
                 */
                return Helpers.createEnumDescriptor("app.moviebase.tmdb.model.TmdbGender", TmdbGender.values(), new String[]{"0", "1", "2", "3"}, new Annotation[][]{null, null, null, null});
            case 28:
                // Names and annotation slots are paired by position with TmdbDepartment.values(),
                // so a new constant needs an entry in the same slot of both arrays.
                return Helpers.createEnumDescriptor("app.moviebase.tmdb.model.TmdbDepartment", TmdbDepartment.values(), new String[]{"Acting", "Writing", "Sound", "Production", "Art", "Directing", "Creator", "Costume & Make-Up", "Camera", "Visual Effects", "Lighting", "Editing", "Actors", "Crew"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            // Every index outside 0 to 28, negatives included, lands here.
            case 10:
                /**
                 * Cases 10 and 5 to 9 return an existing constant as it is. They build no
                 * descriptor and create nothing per call.
                 */
                return ListCategories.TOP_RATED;
            case 5:
                return ApiKeys.DEFAULT;
            case 6:
                return ListCategories.POPULAR;
            case 7:
                return LogTags.TAG;
            case 8:
                return ScreenRoutes.HOME;
            case 9:
                return Routes.settings;
import java.lang.annotation.Annotation;
