package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

object ThemedColors {
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}

object ThemedDrawables {
    fun getDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}

object Dimensions {
    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

    fun dpToPxInt(dp: Float, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}

object SdkVersions {
    fun isAtLeastPie(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}
