/*
 * Starts the app through the host's launcher path. On a first run, the privacy prompt must come
 * first, and agreeing must lead to MainActivity. The agreement persists, so a second Host
 * launching afterwards goes straight to the main screen. Refusing must finish every activity.
 */
package com.solvolia.jkm

import com.solvolia.jkm.activity.AgreePrivacy2Activity
import com.solvolia.jkm.activity.MainActivity
import launcher.Host
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun firstRunAsksForPrivacy_agreeLeadsToMain_laterStartsGoStraightThrough() {
        host.launchApp()
        host.settle { host.top is AgreePrivacy2Activity }
        host.settle(timeoutMs = 5000) { "同意并继续" in Host.texts(host.top!!) }
        click(host.top!!, "同意并继续")
        host.settle(timeoutMs = 8000) { host.top is MainActivity }

        // A fresh Host reuses the agreement stored by the first run.
        val later = Host()
        later.launchApp()
        later.settle(timeoutMs = 8000) { later.top is MainActivity }
    }

    @Test
    fun disagreeClosesEveryScreen() {
        host.launchApp()
        host.settle { host.top is AgreePrivacy2Activity }
        click(host.top!!, "不同意")
        host.settle { host.activities.isEmpty() }
        assertTrue(host.activities.isEmpty())
    }
}
