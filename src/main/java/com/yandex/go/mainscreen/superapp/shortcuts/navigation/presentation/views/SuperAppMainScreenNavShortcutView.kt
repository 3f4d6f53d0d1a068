/*
 * Renders one main-screen navigation shortcut as a ConstraintLayout made of a background bar, an
 * image, a title and a badge that is inflated on demand. bind pushes a model into these views
 * (text, image load, badge, image constraints and spacing, title width, tint, shimmer and alpha)
 * and then sets the content description. The main mutable state is activeRequest: each bind
 * cancels the previous request, a blank URL clears it, and detaching from the window cancels it
 * and drops it. Clicks go to the background bar rather than to this view, and the badge view
 * exists only after the first non-null badge.
 */
package com.yandex.go.mainscreen.superapp.shortcuts.navigation.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.Button

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import ru.yandex.taxi.R
import ru.yandex.taxi.design.BadgeView
import ru.yandex.taxi.widget.RobotoTextView
import ru.yandex.taxi.widget.RoundedCornersImageView
import ru.yandex.taxi.widget.ShimmeringBar

import unnamed.BadgeModel
import unnamed.DefaultImageLoader
import unnamed.Dimensions
import unnamed.IdleTouchListener
import unnamed.ImageLoadListener
import unnamed.ImageLoader
import unnamed.ImagePaddingPreDrawListener
import unnamed.ImageRequest
import unnamed.LayoutConstraints
import unnamed.NavShortcutModel
import unnamed.PressTouchListener
import unnamed.ShortcutItemView
import unnamed.ShortcutPreDrawListener
import unnamed.ViewBindingHolder
import unnamed.ViewBindingUtils as ViewFinder

public class SuperAppMainScreenNavShortcutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ShortcutItemView {
    /**
     * Holds the root and the four child views found in init; bind, clearImage, setOnClickListener
     * and getBackgroundView all reach their views through it.
     */
    private val binding: ViewBindingHolder
    /**
     * The image load started by the latest bind; it is null when that bind had no URL, and again
     * after detaching.
     */
    private var activeRequest: ImageRequest? = null
    private val stub: ViewStub
    /**
     * Stays uninitialized until setBadge receives a non-null badge, so isInitialized tells whether
     * the stub was ever inflated.
     */
    private val badgeLazy: Lazy<BadgeView>
    /**
     * Amount of spacing applied on each side of the image whose flag is set in the model's
     * imagePaddings.
     */
    private val spacing: Float
    /**
     * Duration in milliseconds of the press scale animation, read from an integer resource.
     */
    private val animationDuration: Long

