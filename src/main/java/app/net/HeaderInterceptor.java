package app.net;

import java.io.IOException;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fills in request headers before passing the request down the chain; mode 0 is the only value
 * treated differently.
 */
public final class HeaderInterceptor implements Interceptor {
    // 0: only adds the default User-Agent; otherwise also turns the force-network header into a cache policy
    public final int mode;

    public HeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request;
        Response httpResponseProceed;
        switch (this.mode) {
            case 0:
                Request request2 = chain.request();
                Headers headers = request2.headers();
                // A caller-supplied User-Agent is kept, and the default is added only when none is
                // present.
                if (headers.get("User-Agent") != null) {
                    httpResponseProceed = chain.proceed(request2);
                } else {
                    Request.Builder httpRequestBuilderNewBuilder = request2.newBuilder();
                    httpRequestBuilderNewBuilder.header("User-Agent", "BGMLite/1.2 (Android; +https://bgmlite.example)");
                    httpResponseProceed = chain.proceed(httpRequestBuilderNewBuilder.build());
                }
                return httpResponseProceed;
            default:
                Request request3 = chain.request();
                Headers headers2 = request3.headers();
                // The marker header turns into a force-network cache policy and is removed before
                // sending, so it never reaches the server.
                if (headers2.get("X-BGMLite-Force-Network") != null) {
                    Request.Builder requestBuilder = request3.newBuilder();
                    requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
                    requestBuilder.removeHeader("X-BGMLite-Force-Network");
                    request = requestBuilder.build();
                } else {
                    request = request3;
                }
                // Read the rebuilt request, so the User-Agent rule sees the request after the
                // marker is gone.
                Headers headers3 = request.headers();
                if (headers3.get("User-Agent") != null) {
                    return chain.proceed(request);
                }
                Request.Builder httpRequestBuilderNewBuilder2 = request.newBuilder();
                httpRequestBuilderNewBuilder2.header("User-Agent", "BGMLite/1.2 (Android; +https://bgmlite.example)");
                return chain.proceed(httpRequestBuilderNewBuilder2.build());
        }
    }
}
