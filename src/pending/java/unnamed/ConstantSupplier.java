// Cases cut unchanged from src/main/java/unnamed/ConstantSupplier.java; not built.
            case 26:
                return ComposeUtils.createStateFlow(Boolean.FALSE, StatePolicies.EQUALITY);
            case 27:
                return ComposeUtils.createStateFlow("", StatePolicies.EQUALITY);
            case 24:
                return new ItemCache(20);
            case 15:
                // 127 sets the low seven bits of the default mask, so the first seven arguments
                // fall back to their declared defaults.
                return new LocalUser(null, null, null, null, null, false, null, 127, null);
            case 0:
                return new MediaLabelResolver(MediaType.MOVIE, MovieLabelProvider.INSTANCE, LabelKeys.DEFAULT_KEYS);
            case 1:
                return new MediaLabelResolver(MediaType.SHOW, ShowLabelProvider.INSTANCE, LabelKeys.DEFAULT_KEYS);
import com.syrimex.watchdone.data.model.LocalUser;
import com.syrimex.watchdone.data.model.MediaType;
