/*
 * Relays screen events: a CallbackHolder passes each posted event to its single attached
 * ScreenObserver, which calls the screen's empty or action method. ViewTasks posts at most one
 * pending Runnable per view, and ScreenAction and ListenerAction chain a scheduled run into the
 * listener's onShown.
 */
package unnamed

import android.view.View
import ru.yandex.taxi.R

/** A source of screen events that one observer at a time can attach to. */
interface Attachable {
    fun attach(observer: ScreenObserver)
    fun detach()
}

fun interface ActionCallback {
    fun invoke()
}

/**
 * Holds the screen's action callback ([target], of the given [kind]) and relays posted events to
 * the attached observer.
 */
class CallbackHolder(@JvmField val kind: Int, @JvmField val target: Any) : Attachable {
    private var observer: ScreenObserver? = null

    /**
     * Replaces any observer already attached; only the last one attached hears events.
     */
    override fun attach(observer: ScreenObserver) {
        this.observer = observer
    }

    override fun detach() {
        observer = null
    }

    /**
     * With no observer attached, the event is dropped.
     */
    fun post(event: Any?) {
        observer?.onEvent(event)
    }
}

/** Turns events into screen calls: a null event is an empty one, any other triggers the action. */
class ScreenObserver(private val screen: WhereToScreenView<*>) {
    fun onEvent(event: Any?) {
        if (event == null) screen.onEmptyEvent() else screen.onActionTriggered()
    }
}

interface ViewTask : Runnable

object ViewTasks {
    /**
     * Runs [task] on [view]'s thread after the current frame (or once the view is attached). A task
     * still pending for the view (its view_task_pending tag) makes this call do nothing.
     */
    @JvmStatic
    fun schedule(view: View, task: Runnable) {
        // The tag is cleared before the task runs, so a task may schedule another one for the same
        // view; until then, further calls for that view are dropped. For example, two schedule
        // calls before the next frame run only the first task.
        if (view.getTag(R.id.view_task_pending) == true) return
        view.setTag(R.id.view_task_pending, true)
        view.post {
            view.setTag(R.id.view_task_pending, false)
            task.run()
        }
    }
}

/** The screen's task that runs [action] for it; [kind] is the caller's variant number; nothing reads it. */
class ScreenAction(private val screen: WhereToScreenView<*>, val kind: Int, private val action: ListenerAction) : ViewTask {
    override fun run() {
        action.invoke(screen)
    }
}

/** Tells [listener] that the screen is shown; [kind] is the caller's variant number; nothing reads it. */
class ListenerAction(val kind: Int, private val listener: WhereToListener) {
    fun invoke(screen: WhereToScreenView<*>) {
        listener.onShown(screen)
    }
}
