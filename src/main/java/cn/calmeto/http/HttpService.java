package cn.calmeto.http;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP entry: Retrofit services on ApiURL.BASE_URL, and a pool that runs the blocking
 * calls off the main thread. The system property {@value #SERVER_URL_PROPERTY}, when set, points
 * the app at another server root instead of ApiURL.URL (the paths under it stay the same).
 */
public class HttpService {

    public static final String SERVER_URL_PROPERTY = "calmeto.server.url";

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private static volatile Retrofit retrofit;
    private static volatile RetrofitService retrofitService;
    private static volatile BrokerRetrofitService brokerRetrofitService;

    /**
     * Runs a request block on the pool; results reach the screens through the LiveData it posts to.
     */
    public static void executeHttp(Runnable runnable) {
        executor.execute(runnable);
    }

    public static RetrofitService getRetrofitService() {
        if (retrofitService == null) {
            retrofitService = create(RetrofitService.class);
        }
        return retrofitService;
    }

    public static BrokerRetrofitService getBrokerRetrofitService() {
        if (brokerRetrofitService == null) {
            brokerRetrofitService = create(BrokerRetrofitService.class);
        }
        return brokerRetrofitService;
    }

    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (HttpService.class) {
                if (retrofit == null) {
                    String server = System.getProperty(SERVER_URL_PROPERTY);
                    String baseUrl = TextUtils.isEmpty(server) ? ApiURL.BASE_URL : server + "one-web-yjj/v1.0/";
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(chain -> {
                                // The session token goes with every call; the server checks it where a
                                // login is needed.
                                Request.Builder builder = chain.request().newBuilder();
                                String token = AppUserUtil.getInstance().getToken();
                                if (!TextUtils.isEmpty(token)) {
                                    builder.header("token", token);
                                }
                                return chain.proceed(builder.build());
                            })
                            .build();
                    retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }
}
