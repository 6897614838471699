package unnamed;

public final class OkHttpClientConfigurer implements Function1 {
    public final int mode;
    public final OkHttpClient okHttpClient;

    public OkHttpClientConfigurer(OkHttpClient client, int mode) {
        this.mode = mode;
        this.okHttpClient = client;
    }

    @Override
    public final Object invoke(Object o) {
        // Mode 0 configures the HTTP client. Any other mode sets the engine's preconfigured
        // client.
        switch (this.mode) {
            case 0: {
                HttpClientConfig config = (HttpClientConfig) o;
                OkHttpClient client = this.okHttpClient;
                Intrinsics.checkNotNullParameter(client, "$okHttpClient");
                Intrinsics.checkNotNullParameter(config, "$this$httpClient");
                OkHttpClientConfigurer engineConfigurer = new OkHttpClientConfigurer(client, 1);
                Lambda previous = config.engineConfig;
                // Wraps the previous engineConfig together with engineConfigurer instead of
                // replacing it, so earlier engine setup is kept.
                config.engineConfig = new ChainedConfig((Function1) previous, engineConfigurer);
                config.install(ClientPlugins.defaultPlugin, new ConfigLambda(25));
                return Unit.INSTANCE;
            }
            default: {
                OkHttpConfig engine = (OkHttpConfig) o;
                OkHttpClient client = this.okHttpClient;
                Intrinsics.checkNotNullParameter(client, "$okHttpClient");
                Intrinsics.checkNotNullParameter(engine, "$this$engine");
                // The engine uses this exact OkHttpClient instance.
                engine.preconfigured = client;
                return Unit.INSTANCE;
            }
        }
    }
}
