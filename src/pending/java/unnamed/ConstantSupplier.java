// Cases cut unchanged from src/main/java/unnamed/ConstantSupplier.java; not built.
            case 26:
                /**
                 * Both state holders start from a constant initial value, false or the empty
                 * string, and use the EQUALITY policy.
                 */
                return ComposeUtils.createStateFlow(Boolean.FALSE, StatePolicies.EQUALITY);
            case 27:
                return ComposeUtils.createStateFlow("", StatePolicies.EQUALITY);
            case 24:
                return new ItemCache(20);
            case 0:
                /**
                 * The movie and show resolvers differ only in media type and label provider, and
                 * both share LabelKeys.DEFAULT_KEYS.
                 */
                return new MediaLabelResolver(MediaType.MOVIE, MovieLabelProvider.INSTANCE, LabelKeys.DEFAULT_KEYS);
            case 1:
                return new MediaLabelResolver(MediaType.SHOW, ShowLabelProvider.INSTANCE, LabelKeys.DEFAULT_KEYS);
import com.syrimex.watchdone.data.model.MediaType;
