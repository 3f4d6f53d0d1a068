/*
 * A screen view that inflates its layout, keeps references to its children and forwards view calls
 * such as expand, mode, source address and dismiss to a WhereToPresenter once one is assigned. The
 * listener and the router reach the presenter through proxy holders, so a stable proxy exists from
 * construction and its delegate can be swapped later. On attach to the window it subscribes its
 * observer to the callback holder, and on detach it releases both that holder and the presenter's
 * subscriptions. The constructor also schedules a guarded task on the content view that calls into
 * the listener proxy.
 */
package ru.yandex.uber.preorder.source.whereto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

import ru.yandex.taxi.R;
import ru.yandex.taxi.design.ListItemComponent;

import unnamed.ActionCallback;
import unnamed.Address;
import unnamed.AddressFormatter;
import unnamed.Attachable;
import unnamed.CallbackHolder;
import unnamed.ListenerAction;
import unnamed.LocationPreviewView;
import unnamed.MapTouchListener;
import unnamed.ModePresenter;
import unnamed.Proxies;
import unnamed.ProxyHolder;
import unnamed.ScreenAction;
import unnamed.ScreenGuard;
import unnamed.ScreenMode;
import unnamed.ScreenObserver;
import unnamed.ScreenViewGuard;
import unnamed.ViewTask;
import unnamed.ViewTasks;
import unnamed.WhereToListener;
import unnamed.WhereToPresenter;
import unnamed.WhereToRouter;
import unnamed.WhereToScreenView;

public class WhereToMainScreen extends FrameLayout implements LocationPreviewView, WhereToScreenView<WhereToListener> {

    /**
     * Serves both as the state given to the screen guards and as the zero height reported when the
     * bottom view is gone.
     */
    public static final int DEFAULT_STATE = 0;

    public final View logoView;
    public final ListItemComponent listItem;
    public final View content;
    public final WhereToView whereToView;

    public CallbackHolder callbackHolder;
    public WhereToPresenter presenter;
    /**
     * onAttachedToWindow subscribes the observer only while this is true.
     */
    public boolean attached;

    public final ScreenObserver viewObserver;
    public final ProxyHolder routerHolder;

    public WhereToMainScreen(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        inflateLayout(R.layout.where_to_main_screen);
        logoView = findChild(R.id.where_to_logo);
        listItem = (ListItemComponent) findChild(R.id.where_to_list_item);
        whereToView = (WhereToView) findChild(R.id.where_to_view);
        content = findChild(R.id.where_to_content);
        // Created before the task below is wired, so the proxy exists now and forwards to whatever
        // listener setListener installs later.
        routerHolder = Proxies.holderFor(WhereToListener.class);
        viewObserver = new ScreenObserver(this);

        listItem.setBackgroundResource(R.drawable.where_to_list_item_background);

        // Half the screen width minus both margins and both paddings. For example, 1080 px wide
        // with a 16 px margin and 8 px padding gives 540 - (32 + 16) = 492.
        int width = getResources().getDisplayMetrics().widthPixels / 2
                - (dimenPx(R.dimen.where_to_content_margin) * 2
                + dimenPx(R.dimen.where_to_content_padding) * 2);

        content.setMinimumWidth(width);
        content.setTag(R.id.view_task_pending, false);
        WhereToListener listenerProxy = (WhereToListener) routerHolder.proxy;
        Objects.requireNonNull(listenerProxy);
        ListenerAction listenerAction = new ListenerAction(26, listenerProxy);
        ScreenAction screenAction = new ScreenAction(this, 2, listenerAction);
        content.setTag(R.id.view_task_pending, false);
        // Runs a ViewTask proxy that fires the listener action through the screen action. The
        // proxy is guarded by a ScreenViewGuard built with DEFAULT_STATE and the content view.
        ViewTasks.schedule(content,
                (Runnable) Proxies.wrap(ViewTask.class,
                        screenAction,
                        new ScreenViewGuard(this, DEFAULT_STATE, content)));
    }

    @Override
    public final void setExpanded(final boolean expanded) {
        // Reads the presenter once, so the null check and the call use the same reference. Without
        // a presenter the call is dropped.
        final WhereToPresenter currentPresenter = presenter;
        if (currentPresenter == null) {
            return;
        }
        currentPresenter.onExpandedChanged(expanded);
    }

