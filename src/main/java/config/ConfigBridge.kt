/*
 * Reads the app's own PackageInfo once, at construction; later reads return those values, and
 * versionName may be null.
 */
package config

import android.content.Context

/**
 * The app's version, as the manifest gives it.
 */
class ConfigBridge(context: Context) {

    private val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    val versionName: String? = packageInfo.versionName

    val versionCode: Long = packageInfo.longVersionCode
}
