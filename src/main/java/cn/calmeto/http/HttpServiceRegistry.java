package cn.calmeto.http;

/**
 * Hands out the Retrofit implementations of the agent-side *Service interfaces (the ones under
 * cn.calmeto.http.model.agent) through INSTANCE.getService(X.class). Each implementation is made by
 * the Retrofit instance of HttpService, so it shares the base address, client and converters of
 * RetrofitService and BrokerRetrofitService. Nothing is cached here: Retrofit keeps its own cache of
 * parsed methods, and a fresh proxy always follows the current Retrofit instance of HttpService.
 */
public enum HttpServiceRegistry {
    INSTANCE;

    public <T> T getService(Class<T> service) {
        return HttpService.create(service);
    }
}
