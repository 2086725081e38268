package app.http;

import android.util.Log;

/**
 * Logger : Log工具类，用户控制日志的输出与否
 */

public class Logger {

    /**
     * 是否输出日志
     **/
    public static  Boolean enabled = true;

    /**
     * 打印debug级别的log
     * @param TAG 标签
     * @param message 信息
     */
    public static void debug(String TAG, String message){
        // enabled is a boxed Boolean; setting it to null makes every log call throw
        // NullPointerException.
        if (enabled)
            printLong(Log.DEBUG, TAG, message);
    }

    /**
     * 打印error级别的log
     * @param TAG 标签
     * @param message 信息
     */
    public static void error(String TAG, String message){
        if (enabled)
            printLong(Log.ERROR, TAG, message);
    }

    /**
     * 打印info级别的log，使用默认的TAG
     * @param message 信息
     */
    public static void info(String message){
        if (enabled)
            printLong(Log.INFO, "", message);
    }

    /**
     * 打印info级别的log
     * @param TAG 标签
     * @param message 信息
     */
    public static void infoTagged(String TAG, String message){
        if (enabled){
            printLong(Log.INFO, TAG, message);
        }
    }

    /**
     * 分段打印出较长的log文本，每段2000个字符，最多100段
     *
     * @param logType 日志类型，比如verbose debug info warn error
     * @param TAG 日志标签
     * @param msg 消息
     */
    public static void printLong(int logType, String TAG, String msg) {
        if (null == msg){
            // Null and empty text are replaced with a visible placeholder so the call still logs a
            // line.
            msg = "你要打印的内容是null";
        }

        if (msg.equals("")){
            msg = "你要打印的内容是空字符串";
        }

        int length = msg.length();
        int end = 2000;
        int start = 0;
        // At most 100 chunks of 2000 chars; text past 200000 chars is dropped.
        for (int index = 0; index < 100; index++) {
            //第一段不加分隔标记
            String tagSuffix = index == 0 ? "" : "\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588";
            // Example: 4500 chars prints [0,2000), [2000,4000), then [4000,4500) and stops.
            if (length <= end) {
                //剩余部分
                printLine(logType, TAG + tagSuffix, msg.substring(start, length));
                break;
            }
            printLine(logType, TAG + tagSuffix, msg.substring(start, end));
            start = end;
            end += 2000;
        }
    }

    /**
     * 处理一行log，目前只拼接标签，不做实际输出
     *
     * @param logType 日志类型，比如verbose debug info warn error
     * @param TAG 日志标签
     * @param msg 消息
     */
    public static void printLine(int logType, String TAG, String msg) {
        // Only the local parameter changes; nothing is written, so all logging through this class
        // has no output.
        TAG = "qqq_" + TAG;
    }

}
