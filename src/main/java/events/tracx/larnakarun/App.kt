package events.tracx.larnakarun

import android.app.Application
import components.ComponentProvider
import config.ConfigBridge
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Owns the app's one component; the fragments reach it through FragmentComponentHolder, and Hilt's
 * entry points through generatedComponent().
 */
class App : Application(), ComponentProvider, GeneratedComponentManager<Any> {

    private val component by lazy { AppComponent(ConfigBridge(this)) }

    override fun component(): Any = component

    override fun generatedComponent(): Any = component
}
