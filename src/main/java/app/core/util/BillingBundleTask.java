/*
 * Runs one billing request as a Callable, with the branch picked by the mode set at construction.
 * Modes 0 and 1 both make sure the host's service is ready, then load a bundle for the request
 * info and bundle. Any other mode, which the three-argument billing constructor sets to 2, queries
 * the connection's service with the app's package name, packageName and productId. There a missing
 * service or a thrown exception becomes an error bundle instead of failing the call. The three
 * Object fields hold different types per mode, so each branch casts them back in the order its
 * constructor stored them.
 */
package app.core.util;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

import billing.BillingConnection;
import billing.BillingOutcome;
import billing.BillingResults;
import billing.ErrorDetails;

public final class BillingBundleTask implements Callable {
    public final int mode;
    /**
     * The first constructor stores request info, bundle and service host here; the billing
     * constructor stores the connection, package name and product id.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public BillingBundleTask(ServiceHost serviceHost, RequestInfo requestInfo, Bundle bundle, int mode) {
        this.mode = mode;
        this.first = requestInfo;
        this.second = bundle;
        this.third = serviceHost;
    }

    public BillingBundleTask(BillingConnection billing, String packageName, String productId) {
        this.mode = 2;
        this.first = billing;
        this.second = packageName;
        this.third = productId;
    }
    @Override
    public final Object call() {
        BaseBundle baseBundle;
        switch (this.mode) {
            case 0: {
                ServiceHost outerClass = (ServiceHost) this.third;
                outerClass.service.ensureReady();
                RequestInfo requestInfo = (RequestInfo) this.first;
                Bundle bundle = (Bundle) this.second;
                return outerClass.service.loadBundle(requestInfo, bundle);
            }
            case 1: {
                ServiceHost outerClass = (ServiceHost) this.third;
                outerClass.service.ensureReady();
                RequestInfo requestInfo = (RequestInfo) this.first;
                Bundle bundle = (Bundle) this.second;
                return outerClass.service.loadBundle(requestInfo, bundle);
            }
            default: {
                BillingConnection billing = (BillingConnection) this.first;
                String packageName = (String) this.second;
                String productId = (String) this.third;

                try {
                    com.google.android.gms.internal.play_billing.d_2 queryClient;
                    // The service reference is read under the connection's lock and copied to a
                    // local, so the query uses one consistent value even if another thread
                    // replaces it.
                    synchronized (billing.lock) {
                        queryClient = billing.service;
                    }
                    // A null service means no connection, and the result is a service-disconnected
                    // bundle built with code 119.
                    if (queryClient == null) {
                        baseBundle = com.google.android.gms.internal.play_billing.q0_2.h(BillingResults.serviceDisconnected, 119);
                    } else {
                        String packageNameToPass = billing.context.getPackageName();
                        baseBundle = ((com.google.android.gms.internal.play_billing.b_2) queryClient).R(packageNameToPass, packageName, productId);
                    }
                } catch (DeadObjectException exception) {
                    BillingOutcome errorResponse = BillingResults.serviceDisconnected;
                    String additionalLogDetails = ErrorDetails.describe(exception);
                    baseBundle = com.google.android.gms.internal.play_billing.q0_2.h(errorResponse, 5);
                    // describe may return null, so the detail string is added only when one
                    // exists.
                    if (additionalLogDetails != null) {
                        baseBundle.putString("ADDITIONAL_LOG_DETAILS", additionalLogDetails);
                    }
                } catch (Exception exception) {
                    BillingOutcome errorResponse = BillingResults.internalError;
                    String additionalLogDetails = ErrorDetails.describe(exception);
                    baseBundle = com.google.android.gms.internal.play_billing.q0_2.h(errorResponse, 5);
                    if (additionalLogDetails != null) {
                        baseBundle.putString("ADDITIONAL_LOG_DETAILS", additionalLogDetails);
                    }
                }
                return baseBundle;
            }
        }
    }

}
