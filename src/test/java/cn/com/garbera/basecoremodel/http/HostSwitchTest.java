/*
 * Robolectric tests that push requests through BaseUrlInterceptor to check how the base_url header
 * rewrites the target host. They also check that HttpMode picks hosts from the stored environment
 * flag. Each request test builds a client whose last interceptor records the request and answers
 * with a canned 200, so nothing reaches the network. The flag tests need the preferences to be
 * empty at the start of each test.
 */
package cn.com.garbera.basecoremodel.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.com.garbera.basecoremodel.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 主机切换：base_url 头决定请求发往哪台服务器；HttpMode 按接口环境标志选主机。
 */
@RunWith(RobolectricTestRunner.class)
public class HostSwitchTest {
    /**
     * PreferenceUtil 保存接口环境标志所用的键
     */
    private static final String KEY_CONTEXT_URL_FLAG = "context_url_flag";

    @Test
    public void hostBomRequestGoesToTheServerHostSetting() throws Exception {
        PreferenceUtil.setServerHost("http://127.0.0.1:8123");

        Request sent = send(new Request.Builder()
                .url("https://api.appserver.example/v1/travel/country-select?x=1")
                .header("base_url", "hostBom"));

        // Scheme, host and port come from the stored server host, while the path and the query x=1
        // are kept, and the routing header is removed.
        assertEquals("http://127.0.0.1:8123/v1/travel/country-select?x=1", sent.url().toString());
        assertNull(sent.header("base_url"));
    }

    @Test
    public void hostMeiLiRequestGoesToTheMeiLiHost() throws Exception {
        Request sent = send(new Request.Builder()
                .url("http://127.0.0.1:8123/v1/charm/list")
                .header("base_url", "hostMeiLi"));

        // The hostMeiLi target ignores the request's own host.
        assertEquals(HttpMode.HOST_MEILI_RELEASE + "/v1/charm/list", sent.url().toString());
    }

    @Test
    public void requestWithoutBaseUrlHeaderIsLeftAsItIs() throws Exception {
        PreferenceUtil.setServerHost("http://127.0.0.1:8123");

        Request sent = send(new Request.Builder().url("https://www.tour-service.example/toc-web/c/x"));

        // Without the header the URL is unchanged, even when a server host is stored.
        assertEquals("https://www.tour-service.example/toc-web/c/x", sent.url().toString());
    }

    @Test
    public void withoutFlagTheReleaseHostsAreUsed() {
        assertEquals(HttpMode.HOST_BOM_RELEASE, HttpMode.hostBom());
        // With nothing stored, the server host reads back as the release hostBom value.
        assertEquals(HttpMode.HOST_BOM_RELEASE, PreferenceUtil.getServerHost());
        assertEquals(HttpMode.HOST_MEILI_RELEASE, HttpMode.hostURL_MEILI());
    }

    @Test
    public void preReleaseFlagSwitchesBomButNotMeiLi() {
        // The asserts show that flag value 2 selects pre-release hosts and 1 selects test hosts.
        PreferenceUtil.setPreInt(KEY_CONTEXT_URL_FLAG, 2);

        assertEquals(HttpMode.HOST_BOM_PREPARE, HttpMode.hostBom());
        assertEquals(HttpMode.HOST_URL_H5_PRE, HttpMode.hostURL_H5());
        assertEquals(HttpMode.HOST_MEILI_RELEASE, HttpMode.hostURL_MEILI());
    }

    @Test
    public void testFlagSwitchesEveryHostToTest() {
        PreferenceUtil.setPreInt(KEY_CONTEXT_URL_FLAG, 1);

        assertEquals(HttpMode.HOST_BOM_TEST, HttpMode.hostBom());
        assertEquals(HttpMode.HOST_MEILI_TEST, HttpMode.hostURL_MEILI());
        assertEquals(HttpMode.HOST_URL_H5_TEST, HttpMode.hostURL_H5());
    }

    /**
     * 经 BaseUrlInterceptor 发出请求，返回它交给下一环的请求（不连网）
     */
    private static Request send(Request.Builder builder) throws Exception {
        // A one-element array lets the lambda store the request, because captured locals must be
        // effectively final.
        final Request[] sent = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlInterceptor())
                .addInterceptor(chain -> {
                    // Interceptors run in the order they were added, so this one sees the request
                    // as BaseUrlInterceptor passed it on.
                    sent[0] = chain.request();
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(200)
                            .message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}"))
                            .build();
                })
                .build();
        // close releases the canned response body.
        client.newCall(builder.build()).execute().close();
        return sent[0];
    }
}
