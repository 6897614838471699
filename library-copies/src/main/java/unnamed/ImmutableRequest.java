/*
 * Request type whose modifiers never change the current object. Each of copy, with, withCaches and
 * the two create methods returns a new ImmutableRequest built from this one plus the changed part.
 * The constructors pass everything on to BaseRequest, and only the config-based one supplies a new
 * RequestCache.
 */
package unnamed;

public final class ImmutableRequest extends BaseRequest {
    public ImmutableRequest(RequestConfig requestConfig) {
        // Only this constructor creates a RequestCache; the copying constructors below leave cache
        // handling to BaseRequest.
        super(requestConfig, new RequestCache());
    }

    @Override
    public BaseRequest copy() {
        Checks.checkMethod("copy", this, ImmutableRequest.class);
        return new ImmutableRequest(this);
    }

    @Override
    public BaseRequest createDummyInstance(EventHandlerHolder eventHandlerHolder) {
        // Passes only the handler holder, whereas createInstance also supplies a verifier and a
        // listener.
        return new ImmutableRequest(this, eventHandlerHolder);
    }

    @Override
    public BaseRequest createInstance(EventHandlerHolder eventHandlerHolder, Verifier verifier, Listener listener) {
        return new ImmutableRequest(this, eventHandlerHolder, verifier, listener);
    }

    @Override
    public BaseRequest with(RequestConfig requestConfig) {
        // Replaces the request config through the copying constructor; withCaches does the same
        // for the cache config.
        return new ImmutableRequest(this, requestConfig);
    }

    @Override
    public BaseRequest withCaches(CacheConfig cacheConfig) {
        return new ImmutableRequest(this, cacheConfig);
    }

    public ImmutableRequest(BaseRequest baseRequest) {
        super(baseRequest);
    }

    public ImmutableRequest(BaseRequest baseRequest, EventHandlerHolder eventHandlerHolder) {
        super(baseRequest, eventHandlerHolder);
    }

    public ImmutableRequest(BaseRequest baseRequest, EventHandlerHolder eventHandlerHolder, Verifier verifier, Listener listener) {
        super(baseRequest, eventHandlerHolder, verifier, listener);
    }

    public ImmutableRequest(BaseRequest baseRequest, RequestConfig requestConfig) {
        super(baseRequest, requestConfig);
    }

    public ImmutableRequest(BaseRequest baseRequest, CacheConfig cacheConfig) {
        super(baseRequest, cacheConfig);
    }
}
