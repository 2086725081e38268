package com.solvolia.jkm;

import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

/**
 * On a device, killProcess(myPid()) never returns; Robolectric's only records the kill, so a caller's
 * System.exit after it would end the test JVM. This one records it and ends the calling thread.
 */
@Implements(Process.class)
public class ShadowKillingProcess extends ShadowProcess {
    @Implementation
    protected static void killProcess(int pid) {
        ShadowProcess.killProcess(pid);
        // ThreadDeath is an Error, so a caller's catch (Exception) does not stop it and nothing
        // after the kill runs.
        throw new ThreadDeath();
    }
}
