package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.moviebase.tmdb.TmdbVersion;
import com.syrimex.watchdone.ui.MainActivity;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import io.ktor.http.URLParserKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Single-argument lambda whose body is picked by {@link #kind}. */
public final class FunctionDispatcher implements Function1 {

    /**
     * Selects the branch in invoke: 0 is the TMDB client's default request, 2 opens a link. Any
     * other value throws AssertionError.
     */
    public final int kind;

    /**
     * The captured value. Its expected type depends on kind, and a mismatched pair fails with
     * ClassCastException when cast in invoke.
     */
    public final Object arg;

    public FunctionDispatcher(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Both branches return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        switch (this.kind) {
            case 0:
                DefaultRequest.DefaultRequestBuilder apply = (DefaultRequest.DefaultRequestBuilder) obj;
                TmdbVersion version = (TmdbVersion) arg;
                Intrinsics.checkNotNullParameter(version, "$version");
                Intrinsics.checkNotNullParameter(apply, "$this$defaultRequest");
                URLBuilder url = apply.getUrl();
                Intrinsics.checkNotNullParameter(url, "$this$url");
                // Every request built with this default goes to the TMDB base URL of NetworkSettings
                // (scheme, host and port), with the path taken from the API version.
                URLParserKt.takeFrom(url, NetworkSettings.INSTANCE.getTmdbBaseUrl());
                URLBuilderKt.path(url, new String[]{version.getPath() + "/"});
                return unit;
            case 2:
                String link = (String) obj;
                MainActivity activity = (MainActivity) arg;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(link, "link");
                Navigator.openLink(activity, link);
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                SoftwareKeyboardController actionHolder = (SoftwareKeyboardController) arg;
                // With a null holder, the keyboard action does nothing.
                if (actionHolder != null) {
                    actionHolder.hide();
                }
                return unit;
            default:
                throw new AssertionError(kind);
        }
    }
}
