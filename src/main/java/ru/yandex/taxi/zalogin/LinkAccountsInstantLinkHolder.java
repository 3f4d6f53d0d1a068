/*
 * Holds the collaborators used to link accounts and ties one subscription's lifetime to an
 * activity's lifecycle. When the lifecycle it observes reports destroy, it stops observing and
 * cancels the subscription.
 */
package ru.yandex.taxi.zalogin;

import android.app.Activity;

import unnamed.CompositeSubscriptionHandle;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LinkAccountsInteractor;
import unnamed.AnalyticsTracker;
import unnamed.AuthRepository;
import unnamed.Navigator;
import unnamed.ResourceProvider;
import unnamed.SubscriptionHandle;

public class LinkAccountsInstantLinkHolder implements DefaultLifecycleObserver {
    public final AnalyticsTracker analyticsTracker;
    public final AuthRepository authRepository;
    public final LinkAccountsInteractor linkAccountsInteractor;
    public final Activity activity;
    public final ResourceProvider resourceProvider;
    public final Navigator navigator;

    /**
     * Starts as a composite handle. It is public and mutable, so whatever handle is stored here
     * when destroy arrives is the one cancelled.
     */
    public SubscriptionHandle subscription = new CompositeSubscriptionHandle();

    public LinkAccountsInstantLinkHolder(LinkAccountsInteractor linkAccountsInteractor,
                                  AuthRepository authRepository,
                                  AnalyticsTracker analyticsTracker,
                                  Navigator navigator,
                                  Activity activity,
                                  ResourceProvider resourceProvider
    ) {
        this.linkAccountsInteractor = linkAccountsInteractor;
        this.authRepository = authRepository;
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
        this.activity = activity;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        ((ComponentActivity)this.activity).getLifecycle().removeObserver(this);
        this.subscription.unsubscribe();
    }
}
