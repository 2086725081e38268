/*
 * Checks the network layer's rules without a live server. intercept and call each build an
 * OkHttpClient whose last interceptor fabricates the response, so the interceptor under test sees
 * only the given status and body and no socket is opened. failureOf subscribes an Observable
 * through RequestSubscriber and settles until onFail has reported its code and message.
 */
package com.solvolia.jkm

import app.common.LogConfig
import app.http.LoggingInterceptor
import app.net.RequestSubscriber
import app.net.error.ApiException
import app.network.interceptor.ApiInterceptor
import com.google.gson.Gson
import com.solvolia.jkm.util.network.HttpResult
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import rx.Observable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Base64

/** The rules the jobs rest on: the interceptors' unwrapping, logging and errors, RequestSubscriber's error mapping. */
class NetworkRulesTest : AppTest() {

    /** What ApiInterceptor makes of a server answer with this body. */
    private fun intercept(body: String): String = OkHttpClient.Builder()
        .addInterceptor(ApiInterceptor())
        .addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody()).build()
        }.build()
        .newCall(Request.Builder().url("http://127.0.0.1:9/api/page?id=1").build()).execute().body!!.string()

    /**
     * A server envelope whose data field is a JSON string.
     */
    private fun answer(code: Int, data: String) = """{"code":$code,"message":"m","data":"$data"}"""
    /**
     * Base64 of the JSON between two fixed runs of filler letters, the form the interceptor
     * unwraps.
     */
    private fun wrapped(json: String) = "A".repeat(20) + Base64.getEncoder().encodeToString(json.toByteArray()) + "B".repeat(12)
    /**
     * Parses the interceptor's output and returns its data2 field as text.
     */
    private fun data2(body: String) = JSONObject(intercept(body)).get("data2").toString()

    @Test
    fun interceptorUnwrapsObjectsAndArrays_shortDataGivesEmptyData2_errorCodesThrow() {
        assertEquals("""{"title":"关于"}""", data2(answer(200, wrapped("""{"title":"关于"}"""))))
        // Arrays unwrap as well as objects.
        assertEquals("""[{"id":"1"},{"id":"2"}]""", data2(answer(200, wrapped("""[{"id":"1"},{"id":"2"}]"""))))
        // Data that is too short, or 25 characters that do not decode, gives an empty object, not
        // an error.
        assertEquals("{}", data2(answer(200, "short")))
        assertEquals("{}", data2(answer(200, "x".repeat(25))))
        // A body that is not JSON passes through unchanged.
        assertEquals("not json", intercept("not json"))

        // A non-200 code (here -1) throws ApiException, which carries the code, the message and
        // the full request URL as path.
        val e = assertThrows(ApiException::class.java) { intercept(answer(-1, "")) }
        assertEquals(-1, e.code)
        assertEquals("m", e.message)
        assertEquals("http://127.0.0.1:9/api/page?id=1", e.path)
    }

    /** With logging on, LoggingInterceptor hands every server answer on to the caller as it came. */
    @Test
    fun loggingOn_serverErrorsAndBodiesThatAreNoJsonObjectReachTheCaller() {
        fun call(code: Int, body: String) = OkHttpClient.Builder()
            .addInterceptor(LoggingInterceptor())
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
                    .body(body.toResponseBody()).build()
            }.build()
            .newCall(Request.Builder().url("http://127.0.0.1:9/api/menu?id=1").build()).execute()
        // Logging is switched on for this test only; the finally block resets it to null so other
        // tests see the default.
        LogConfig.setShowLogCached(true)
        try {
            // A 503 with an HTML body reaches the caller with its status and body intact.
            call(503, "<html>down</html>").use {
                assertEquals(503, it.code)
                assertEquals("<html>down</html>", it.body!!.string())
            }
            call(200, "[1,2]").use { assertEquals("[1,2]", it.body!!.string()) }
        } finally {
            LogConfig.setShowLogCached(null)
        }
    }

    private fun failureOf(call: Observable<HttpResult<Any>>, onSuccess: () -> Unit = {}): Pair<Int, String> {
        var result: Pair<Int, String>? = null
        RequestSubscriber.subscribeWithoutDialog(call, object : RequestSubscriber.ResultCallback<Any> {
            override fun onSuccess(data: Any, msg: String) = onSuccess()
            override fun onFail(code: Int, error: String) { result = code to error }
        })
        // The callback may run on another thread, so the result is awaited by settling.
        host.settle { result != null }
        return result!!
    }

    @Test
    fun subscriberMapsEachFailureToItsCode() {
        assertEquals(ApiException.SOCKET_TIMEOUT_EXCEPTION to "网络正在开小差", failureOf(Observable.error(SocketTimeoutException())))
        assertEquals(ApiException.CONNECT_EXCEPTION to "网络请求被拒绝", failureOf(Observable.error(ConnectException())))
        // An ApiException keeps its own code and message. Any other exception gets UNKOWN_ERR and
        // its toString.
        assertEquals(500 to "server down", failureOf(Observable.error(ApiException(500, "server down", "api/menu"))))
        val other = IllegalStateException("odd")
        assertEquals(ApiException.UNKOWN_ERR to other.toString(), failureOf(Observable.error(other)))

        @Suppress("UNCHECKED_CAST")
        val ok = Gson().fromJson("""{"code":200,"message":"ok","data2":{}}""", HttpResult::class.java) as HttpResult<Any>
        // A success whose onSuccess throws is reported through onFail with ERROR_SUCCESS_RUN_TIME.
        assertEquals(ApiException.ERROR_SUCCESS_RUN_TIME, failureOf(Observable.just(ok)) { error("boom") }.first)
    }
}
