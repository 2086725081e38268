package com.solvolia.jkm

import android.app.Application
import app.crash.CrashHandler
import app.util.AppHolder

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppHolder.instance = this
        // 未捕获的异常交给CrashHandler，打开DebugActivity展示
        CrashHandler.getInstance().install(this)
    }

    companion object {
        /** Set in onCreate, before any activity starts. */
        lateinit var instance: MyApplication
    }
}
