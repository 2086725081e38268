/*
 * An OkHttp interceptor that adds signing and device headers to each request passing through it,
 * then reshapes successful JSON replies. For a 2xx reply it reads the whole body, checks the JSON
 * field code, logs and throws ApiException when it is not 200, and otherwise decodes the wrapped
 * Base64 in data into a new data2 field. Reading the body consumes it, so each 2xx response with a
 * body is rebuilt with either the new text or the original text.
 */
package app.network.interceptor

import android.os.Build
import android.util.Base64
import app.http.Logger
import app.http.Md5Utils
import app.http.isProbablyUtf8
import app.http.JsonFormatter
import app.config.AppGlobals
import app.net.error.ApiException
import com.solvolia.jkm.AppConfig
import java.nio.charset.StandardCharsets
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 扩展Interceptor拦截器
 */
class ApiInterceptor : Interceptor {

    private val logTag = "xdhttp"

    /**
     * 添加通用的header到request
     *
     * @param request 原始的request
     * @return 添加通用的header后的request
     */
    private fun addCommonHeaders(request: Request): Request {
        // Time and Sec share one timestamp, so Sec always matches the Time header sent with it;
        // Sec is the lowercased MD5 of the millisecond string followed by a fixed app string.
        val systemTime = System.currentTimeMillis()
        var newBuilder = request.newBuilder()
        // addHeader appends, so a header the caller already set is sent twice rather than
        // replaced.
        newBuilder.addHeader("Time", systemTime.toString())
            .addHeader(
                "Sec",
                Md5Utils.md5(systemTime.toString() + "YOUR_APP_SECRET").lowercase()
            )
            .addHeader("Token", AppConfig.getAccessToken())
            .addHeader("Package", "com.example.ledger")
            .addHeader("Source", "rongyao")
            .addHeader("Version", "2.0.1")
            .addHeader("OS-Type", "Android")
            .addHeader("OS-Version", Build.VERSION.RELEASE)
            .addHeader("Mobile-Model", Build.MODEL)
            .addHeader("Oaid", AppConfig.getOaid())
        val newRequest = newBuilder.build()
        // The masked copy comes from a new Headers builder, so only the logged text hides Token;
        // newRequest keeps the real value.
        if (AppGlobals.isDevelop) {
            // Token不打印到日志中
            Logger.info(newRequest.headers.newBuilder().set("Token", "***").build().toString())
        }
        return newRequest
    }

    /**
     * 记录网络异常。
     * @param request 错误的request
     * @param response 错误的response
     * @param responseText 错误的response的text格式
     */
    private fun logError(request: Request, response: Response, responseText: String) {
        val requestBodyBuffer = Buffer()
        val requestBody = request.body
        // Copies the request body bytes into a local buffer for logging; the request itself has
        // already been sent.
        requestBody?.writeTo(requestBodyBuffer)
        Logger.infoTagged(
            logTag,
            "【地址】" + request.method.uppercase(Locale.ROOT) + ' ' + response.code + (if (response.message.isEmpty()) "" else " " + response.message) +
                ' ' + response.request.url + "  "
        )
        // 参数日志打印
        var charset = StandardCharsets.UTF_8
        val contentType = requestBody?.contentType()
        if (contentType != null) {
            // Falls back to UTF-8 when the body has no content type or the type names no charset.
            charset = contentType.charset(charset) ?: charset
        }
        if (requestBodyBuffer.isProbablyUtf8()) {
            val bodyText = requestBodyBuffer.readString(charset)
            try {
                // Splitting on & logs each form field on its own line; a body without & is logged
                // as one piece. Any exception in this loop is swallowed.
                val params = bodyText.split("&")
                for (str in params) {
                    Logger.infoTagged(
                        logTag,
                        JsonFormatter.format("【参数】$str")
                    )
                }
            } catch (e: Exception) {
            }
        }
        Logger.infoTagged(logTag, JsonFormatter.format("【异常】$responseText"))
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // 通用header
        val request = addCommonHeaders(chain.request())
        var response = chain.proceed(request)
        // 统一处理返回的数据 code!=200
        val responseBody = response.body
        // Statuses outside 200 to 299 and replies without a body are returned unchanged.
        if (response.isSuccessful) {
            if (responseBody != null) {
                // string() reads and closes the body, so the original body cannot be reused and
                // the response must be rebuilt below.
                var respText = responseBody.string()
                val newBuilder = response.newBuilder()
                try {
                    val jsonObject = JSONObject(respText)
                    val code = jsonObject.getInt("code")
                    // This is the JSON field inside a 2xx reply, separate from the HTTP status;
                    // any other value is logged together with the request and thrown with the
                    // server message and the URL.
                    if (code != 200) {
                        logError(request, response, respText)
                        throw ApiException(code, jsonObject.getString("message"), request.url.toString())
                    }

                    /*
                     * 获取data字段，去掉前20位和后12位字符，剩下的部分用Base64解码，
                     * 然后按照JSONObject/JSONArray进行解析，放置到data2字段中。
                     */
                    val dataString = jsonObject.getString("data")

                    // data2 is always added: an empty object when data is shorter than the 20 + 12
                    // characters that wrap the payload, otherwise the decoded payload.
                    if (dataString.length < 32) {
                        // data的内容太短，也就是说，该字符串中什么有价值的内容都没有。
                        jsonObject.put("data2", JSONObject("{}"))
                    } else {
                        // 需要剪切的字符串
                        val tempString: String = dataString.substring(
                            startIndex = 20,
                            endIndex = dataString.length - 12
                        )

                        // Drops 20 leading and 12 trailing characters: a 50-character data string
                        // leaves characters 20..37, 18 characters of Base64.
                        try {
                            // 去掉前后的字符串剩下的base64编码。
                            jsonObject.put(
                                "data2",
                                JSONObject(
                                    String(
                                        Base64.decode(
                                            tempString,
                                            Base64.DEFAULT
                                        ), StandardCharsets.UTF_8
                                    )
                                )
                            )
                        } catch (e: JSONException) {
                            // Reached when the decoded text is not a JSON object, so it is parsed
                            // again as an array; if that also fails, the exception reaches the
                            // outer catch and the original text is passed on without data2.
                            Logger.infoTagged(logTag, "AddParamsInterceptor 不是jsonObject，尝试以array解析");
                            jsonObject.put(
                                "data2", JSONArray(
                                    String(
                                        Base64.decode(
                                            tempString,
                                            Base64.DEFAULT
                                        ), StandardCharsets.UTF_8
                                    )
                                )
                            )
                        }
                    }
                    // Reached only when every parse succeeded, so the forwarded text then holds
                    // the original fields plus data2.
                    respText = jsonObject.toString()
                } catch (e: JSONException) {
                    // Covers a body that is not JSON or that lacks code or data; respText keeps
                    // the raw text, which is still rewrapped below.
                    Logger.debug(logTag, "AddParamsInterceptor 53:$e")
                }

                // The rebuilt body is always labeled text/plain, whatever type the server sent.
                val responseMediaType = "text/plain".toMediaType()
                newBuilder.body(respText.toResponseBody(responseMediaType))
                response = newBuilder.build()
            }
        }
        return response
    }
}
