package app.util

import android.app.Application

/**
 * Holds the running Application for helpers that have no Context of their own (SpUtils,
 * LogConfig); MyApplication sets it in onCreate.
 */
object AppHolder {
    lateinit var instance: Application
}
