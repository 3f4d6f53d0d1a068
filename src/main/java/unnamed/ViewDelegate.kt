/*
 * Lazy view properties: a ViewLookup, usable as the lookup function, is called once on the first
 * read, and the view is cached after that; the lazy takes no lock.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import kotlin.reflect.KProperty

/**
 * Finds the view [id] under [parent]. [variant] is the caller's variant number; nothing reads it.
 */
class ViewLookup(
    private val parent: View,
    @IdRes private val id: Int,
    @Suppress("UNUSED_PARAMETER") variant: Int
) : () -> View? {
    override fun invoke(): View? = parent.findViewById(id)
}

/** A property holding the view that [lookup] finds on first read. */
class ViewDelegate<T : View>(lookup: () -> View?) {
    private val view by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("UNCHECKED_CAST")
        lookup() as T
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = view
}

/**
 * With attachToRoot true the parent is returned; with false, the new view is returned unattached
 * but with layout params from the parent.
 */
fun ViewGroup.inflateLayout(@LayoutRes layout: Int, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)
