package events.tracx.larnakarun

import android.app.Application
import components.ComponentProvider
import config.ConfigBridge

/**
 * Owns the app's one component; the fragments reach it through FragmentComponentHolder.
 */
class App : Application(), ComponentProvider {

    private val component by lazy { AppComponent(ConfigBridge(this)) }

    override fun component(): Any = component
}
