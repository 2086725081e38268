/*
 * Replaces the process-wide uncaught exception handler so that a crash on any thread opens
 * DebugActivity with the exception text and stack traces, and then kills the process. install must
 * run first, because it saves the context used to build the Intent and the previous default
 * handler. uncaughtException passes the Throwable to handleCrashAsync, which starts a new thread
 * running reportCrash. Meanwhile the crashing thread sleeps for one second and then ends the
 * process. The single instance comes from getInstance.
 */
package app.crash

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Process
import com.ynet.finmall.base.crashhandler.DebugActivity
import kotlin.system.exitProcess

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序,并打开DebugActivity展示错误信息.
 *
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    /**
     * Handler that was the default before install; it is called only when handleCrashAsync returns
     * false.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    private var context: Context? = null


    /**
     * 崩溃时打开DebugActivity展示异常信息
     */
    private fun reportCrash(ex: Throwable) {

        // The new thread has no Looper of its own, so prepare creates one; loop at the end then
        // blocks this thread, running its queue until the process is killed.
        Looper.prepare()
        /*开启新的activity*/
        val intent = Intent(context, DebugActivity::class.java)

        intent.putExtra("localizedMessage", ex.toString())
        // cause1 to cause7 hold the stack traces of the first seven nested causes. For an
        // exception caused by A, which is itself caused by B, cause1 is A's trace, cause2 is B's
        // trace and cause3 to cause7 are null.
        intent.putExtra("cause1", ex.cause?.stackTrace?.joinToString("\n") { it.toString() }?.trim())
        intent.putExtra("cause2", ex.cause?.cause?.stackTrace?.joinToString("\n") { it.toString() }?.trim())
        intent.putExtra("cause3", ex.cause?.cause?.cause?.stackTrace?.joinToString("\n") { it.toString() }?.trim())
        intent.putExtra("cause4", ex.cause?.cause?.cause?.cause?.stackTrace?.joinToString("\n") { it.toString() }?.trim())
        intent.putExtra("cause5", ex.cause?.cause?.cause?.cause?.cause?.stackTrace?.joinToString("\n") { it.toString() }?.trim())
        intent.putExtra("cause6", ex.cause?.cause?.cause?.cause?.cause?.cause?.stackTrace?.joinToString("\n") { it.toString() }?.trim())
        intent.putExtra("cause7", ex.cause?.cause?.cause?.cause?.cause?.cause?.cause?.stackTrace?.joinToString("\n") { it.toString() }?.trim())
        intent.putExtra("stackTrace", ex.stackTrace.joinToString("\n") { it.toString() })

        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
        Looper.loop()
    }

    /**
     * 异步处理Crash
     *
     * @param ex 错误信息
     * @return true 处理成功，没有处理则返回false
     */
    private fun handleCrashAsync(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        Thread { reportCrash(ex) }.start()
        return true
    }

    fun install(context: Context) {
        this.context = context
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // ex is non-null here, so handleCrashAsync returns true and the else branch runs; the
        // one-second sleep gives the reporting thread time to start DebugActivity before the kill.
        if (!handleCrashAsync(ex) && defaultHandler != null) {
            defaultHandler!!.uncaughtException(thread, ex)
        } else {
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {

            }
            //结束当前进程
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }


    }

    companion object {
        /**
         * Created once, on the first getInstance call, while holding a lock.
         */
        private val Instance: Lazy<CrashHandler>
                = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CrashHandler() }

        fun getInstance(): CrashHandler {
            return Instance.value
        }
    }

}