    init {
        // The layout must be inflated into this view first, because the lookups below search its
        // children.
        LayoutInflater.from(context).inflate(R.layout.super_app_main_screen_nav_shortcut, this)
        // Each required child is looked up by its ID; if the layout lacks any of them,
        // construction fails with a NullPointerException that names the missing resource.
        val bar = ViewFinder.findChildViewById(this, R.id.nav_shortcut_background) as ShimmeringBar?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.nav_shortcut_background)))
        val viewStub = ViewFinder.findChildViewById(this, R.id.nav_shortcut_badge_stub) as ViewStub?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.nav_shortcut_badge_stub)))
        val imageView = ViewFinder.findChildViewById(this, R.id.nav_shortcut_image) as RoundedCornersImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.nav_shortcut_image)))
        val titleView = ViewFinder.findChildViewById(this, R.id.nav_shortcut_title) as RobotoTextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.nav_shortcut_title)))
        binding = ViewBindingHolder(this, bar, viewStub, imageView, titleView, 3)
        stub = viewStub
        // The badge is inflated from the stub only when it is first needed.
        badgeLazy = lazy { stub.inflate() as BadgeView }
        spacing = resources.getDimension(R.dimen.nav_shortcut_image_spacing)
        animationDuration = resources.getInteger(R.integer.nav_shortcut_press_duration).toLong()
    }

    public companion object {
        /**
         * Static so Java callers can reach it; it clears only the drawable and leaves
         * activeRequest as it is.
         */
        @JvmStatic
        public fun clearImage(shortCutView: SuperAppMainScreenNavShortcutView) {
            (shortCutView.binding.image as RoundedCornersImageView).setImageDrawable(null)
        }
    }

    private fun setBadge(badgeModel: BadgeModel?) {
        // A null badge only hides a badge that was already inflated, so a shortcut that never had
        // a badge never inflates the stub.
        if (badgeModel == null) {
            if (this.badgeLazy.isInitialized()) {
                this.badgeLazy.value.setVisible(false)
            }
        } else {
            val badge: BadgeView = this.badgeLazy.value
            badge.setVisible(true)
            val text = badgeModel.text
            badge.setText(text)
            // One-character text gets no horizontal margin and longer text gets 6dp in pixels: "7"
            // gets 0, "12" gets the margin.
            badge.setTextHorizontalMargin(if (text.length > 1) Dimensions.dpToPxInt(6f, context) else 0)
            val color: Int = badgeModel.color
            badge.setTintColor(color)
            // Spot shadow colors exist only from API 28; the accent tint switches to its own
            // shadow color, and any other tint casts a shadow in that same color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                badge.setOutlineSpotShadowColor(
                    if (color == ContextCompat.getColor(context, R.color.nav_shortcut_badge_accent)) {
                        ContextCompat.getColor(context, R.color.nav_shortcut_badge_accent_shadow)
                    } else {
                        color
                    },
                )
            }
        }
    }

    private fun setupAccessibility(model: NavShortcutModel) {
        val badge = model.badge
        // With the title Rides and the badge text 3, the description reads "Rides, 3"; without a
        // badge it is the title alone, and trailText is never included.
        val suffix = if (badge == null) "" else ", " + badge.text
        setContentDescription("${model.title}$suffix")
    }

    /**
     * Shrinks the view by 4dp in each dimension whatever its size: a 100px-wide view at density 2
     * loses 8px, so scaleX becomes 92/100 = 0.92.
     */
    public fun animateScale(view: View) {
        view.animate()
            .scaleX((view.width - Dimensions.dpToPx(view.context, 4)) / view.width)
            .scaleY((view.height - Dimensions.dpToPx(view.context, 4)) / view.height)
            .setDuration(this.animationDuration)
            .start()
    }

    public fun bind(model: NavShortcutModel, imageRequester: ImageLoader) {
        // The displayed title is the model title, one space, then trailText.
        val text = SpannableStringBuilder(model.title).append(" ").append(model.trailText)
        val binding = this.binding
        (binding.title as RobotoTextView).setText(text)
        val titleView = binding.title as RobotoTextView
        val viewTreeObserver = titleView.viewTreeObserver
        // A new pre-draw listener bound to this model is added on every bind.
        viewTreeObserver.addOnPreDrawListener(ShortcutPreDrawListener(viewTreeObserver, titleView, this, model, 0))
        // The earlier load is cancelled first so it does not keep running for a model this view no
        // longer shows.
        this.activeRequest?.cancel()
        val imageView = binding.image as RoundedCornersImageView
        val imageUrl = model.imageUrl
        if (!imageUrl.isNullOrBlank()) {
            // Only DefaultImageLoader is accepted; any other ImageLoader makes this cast throw
            // ClassCastException.
            val requestBuilder = (imageRequester as DefaultImageLoader).forView(imageView)
            requestBuilder.setListener(ImageLoadListener(16, this))
            this.activeRequest = requestBuilder.load(imageUrl)
        } else {
            this.activeRequest = null
            imageView.setImageDrawable(null)
        }
        setBadge(model.badge)
        // Ties the image to the background bar on every side listed in anchoredSides.
        val newInstance = LayoutConstraints()
        val imagePaddings = model.imagePaddings
        val backgroundBar = binding.background as ShimmeringBar
        for (side in imagePaddings.anchoredSides) {
            newInstance.connect(imageView.id, side, backgroundBar.id, side)
        }
        val id = imageView.id
        // MATCH_CONSTRAINT lets the image stretch between its anchored sides; otherwise it wraps
        // its content.
        val height = if (imagePaddings.matchParentHeight) ConstraintSet.MATCH_CONSTRAINT else ConstraintSet.WRAP_CONTENT
        newInstance.getConstraint(id).layout.height = height
        val id2 = imageView.id
        val width = if (imagePaddings.matchParentWidth) ConstraintSet.MATCH_CONSTRAINT else ConstraintSet.WRAP_CONTENT
        newInstance.getConstraint(id2).layout.width = width
        // This set started empty, so it carries only the image's connections and size.
        newInstance.applyTo(this)
        // Each side gets either spacing or nothing.
        val bottomSpacing = if (imagePaddings.bottomPadding) spacing else 0f
        val topSpacing = if (imagePaddings.topPadding) spacing else 0f
        val startSpacing = if (imagePaddings.startPadding) spacing else 0f
        val endSpacing = if (imagePaddings.endPadding) spacing else 0f
        imageView.setAdjustViewBounds(imagePaddings.forceAdjustBounds)
        val imageViewTreeObserver = imageView.viewTreeObserver
        imageViewTreeObserver.addOnPreDrawListener(
            ImagePaddingPreDrawListener(imageViewTreeObserver, imageView, this, bottomSpacing, topSpacing, startSpacing, endSpacing),
        )
        val newInstance2 = LayoutConstraints()
        // Unlike the first set, this one is cloned from the current layout before only the title's
        // constrainedWidth is changed.
        newInstance2.clone(this)
        newInstance2.getConstraint(titleView.id).layout.constrainedWidth = model.action.constrainTitleWidth
        newInstance2.applyTo(this)
        val shimmering = model.shimmering
        backgroundBar.setShimmering(shimmering)
        backgroundBar.background.setTint(model.backgroundTint)
        val drawable = AppCompatResources.getDrawable(context, R.drawable.nav_shortcut_foreground)
        // The foreground drawable is removed while the bar shimmers.
        backgroundBar.setForeground(if (!shimmering) drawable else null)
        binding.getRoot().setAlpha(model.alpha)
        this.setupAccessibility(model)
    }

    override fun getAccessibilityClassName(): CharSequence {
        // Makes accessibility services announce the shortcut as a button.
        return Button::class.java.name
    }

    public fun getBackgroundView(): View {
        // Returns the same bar that receives clicks and touches.
        return this.binding.background as ShimmeringBar
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the load started by the last bind so it does not outlive attachment; the next
        // bind starts a new one.
        val activeRequest = this.activeRequest
        if (activeRequest != null) {
            activeRequest.cancel()
        }
        this.activeRequest = null
    }

    @SuppressLint(value = arrayOf("ClickableViewAccessibility"))
    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Clicks go to the background bar, not to this view, and the touch listener follows the
        // click listener: null installs IdleTouchListener, and non-null installs
        // PressTouchListener tied to this view.
        val binding = this.binding
        (binding.background as ShimmeringBar).setOnClickListener(listener)
        val touchListener: View.OnTouchListener
        val view = binding.background as ShimmeringBar
        if (listener == null) {
            touchListener = IdleTouchListener(0)
        } else {
            touchListener = PressTouchListener(2, this)
        }
        view.setOnTouchListener(touchListener)
    }

    public fun setLayoutSize(width: Int, height: Int) {
        val layoutParams = getLayoutParams()
        // Layout params exist only after this view has been given some, for example by being added
        // to a parent; before that, the call throws NullPointerException.
        if (layoutParams != null) {
            layoutParams.width = width
            layoutParams.height = height
            setLayoutParams(layoutParams)
        } else {
            throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        }
    }
}
