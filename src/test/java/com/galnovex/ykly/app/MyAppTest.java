/*
 * Starts a JDK HttpServer on a free loopback port, points MyApp at it, and sends real calls
 * through HttpHelper.api with RxSchedulers. Both ends are checked: the handler records the path
 * and body it received and replies with the answer field. The subscriber records which of
 * onSuccess or onFail ran, and with what. Each test sets answer before its call, then deliver
 * drains the main looper until a callback has stored a result.
 */
package com.galnovex.ykly.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.NationalityBean;

import com.sun.net.httpserver.HttpServer;

import okio.Okio;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * MyApp 启动后，按服务器地址设置发出的请求到达本地服务器，应答经订阅者回到调用方。
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    private HttpServer server;
    /**
     * volatile because the server thread writes these fields and the test thread reads them.
     */
    private volatile String receivedPath;
    private volatile String receivedBody;
    private volatile String answer;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; backlog 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single root context catches every path, so tests can assert which one the client hit.
        server.createContext("/", exchange -> {
            receivedPath = exchange.getRequestURI().getPath();
            receivedBody = Okio.buffer(Okio.source(exchange.getRequestBody())).readUtf8();
            // The length comes from the UTF-8 bytes, not the characters, because answers carry
            // Chinese text such as 库存不足.
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The host is built from the port the server actually got.
        MyApp.setServerHost("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void successAnswerReachesOnSuccessWithTheData() throws Exception {
        answer = "{\"flag\":0,\"msg\":\"ok\",\"data\":[{\"py\":\"zhongguo\"},{\"py\":\"riben\"}]}";
        // A one-element array lets the anonymous subscriber store its result; it stays null until
        // a callback runs.
        final Object[] result = new Object[1];

        // RequestFormatUtil wraps the argument, so the server receives {"data":"中"}, as checked
        // below.
        HttpHelper.api.getCountrySelect(RequestFormatUtil.getRequestBody("中"))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<List<NationalityBean>>() {
                    @Override
                    protected void onSuccess(List<NationalityBean> data) {
                        result[0] = data;
                    }

                    @Override
                    protected void onFail(int flag, String message, List<NationalityBean> data) {
                        result[0] = "fail " + flag + " " + message;
                    }
                });
        deliver(result);

        assertEquals("/v1/travel/country-select", receivedPath);
        assertEquals("中", new JSONObject(receivedBody).getString("data"));
        // flag 0 routes the answer to onSuccess with the data list.
        assertTrue(result[0] instanceof List);
        List<NationalityBean> list = (List<NationalityBean>) result[0];
        assertEquals(2, list.size());
        assertEquals("riben", list.get(1).getPy());
    }

    @Test
    public void errorFlagReachesOnFailWithFlagAndMsg() throws Exception {
        // flag 2 with null data must route to onFail.
        answer = "{\"flag\":2,\"msg\":\"库存不足\",\"data\":null}";
        final Object[] result = new Object[1];
        // A LinkedHashMap keeps insertion order; sku_id stays the number 7 and num the string "1",
        // as asserted below.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("sku_id", 7);
        params.put("num", "1");

        HttpHelper.api.desshopProDetailAddCart(RequestFormatUtil.getRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        result[0] = "success";
                    }

                    @Override
                    protected void onFail(int flag, String message, String data) {
                        // Stores flag, message and data together so all three can be checked.
                        result[0] = new Object[]{flag, message, data};
                    }
                });
        deliver(result);

        assertEquals("/v1/destination/cart/add", receivedPath);
        JSONObject data = new JSONObject(receivedBody).getJSONObject("data");
        assertEquals(7, data.getInt("sku_id"));
        assertEquals("1", data.getString("num"));
        Object[] fail = (Object[]) result[0];
        assertEquals(2, fail[0]);
        assertEquals("库存不足", fail[1]);
        // The null data in the answer reaches onFail as null.
        assertNull(fail[2]);
    }

    /** 请求在 io 线程发出，结果经主线程送达 */
    private static void deliver(Object[] result) {
        // Allows ten seconds for either callback.
        MainLooperWait.waitFor(() -> result[0] != null, 10000, "no callback");
    }
}
