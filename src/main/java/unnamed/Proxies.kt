/*
 * Builds java.lang.reflect proxies for an interface. ProxyHolder forwards to a delegate that may
 * be set or cleared at any time, and wrap forwards to a fixed target only while a Guard allows,
 * checking the guard on every call. When they do not forward, both fall back to defaultResult, and
 * both rethrow the target's own exception.
 */
package unnamed

import android.view.View
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/** Interface proxies: one forwarding to a delegate set later, one forwarding while a guard allows. */
object Proxies {
    fun interface Guard {
        fun allows(): Boolean
    }

    @JvmStatic
    fun holderFor(type: Class<*>): ProxyHolder = ProxyHolder(type)

    /** A [type] that calls [target] while [guard] allows and otherwise drops the call. */
    @JvmStatic
    fun wrap(type: Class<*>, target: Any, guard: Guard): Any =
        newProxy(type) { method, args -> if (guard.allows()) invoke(target, method, args) else defaultResult(method) }

    internal fun newProxy(type: Class<*>, handler: (Method, Array<Any?>?) -> Any?): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type), InvocationHandler { _, method, args -> handler(method, args) })

    /**
     * Unwraps InvocationTargetException so the proxy's caller sees the exception the target threw
     * rather than a reflection wrapper.
     */
    internal fun invoke(target: Any, method: Method, args: Array<Any?>?): Any? =
        try {
            method.invoke(target, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

    /** What a dropped call returns: null, or zero or false for a primitive. */
    internal fun defaultResult(method: Method): Any? {
        val type = method.returnType
        // A proxy method with a primitive return type must not get null back, so the element of a
        // fresh one-element array supplies the type's default, such as 0 for int and false for
        // boolean. Void and object returns get null.
        return if (type.isPrimitive && type != Void.TYPE) java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0) else null
    }
}

/** [proxy] implements the holder's interface and forwards to the delegate, if one is set. */
class ProxyHolder(type: Class<*>) {
    @Volatile
    private var delegate: Any? = null

    @JvmField
    val proxy: Any = Proxies.newProxy(type) { method, args ->
        val target = delegate
        if (target != null) Proxies.invoke(target, method, args) else Proxies.defaultResult(method)
    }

    fun setDelegate(delegate: Any?) {
        this.delegate = delegate
    }
}

/** Allows while the screen's visibility is [state] (0 is View.VISIBLE). */
class ScreenGuard(private val screen: View, private val state: Int) : Proxies.Guard {
    override fun allows(): Boolean = screen.visibility == state
}

/** Allows while the screen's visibility is [state] and [view] is attached to a window. */
class ScreenViewGuard(private val screen: View, private val state: Int, private val view: View) : Proxies.Guard {
    override fun allows(): Boolean = screen.visibility == state && view.isAttachedToWindow
}
