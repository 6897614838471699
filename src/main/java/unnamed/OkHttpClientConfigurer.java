/*
 * Ktor client setup lambda built around a given OkHttpClient, with mode choosing its role. Mode 0
 * configures an HttpClientConfig: it sets the OkHttp engine through a second instance in mode 1
 * and installs HttpRequestRetry configured by MappingLambda(25). Any other mode works on an
 * OkHttpConfig and hands over the client as the preconfigured one.
 */
package unnamed;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.plugins.HttpRequestRetry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

public final class OkHttpClientConfigurer implements Function1 {
    public final int mode;
    public final OkHttpClient okHttpClient;

    public OkHttpClientConfigurer(OkHttpClient client, int mode) {
        this.mode = mode;
        this.okHttpClient = client;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0: {
                HttpClientConfig config = (HttpClientConfig) o;
                OkHttpClient client = this.okHttpClient;
                Intrinsics.checkNotNullParameter(client, "$okHttpClient");
                Intrinsics.checkNotNullParameter(config, "$this$httpClient");
                // The mode-1 instance shares the same client, so the engine block reuses it rather
                // than configuring a new one.
                OkHttpClientConfigurer engineConfigurer = new OkHttpClientConfigurer(client, 1);
                config.engine(engineConfigurer);
                config.install(HttpRequestRetry.Plugin, new MappingLambda(25));
                return Unit.INSTANCE;
            }
            default: {
                OkHttpConfig engine = (OkHttpConfig) o;
                OkHttpClient client = this.okHttpClient;
                Intrinsics.checkNotNullParameter(client, "$okHttpClient");
                Intrinsics.checkNotNullParameter(engine, "$this$engine");
                // The engine then uses this client instead of building its own.
                engine.setPreconfigured(client);
                return Unit.INSTANCE;
            }
        }
    }
}
