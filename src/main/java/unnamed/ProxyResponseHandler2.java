/*
 * Completes one proxied request once the upstream response event arrives: it stamps the proxy with
 * the current time, passes successful responses to the proxy's response handler, writes the
 * response to the client stream, and notifies the proxy with a result code.
 */
package unnamed;

import com.velnodex.admanagement.Constant;
import com.velnodex.admanagement.Event;
import com.velnodex.admanagement.EventListener;
import com.velnodex.admanagement.net.HttpRequest;
import com.velnodex.admanagement.net.HttpResponse;
import com.velnodex.admanagement.net.ProxyServer;
import com.velnodex.admanagement.util.YoLog;

import java.io.DataOutputStream;

public final class ProxyResponseHandler2 implements EventListener {
    public final ProxyServer.a_2 connectionHandler;
    public final HttpRequest request;
    public final DataOutputStream outputStream;

    public ProxyResponseHandler2(ProxyServer.a_2 connectionHandler, HttpRequest httpRequest, DataOutputStream dataOutputStream) {
        this.connectionHandler = connectionHandler;
        request = httpRequest;
        outputStream = dataOutputStream;
    }

    @Override // com.velnodex.admanagement.EventListener
    public final void handle(Event event) {
        HttpRequest request = this.request;
        DataOutputStream stream = outputStream;

        ProxyServer proxy = connectionHandler.this$0;
        // Stamped first, so it updates even when the response failed or the write below throws.
        proxy.m = System.currentTimeMillis();
        HttpResponse response = (HttpResponse) event.getPayload();
        if (response.isSuccess()) {
            YoLog.d(2, Constant.getLogTag(), "proxy received successful response");
            // Only successful responses reach the handler; a null result is logged but the
            // response is still written.
            Object proxyResponse = proxy.i.handleResponse(request, response);
            if (null == proxyResponse) {
                YoLog.e(Constant.getLogTag(), "Unable to process proxy response");
            }
        } else {
            YoLog.e(Constant.getLogTag(), "proxy HTTP response was NOT successful, status: " + response.getStatus() + ", error code: " + response.getErrorCode());
        }

        // A write failure is not rethrown; it marks the response with ERR_READ_STREAM, which then
        // decides the notification below.
        try {
            stream.write(response.a());
            stream.write(response.b);
            int bytesWritten = response.b.length;
        } catch (Exception exception) {
            YoLog.e(Constant.getLogTag(), "******* writeTo exception: " + exception.getMessage());
            response.d = Constant.ResponseErrorCode.ERR_READ_STREAM;
        }

        // The HTTP status is reported only when no error code is set: a cleanly written 200
        // notifies 200, a failed write notifies the numeric value of ERR_READ_STREAM.
        if (response.getErrorCode() == Constant.ResponseErrorCode.NONE) {
            proxy.notify(Integer.valueOf(response.getStatus()));
        } else {
            proxy.notify(Integer.valueOf(response.getErrorCode().getValue()));
        }
    }
}
