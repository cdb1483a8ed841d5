/*
 * Application subclass that serves as Hilt's component manager.
 */
package events.tracx.larnakarun

import android.app.Application
import config.ConfigBridge
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Owns the app's one component; the fragments (through FragmentComponentHolder) and Hilt's entry
 * points reach it through generatedComponent().
 */
class App : Application(), GeneratedComponentManager<Any> {

    /**
     * lazy is synchronized by default, so concurrent first calls still build just one
     * AppComponent.
     */
    private val component by lazy { AppComponent(ConfigBridge(this)) }

    override fun generatedComponent(): Any = component
}
