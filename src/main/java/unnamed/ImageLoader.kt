/*
 * Starts image loads for ImageViews. forView gives a builder, setListener optionally adds a
 * listener, and load queues decoding on the executor and returns a request at once. The decoded
 * bitmap, or null, is posted to the main thread, where a cancelled request is ignored. Otherwise a
 * bitmap is set on the view, and the listener hears whether decoding worked.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.yandex.go.mainscreen.superapp.shortcuts.navigation.presentation.views.SuperAppMainScreenNavShortcutView
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Loads images into views. */
interface ImageLoader

/**
 * Loads local images only: a file (a path or a file: URI) or a resource
 * (android.resource://package/id). Decoding runs on [executor]; the result is set on the main
 * thread unless the request was cancelled first. Other schemes (http and the like) fail.
 */
class DefaultImageLoader @JvmOverloads constructor(
    private val executor: Executor = Executors.newSingleThreadExecutor { Thread(it, "image-loader").apply { isDaemon = true } },
) : ImageLoader {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun forView(view: ImageView): RequestBuilder = RequestBuilder(view)

    inner class RequestBuilder(private val view: ImageView) {
        private var listener: ImageLoadListener? = null

        fun setListener(listener: ImageLoadListener): RequestBuilder {
            this.listener = listener
            return this
        }

        fun load(url: String): ImageRequest {
            val request = ImageRequest()
            // Resources are read through the application context, not the view's own.
            val context = view.context.applicationContext
            // Copied now, so a setListener call made after load does not change this request.
            val listener = listener
            executor.execute {
                val bitmap = decode(context, url)
                mainHandler.post {
                    // Checked on the main thread just before the view is touched, so a cancel()
                    // that comes before this post runs drops the result, even though decoding has
                    // already finished.
                    if (!request.isCancelled()) {
                        if (bitmap != null) view.setImageBitmap(bitmap)
                        listener?.onResult(bitmap != null)
                    }
                }
            }
            return request
        }
    }

    private fun decode(context: Context, url: String): Bitmap? {
        val uri = Uri.parse(url)
        return when (uri.scheme) {
            ContentResolver.SCHEME_ANDROID_RESOURCE ->
                uri.lastPathSegment?.toIntOrNull()?.let { BitmapFactory.decodeResource(context.resources, it) }
            null, ContentResolver.SCHEME_FILE -> uri.path?.let { BitmapFactory.decodeFile(it) }
            else -> null
        }
    }
}

/** One image load; once cancelled, its result is dropped. */
class ImageRequest {
    @Volatile
    private var cancelled = false

    fun cancel() {
        cancelled = true
    }

    fun isCancelled(): Boolean = cancelled
}

/** Hears how a tile's image load ended: a failed load clears the tile's image. */
class ImageLoadListener(val kind: Int, private val tile: SuperAppMainScreenNavShortcutView) {
    fun onResult(loaded: Boolean) {
        if (!loaded) SuperAppMainScreenNavShortcutView.clearImage(tile)
    }
}
