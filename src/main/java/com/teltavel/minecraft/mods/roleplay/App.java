/*
 * Starts the app's services when the process is created, in a fixed order: it records the
 * Application, initializes mobile ads and swaps a fresh request configuration into the shared
 * registry, then sets up Firebase analytics, then builds a billing client and tries to bind it to
 * the Play Store billing service, and finally initializes Amplitude with foreground tracking. The
 * static fields hold the Application and the analytics instance once onCreate has assigned them.
 * The billing client is kept in BillingHolder, and its setup result reaches a SetupListener either
 * at once or, after a successful bind, through the service connection.
 */
package com.teltavel.minecraft.mods.roleplay;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import androidx.lifecycle.LifecycleObserver;

import billing.PurchasesListener;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeCallbacks;
import com.amplitude.api.AmplitudeClient;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import billing.BillingHolder;

import d3.Registry;

import h2.BillingClient;
import h2.BillingClientImpl;
import h2.BillingResult;
import h2.BillingResults;
import h2.BillingServiceConnection;
import h2.ReceiverHolder;
import h2.ReceiverManager;

import j4.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import billing.SetupListener;

import app.nav.ApplicationStartListener;

public class App extends Application implements LifecycleObserver {
    /**
     * Assigned as the first step after super.onCreate, before any other setup call, and null until
     * then.
     */
    public static Application application;
    /**
     * Assigned only after FirebaseApp.initializeApp has run, so it stays null until that point of
     * onCreate.
     */
    public static FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        MobileAds.initialize(this, ApplicationStartListener.INSTANCE);
        // A new configuration with an empty list is built on every launch and replaces whatever
        // the registry held.
        RequestConfiguration config = new RequestConfiguration(-1, -1, null, new ArrayList<>());
        Registry registry = Registry.getInstance();
        Objects.requireNonNull(registry);
        // Swap in the default configuration; an active client expects a previous one to exist.
        synchronized (registry.lock) {
            RequestConfiguration previous = registry.config;
            registry.config = config;
            // The new config is already stored before this check, so if it throws a
            // NullPointerException the registry keeps the new value and onCreate fails.
            if (registry.client != null) {
                Objects.requireNonNull(previous);
            }
        }
        FirebaseApp.initializeApp(this);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(this)");
        firebaseAnalytics = instance;
        // The client is published to BillingHolder before it connects; the setup block below reads
        // it back from there rather than using this local.
        BillingClientImpl newClient = new BillingClientImpl(true, this, PurchasesListener.INSTANCE);
        BillingHolder.client = newClient;
        Boolean bool = newClient.isReady();
        // isReady returns a boxed Boolean; a null value throws here instead of failing later on
        // unboxing.
        Intrinsics.checkNotNull(bool);
        // The label lets a successful bind leave the block without calling onSetupFinished, while
        // every other path ends by reporting a result to the listener.
        billing:
        if (!bool.booleanValue()) {
            BillingClient billingClient = BillingHolder.client;
            // If the holder has no client, setup is skipped entirely and no result is reported.
            if (billingClient != null) {
                SetupListener listener = new SetupListener();
                BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
                BillingResult billingResult;
                if (billingClientImpl.isReady()) {
                    Logger.info("BillingClient", "Service connection is valid. No need to re-initialize.");
                    billingResult = BillingResults.alreadyConnected;
                } else if (billingClientImpl.state == 1) {
                    Logger.warn("BillingClient", "Client is already in the process of connecting to billing service.");
                    billingResult = BillingResults.connecting;
                } else if (billingClientImpl.state == 3) {
                    Logger.warn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    billingResult = BillingResults.closed;
                } else {
                    // Marking the client as connecting before binding sends any second setup
                    // attempt into the connecting branch above.
                    billingClientImpl.state = 1;
                    ReceiverHolder receiverHolder = billingClientImpl.receiverHolder;
                    Objects.requireNonNull(receiverHolder);
                    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                    ReceiverManager receiverManager = (ReceiverManager) receiverHolder.receiverManager;
                    Context context = (Context) receiverHolder.context;
                    // The registered flag makes sure the receiver for purchase updates and
                    // alternative billing is registered only once per manager.
                    if (!receiverManager.registered) {
                        context.registerReceiver((ReceiverManager) receiverManager.owner.receiverManager, intentFilter);
                        receiverManager.registered = true;
                    }
                    Logger.info("BillingClient", "Starting in-app billing setup.");
                    // The connection is created with the listener before binding, so the listener
                    // is already in place when the bind result arrives.
                    billingClientImpl.serviceConnection = new BillingServiceConnection(billingClientImpl, listener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    List<ResolveInfo> queryIntentServices = billingClientImpl.context.getPackageManager().queryIntentServices(intent, 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        // Only the first resolved service is considered; a null serviceInfo, a
                        // package other than com.android.vending or a missing class name all fall
                        // through to the unavailable result.
                        ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String str = serviceInfo.packageName;
                            String str2 = serviceInfo.name;
                            if ("com.android.vending".equals(str) && str2 != null) {
                                ComponentName componentName = new ComponentName(str, str2);
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(componentName);
                                intent2.putExtra("playBillingLibraryVersion", billingClientImpl.playLibraryVersion);
                                // Flag 1 is Context.BIND_AUTO_CREATE; a false return means the
                                // system refused the bind.
                                if (billingClientImpl.context.bindService(intent2, billingClientImpl.serviceConnection, 1)) {
                                    Logger.info("BillingClient", "Service was bonded successfully.");
                                    // Once bound, the service connection delivers the setup result.
                                    break billing;
                                } else {
                                    Logger.warn("BillingClient", "Connection to Billing service is blocked.");
                                }
                            } else {
                                Logger.warn("BillingClient", "The device doesn't have valid Play Store.");
                            }
                        }
                    }
                    // Every failed path lands here: the state goes back to 0, which sends a later
                    // attempt through the full setup branch again instead of the connecting
                    // branch.
                    billingClientImpl.state = 0;
                    Logger.info("BillingClient", "Billing service unavailable on device.");
                    billingResult = BillingResults.unavailable;
                }
                // Reached for already-connected, connecting, closed and unavailable results, never
                // after a successful bind.
                listener.onSetupFinished(billingResult);
            }
        }

        AmplitudeClient tracker = Amplitude.getInstance();
        String amplitudeId = getString(R.string.amplitudeId);
        // Initialization runs while holding the tracker's own monitor; the API key comes from the
        // amplitudeId string resource.
        synchronized (tracker) {
            tracker.initialize(this, amplitudeId, null, null, null);
        }
        // The lifecycle callbacks are registered only if foreground tracking is not already on and
        // the tracker reports its context and key as set, so they are not added twice.
        if (!tracker.foregroundTrackingEnabled && tracker.contextAndApiKeySet("enableForegroundTracking()")) {
            registerActivityLifecycleCallbacks(new AmplitudeCallbacks(tracker));
        }
    }
}
