/*
 * OkHttp interceptor that fills in a default User-Agent when the request lacks one and leaves any
 * existing one alone. In the non-zero mode it first turns a custom force-network marker header
 * into a FORCE_NETWORK cache policy. It also strips that marker before the request goes on.
 */
package app.net;

import java.io.IOException;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    // 0: only adds the default User-Agent; otherwise also turns the force-network header into a cache policy
    public final int mode;

    public HeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request;
        Response response;
        switch (this.mode) {
            case 0:
                Request incoming = chain.request();
                // Keeps a caller-supplied User-Agent untouched; the default is added only when
                // none is present.
                if (incoming.headers().get("User-Agent") != null) {
                    response = chain.proceed(incoming);
                } else {
                    Request.Builder builder = incoming.newBuilder();
                    builder.header("User-Agent", "BGMLite/1.2 (Android; +https://bgmlite.example)");
                    response = chain.proceed(builder.build());
                }
                return response;
            default:
                Request marked = chain.request();
                // The marker's value is ignored; its presence alone triggers the forced network
                // fetch.
                if (marked.headers().get("X-BGMLite-Force-Network") != null) {
                    Request.Builder requestBuilder = marked.newBuilder();
                    requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
                    // Removing the marker keeps this internal signal off the outgoing request.
                    requestBuilder.removeHeader("X-BGMLite-Force-Network");
                    request = requestBuilder.build();
                } else {
                    request = marked;
                }
                // This check runs on the rewritten request, so the marker step and the User-Agent
                // step both apply when needed.
                if (request.headers().get("User-Agent") != null) {
                    return chain.proceed(request);
                }
                Request.Builder agentBuilder = request.newBuilder();
                agentBuilder.header("User-Agent", "BGMLite/1.2 (Android; +https://bgmlite.example)");
                return chain.proceed(agentBuilder.build());
        }
    }
}
