package de.solrerel.elbphilharmonieorchester.networking;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiLogic {

    /**
     * The cache size in bytes.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * The name of the cache directory.
     */
    private static final String CACHE_DIRECTORY = "okHttpCache";
    /**
     * The connect timeout value in seconds.
     */
    private static final int TIMEOUT_IN_SECONDS = 30;

    /**
     * Volatile is required for the double-checked locking in with(Context), so other threads never
     * see a partly built Api instance.
     */
    private static volatile Api singleton = null;

    /**
     * Creates the (singleton) API instance.
     * If you call this method more than one time, it creates only one instance and uses it further on.
     *
     * @param context the context, typically the main activity or application context.
     * @return the API instance.
     */
    public static Api with(Context context) {
        // The first check skips locking once the instance exists; the second check inside the lock
        // stops two racing threads from both building a client.
        if (singleton == null) {
            synchronized (Api.class) {
                if (singleton == null) {
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.addInterceptor(interceptor);
                    builder.addInterceptor(new LocalResponseInterceptor(context.getApplicationContext()));
                    // The application context's cache dir is used so the cache outlives any single
                    // activity; the 10 MB limit is 10 * 1024 * 1024 = 10485760 bytes.
                    File httpCacheDirectory = new File(context.getApplicationContext().getCacheDir().getAbsolutePath(), CACHE_DIRECTORY);
                    builder.cache(new Cache(httpCacheDirectory, CACHE_SIZE));
                    builder.connectTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS);
                    builder.readTimeout(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS);

                    // Every Api method takes an @Url argument, so the base url only matters for
                    // relative urls, but Retrofit still requires one to build.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(UrlProvider.getBaseUrl())
                            .client(builder.build())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    singleton = retrofit.create(Api.class);
                }
            }
        }
        return singleton;
    }

    /**
     * Resets the singleton, so that the API instance is created anew on the next call of {@link #with(Context)}.
     *
     * @param context unused
     * @param active  unused
     */
    public static void updateBaseUrl(Context context, boolean active) {
        // Only clears the reference; callers holding the old Api keep using it, and the next
        // with(Context) builds a fresh client and cache object.
        singleton = null;
    }
}
