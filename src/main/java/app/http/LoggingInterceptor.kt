/*
 * An OkHttp interceptor that logs each call only while LogConfig's show-log flag is on. It times
 * the rest of the chain and logs a summary line, the request headers minus a skip list, and the
 * request body split into parameters. It then logs the response body as formatted JSON with its
 * "data" field blanked. The response is buffered and read only through clones, so the caller still
 * receives the full, unconsumed body.
 */
package app.http

import app.common.LogConfig
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

class LoggingInterceptor : Interceptor {
    private val logTag = "xdhttp"
    private val utf8Charset: Charset = Charset.forName("UTF-8")

    /**
     * Returns true only for a Content-Encoding other than identity or gzip. A missing header
     * counts as not encoded, and gzip is excluded because the response path inflates it.
     */
    private fun isEncoded(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }

    /**
     * Names are matched exactly and case-sensitively, so a header stored as "content-type" would
     * still be logged.
     */
    private fun logHeaders(headers: Headers) {
        val headerLog = StringBuilder("【头部】")
        headers.forEach { pair ->
            when (pair.first) {
                "Cache-Control", "User-Agent", "Server", "Accept-Encoding",
                "X-AspNet-Version", "Date", "Host", "imei", "Content-Type",
                "Connection", "Content-Length", "X-Powered-By" -> {
                    // Skip headers that shouldn't be logged
                }
                else -> {
                    headerLog.append(pair.first + ":" + pair.second + "\n")
                }
            }
        }
        Logger.infoTagged(logTag, headerLog.toString())
    }

    private fun decodeUnicodeEscapes(value: String?): String? {
        if (value == null) {
            return null
        }
        val sb = StringBuilder()
        var i = 0
        while (i < value.length) {
            val c = value[i]
            // An escape needs its four hex digits, so one ending exactly at the string's end is
            // decoded too.
            if (i + 6 <= value.length && c == '\\' && value[i + 1] == 'u') {
                // Extract the hexadecimal value
                val hex = value.substring(i + 2, i + 6)
                try {
                    // Parse the hexadecimal value and convert to Unicode character
                    sb.append(hex.toInt(16).toChar())
                } catch (e: NumberFormatException) {
                    // An invalid escape is kept as it was written.
                    sb.append(value, i, i + 6)
                }
                // The cursor always moves past all six characters, whether or not the hex part
                // parsed.
                i += 6
            } else {
                sb.append(value[i])
                i++
            }
        }
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A null or false flag passes the call straight through, with no timing or buffering.
        if (LogConfig.loadShowLog() != true) {
            return chain.proceed(chain.request())
        }
        // A URL containing any listed fragment also skips logging.
        for (apiMethodName in listOf("asdjasdkjasdkj")) {
            if (chain.request().url.toString().contains(apiMethodName)) {
                return chain.proceed(chain.request())
            }
        }
        var logBuilder = StringBuilder()
        val request = chain.request()
        val requestBody = request.body
        // The measured time covers everything after this interceptor, network time included.
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        val responseBody = response.body!!
        val contentLength = responseBody.contentLength()
        // OkHttp reports -1 when the length is not known in advance.
        val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"
        // A 5xx status is logged as an error; the response still goes back to the caller as it is.
        if (response.code >= 500) {
            Logger.error(logTag, "${response.code} ${response.request.url}")
        }
        logBuilder.append(
            "【地址】${request.method.uppercase()} ${
                response.code
            }${if (response.message.isEmpty()) "" else " " + response.message} ${
                response.request.url
            } (${tookMs}ms)(${bodySize} body)"
        )
        Logger.infoTagged(logTag, logBuilder.toString())
        logHeaders(request.headers)
        // The checks run in this order, and only the last branch writes the body out. Writing a
        // one-shot or duplex body here could consume it.
        when {
            requestBody == null -> {
                Logger.infoTagged(
                    logTag,
                    "--> END ${request.method} 不需要打印：requestBody == null"
                )
            }

            isEncoded(request.headers) -> {
                Logger.infoTagged(
                    logTag,
                    "--> END ${request.method} (encoded body omitted) 不需要打印：bodyHasUnknownEncoding"
                )
            }

            requestBody.isDuplex() -> {
                Logger.infoTagged(
                    logTag,
                    "--> END ${request.method} (duplex request body omitted) 不需要打印：requestBody.isDuplex"
                )
            }

            requestBody.isOneShot() -> {
                Logger.infoTagged(
                    logTag,
                    "--> END ${request.method} (one-shot body omitted) 不需要打印：requestBody.isOneShot()"
                )
            }

            else -> {
                // The request has already gone out, so this is a second write of the body into a
                // private buffer.
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                val contentType = requestBody.contentType()
                val charset = contentType?.charset(utf8Charset) ?: utf8Charset
                if (buffer.isProbablyUtf8()) {
                    val bodyParam = buffer.readString(charset)
                    try {
                        // Form bodies log one line per key=value pair, with values left
                        // URL-encoded. A body without & logs as a single line.
                        val params = bodyParam.split("&")
                        params.forEach { para ->
                            Logger.infoTagged(logTag, JsonFormatter.format("【参数】$para"))
                        }
                    }catch (_:Exception){

                    }
                } else {
                    Logger.infoTagged(
                        logTag,
                        "--> END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted) 不需要打印：！buffer.isProbablyUtf8"
                    )
                }
            }
        }
        // promisesBody is false for responses that carry no body, such as HEAD replies or 204 and
        // 304 statuses.
        if (!response.promisesBody()) {
            Logger.infoTagged(logTag, "<-- END HTTP不需要打印返回体")
        } else if (isEncoded(response.headers)) {
            Logger.infoTagged(
                logTag,
                "<-- END HTTP (encoded body omitted)不需要打印返回体"
            )
        } else {
            val source = responseBody.source()
            // The body is now held in the source's buffer. Everything below reads clones of it, so
            // the caller's read starts from the first byte.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            var buffer = source.buffer
            // A gzip-encoded response body is inflated before it is logged.
            if ("gzip".equals(
                    response.headers["Content-Encoding"],
                    ignoreCase = true
                )
            ) {
                // Cloning leaves the original compressed bytes for the caller. The local buffer
                // then points to an inflated copy used only for logging.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }
            val contentType = responseBody.contentType()
            val charset = contentType?.charset(utf8Charset) ?: utf8Charset
            if (!buffer.isProbablyUtf8()) {
                Logger.infoTagged(
                    logTag,
                    "<-- END HTTP (binary ${buffer.size}-byte body omitted)不需要打印!buffer.isProbablyUtf8()"
                )
                return response
            }
            // An empty body is skipped, and the flag is read again before the text is decoded.
            if (contentLength != 0L && LogConfig.loadShowLog() == true) {
                val result = decodeUnicodeEscapes(buffer.clone().readString(charset))
                // A body that is not a JSON object (an array, plain text, an HTML error page) is
                // not logged, and the response still goes back to the caller.
                try {
                    val resultJson = JSONObject(result)
                    // Overwrite the "data" property
                    resultJson.put("data", "")
                    // The blanked "data" exists only in this parsed copy. The put also adds the
                    // key when the body had none.
                    Logger.infoTagged(logTag, "【结果】${JsonFormatter.format(resultJson.toString())} \n\n")
                } catch (_: JSONException) {
                }
            }
        }
        return response
    }
}