    @Override
    public void setListener(final WhereToListener listener) {
        // The screen's own holder and the presenter's listener proxy get the same delegate. The
        // presenter must already be set here.
        routerHolder.setDelegate(listener);
        presenter.listenerProxy.setDelegate(listener);
    }

    public final void subscribe() {
        // Does nothing when no callback holder has been assigned.
        final Attachable holder = callbackHolder;
        if (holder != null) {
            holder.attach(viewObserver);
            return;
        }
    }

    @Override
    public final void enableControls() {
        logoView.setEnabled(true);
        whereToView.setEnabled(true);
    }

    @Override
    public final void resetAlpha() {
        logoView.setAlpha(1.0f);
    }

    @Override
    public final void dismiss() {
        final WhereToPresenter currentPresenter = presenter;
        if (currentPresenter != null) {
            currentPresenter.close();
        }
    }

    @Override
    public final void disableControls() {
        logoView.setEnabled(false);
        whereToView.setEnabled(false);
    }

    @Override
    public int getBottomContentHeight() {
        final int result;
        // A gone view takes no space, so it counts as 0. Otherwise the laid-out height is used,
        // which is 0 before the first layout.
        if (whereToView.getVisibility() == View.GONE) {
            result = DEFAULT_STATE;
        } else {
            result = whereToView.getHeight();
            final WhereToPresenter currentPresenter = presenter;
            if (currentPresenter != null) {
                currentPresenter.getClass();
            }
        }
        return result;
    }

    public View getLogoDependent() {
        // Returns the same child as logoView, looked up again by id.
        return findChild(R.id.where_to_logo);
    }

    @Override
    public int getTopContentHeight() {
        // The logo's bottom edge in this layout's coordinates, so any space above the logo is
        // included.
        return logoView.getBottom();
    }

    @Override
    public final void onEmptyEvent() {
    }

    @Override
    public final void onActionTriggered() {
        final CallbackHolder holder = callbackHolder;
        if (holder != null) {
            // Every kind, 0 or any other, invokes the target as an ActionCallback. A target of any
            // other type throws ClassCastException.
            switch (holder.kind) {
                default:
                    ((ActionCallback) holder.target).invoke();
                    break;
                case 0:
                    ((ActionCallback) holder.target).invoke();
                    break;
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (attached) {
            subscribe();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unlike the attach path, this step does not check for null: callbackHolder and presenter
        // must both be set before the view leaves the window.
        callbackHolder.detach();
        presenter.subscriptions.unsubscribe();
    }

    @SuppressLint({ "ClickableViewAccessibility" })
    @Override
    public void setMapTouchListener(final MapTouchListener listener) {
        // The same listener goes on all three children, so a touch on any of them reaches the map
        // handler.
        logoView.setOnTouchListener(listener);
        listItem.setOnTouchListener(listener);
        content.setOnTouchListener(listener);
    }

    @Override
    public void setMode(final ScreenMode mode) {
        final ModePresenter currentPresenter = presenter;
        if (currentPresenter != null) {
            currentPresenter.mode = mode;
        }
    }

    @Override
    public void setScreenEnabled(final boolean shown) {
    }

    @Override
    public void setSourceAddress(final Address locationAddress) {
        final WhereToPresenter currentPresenter = presenter;
        if (currentPresenter == null) {
            return;
        }
        // A null address is passed on as null instead of being formatted.
        currentPresenter.showSourceAddress((locationAddress == null) ? null : AddressFormatter.format(locationAddress));
    }

    public void setWhereToRouter(final WhereToRouter whereToRouter) {
        // A null router clears the presenter's delegate. The presenter must still be non-null on
        // this path.
        if (whereToRouter == null) {
            ((ProxyHolder) presenter.routerProxy.holder).setDelegate(null);
        } else {
            final WhereToPresenter currentPresenter = presenter;
            // Wrapping the router in a ScreenGuard with DEFAULT_STATE sends every router call
            // through the guard before it reaches the real router.
            final WhereToRouter wrappedRouter = (WhereToRouter) Proxies.wrap(WhereToRouter.class,
                    whereToRouter,
                    new ScreenGuard(this, DEFAULT_STATE));
            ((ProxyHolder) currentPresenter.routerProxy.holder).setDelegate(wrappedRouter);
        }
    }
}
