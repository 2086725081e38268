/*
 * A runtime exception that carries a numeric code, a message and a request path, plus a table of
 * code constants and their fixed user-facing texts. RequestSubscriber reads the code and message
 * fields of a thrown ApiException and uses getMessage(int) for the failures it detects itself. The
 * constants below the custom-error marker run from -201 to -211.
 */
package app.net.error;

public class ApiException extends RuntimeException {

    public static final int LOAD_ERR_NOT_LOGIN = -1;//未登陆或登录超时
    public static final int LOAD_ERR_NO_MONEY = 201;//余额不足
    public static final int USER_INFO_ERROR = 1;//用户信息错误

    public static final int LOAD_ILLEGA_CHANNELS = -2;//非法通道

    //*******************************自定义错误**********************************************************

    public static final int ERROR_SUCCESS_RUN_TIME = -211;
    public static final int SPLIT_RESULT_STIRNG_ERR = -210;

    /**
     * The sign keeps codes apart: MOBILE_HAS_NO_NETWORK is -201, while LOAD_ERR_NO_MONEY above is
     * 201.
     */
    public static final int UNKNOWN_HOST_EXCEPTION = -209;// 无法访问网络
    public static final int SERVER_FAIL_BUT_NOT_RETURN_DATA = -208;
    public static final int SERVER_NOT_RETURN_DATA = -207;
    public static final int RESLOVE_JSON_ERR = -206;
    public static final int UNKOWN_ERR = -205;
    public static final int CONNECT_EXCEPTION = -204;
    public static final int SOCKET_TIMEOUT_EXCEPTION = -203;
    public static final int SERVER_ERR_BUT_NOT_RETURN_DETAIL = -202;
    public static final int MOBILE_HAS_NO_NETWORK = -201;

    public String path;
    /**
     * This field holds the same text passed to the superclass, so callers can read it directly.
     */
    public String message;
    public int code;

    /**
     * path is only stored; nothing in this class reads it.
     */
    public ApiException(int code, String detailMessage, String path) {
        super(detailMessage);
        this.code = code;
        this.message = detailMessage;
        this.path = path;
    }

    /**
     * This static lookup by code is separate from the inherited instance getMessage(), which
     * returns the detail message.
     */
    public static String getMessage(int code) {
        // Codes the switch does not list, such as USER_INFO_ERROR (1) or LOAD_ILLEGA_CHANNELS
        // (-2), return this empty string rather than null.
        String message = "";
        switch (code) {
            case SPLIT_RESULT_STIRNG_ERR:
                message = "解析data字符串出错";
                break;
            case ERROR_SUCCESS_RUN_TIME:
                message = "success内部异常";
                break;
            case LOAD_ERR_NOT_LOGIN:
                message = "未登录或登录超时 -max";
                break;
            case SOCKET_TIMEOUT_EXCEPTION:
                message = "网络正在开小差";
                break;
            case CONNECT_EXCEPTION:
                message = "网络请求被拒绝";
                break;
            case LOAD_ERR_NO_MONEY:
                message = "余额不足";
                break;
            case SERVER_NOT_RETURN_DATA:
                message = "请求成功，但未获取到数据";
                break;
            case RESLOVE_JSON_ERR:
                message = "解析Json异常";
                break;
            case UNKOWN_ERR:
                message = "未知异常";
                break;
            case SERVER_ERR_BUT_NOT_RETURN_DETAIL:
                message = "服务器异常，未返回错误提示";
                break;
            case SERVER_FAIL_BUT_NOT_RETURN_DATA:
                message = "请求错误，但服务器未返回具体信息";
                break;

            case UNKNOWN_HOST_EXCEPTION:
                message = "连接失败，请检查您的网络连接是否正常";
                break;
            case MOBILE_HAS_NO_NETWORK:
                message = "未检测到网络，请检查您的手机设置";
                break;
        }
        return message;
    }
}
