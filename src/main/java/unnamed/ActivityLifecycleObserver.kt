package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/** An observer of an activity's lifecycle; override the events it needs. */
interface ActivityLifecycleObserver : DefaultLifecycleObserver
