/*
 * Answers requests from bundled asset files instead of the network when the request path contains
 * the local endpoint prefix; every other request passes through unchanged. It is added to the
 * OkHttp client built in ApiLogic.
 */
package de.solrerel.elbphilharmonieorchester.networking;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * An interceptor which provides a local json file instead of connecting to the internet.
 */
class LocalResponseInterceptor implements Interceptor {

    private static final String TAG = LocalResponseInterceptor.class.getSimpleName();
    private final Context context;

    LocalResponseInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String path = request.url().url().getPath();
        // For example, path "/devendpoint_calendar" becomes the asset "devendpoint_calendar.json",
        // which is lowercased before lookup.
        String assetPath = path.substring(1) + ".json"; // remove the starting "/" and add the suffix of a  json file
        assetPath = assetPath.toLowerCase();


        if (!assetPath.contains(UrlProvider.LOCAL_ENDPOINT_PREFIX)) {
            return chain.proceed(chain.request());
        }

        try {
            // Each local answer is delayed by one second; an interrupt is only logged.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Log.e(TAG, "Sleeping Thread interrupted");
        }

        // A missing asset throws an IOException out of intercept.
        InputStream inputStream = context.getAssets().open(assetPath);

        String mimeType = URLConnection.guessContentTypeFromStream(inputStream);
        // When no type can be guessed, the content is treated as JSON.
        if (null == mimeType) {
            mimeType = "application/json";
        }

        Buffer buffer = new Buffer();
        buffer = buffer.readFrom(inputStream);


        // Builds a 200 response whose body length is the buffered file size.
        return new Response.Builder().request(request)
                .protocol(Protocol.HTTP_2)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(MediaType.parse(mimeType), buffer.size(), buffer))
                .build();
    }
}
