package cn.com.garbera.basenetmodel.utils;

import java.io.IOException;

import okhttp3.RequestBody;
import okio.Buffer;

// Test helper: the text of a request body as it would go to the server.
public final class RequestBodies {

    private RequestBodies() {
    }

    public static String text(RequestBody body) {
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return buffer.readUtf8();
    }
}
