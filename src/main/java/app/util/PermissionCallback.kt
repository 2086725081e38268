package app.util

/**
 * Answer of BaseActivity.checkPermissions: onGranted when every permission is held, else onDenied
 * with the request's message; returning false from onDenied lets the caller show that message.
 */
interface PermissionCallback {
    fun onGranted()

    fun onDenied(errMsg: String): Boolean
}
