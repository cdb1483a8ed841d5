/*
 * Gives fragments a delegate that builds a binding on first read. It reuses that binding while
 * requireView returns the same view object and builds a new one once the view is recreated.
 */
package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * A fragment property bound to the fragment's current view, bound again when the view changes.
 */
fun <T> viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
    var bound: Pair<View, T>? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        bound?.takeIf { it.first === view }?.second ?: bind(view).also { bound = view to it }
    }
}
