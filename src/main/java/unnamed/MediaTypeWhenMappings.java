package unnamed;

import com.syrimex.watchdone.data.model.MediaType;

/** The when-mapping table the Kotlin compiler makes for a when over MediaType. */
public final class MediaTypeWhenMappings {
    public static final int[] $SwitchMap$com$afterroot$watchdone$data$model$MediaType = new int[MediaType.values().length];

    static {
        $SwitchMap$com$afterroot$watchdone$data$model$MediaType[MediaType.MOVIE.ordinal()] = 1;
        $SwitchMap$com$afterroot$watchdone$data$model$MediaType[MediaType.SHOW.ordinal()] = 2;
    }
}
