/*
 * Guided step that offers the premium purchase and reacts to its outcome. Title, description and
 * actions depend on whether premium is locked, whether the build is a test build and whether
 * PurchaseManager.listener holds product details. The fragment sits in PurchaseManager.listeners
 * between onStart and onStop; while locked, onResume asks for a purchase query.
 * onPremiumStatusChanged replaces the step with a fresh copy once premium is bought, or shows an
 * alert for billing failures.
 */
package app.guided;

import app.backup.BillingResponseException;
import app.backup.PurchaseListener;
import app.backup.PurchaseManager;
import app.core.util.AppHelper;
import app.home.ToastHelper;
import app.preferences.ui.PreferenceGuidedFragment;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScopeKt;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.leanback.widget.GuidedAction;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.utils.PTUtils;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentTransaction;

import app.premium.PremiumState;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;


public final class PremiumFragment extends PreferenceGuidedFragment implements PurchaseListener {
    /**
     * Created in onCustomizeView only when the layout has an icon_frame; it stays null otherwise,
     * and onResume then skips the animation.
     */
    public LottieAnimationView animationView;

    public PremiumFragment() {
        // Title and description resource ids are passed as 0; this class overrides getTitleText
        // and getDescriptionText to build that text.
        super(R.style.GuidedStepTheme_Premium, 0, 0, R.string.guided_step_premium_breadcrumb, R.drawable.ic_ptl_premium);
    }

    @Override
    public final int getAccentColor() {
        PTApplication.appHelper.getClass();
        return AppHelper.getInstance().getColor(R.color.premium_accent);
    }

    @Override
    public final String getDescriptionText() {
        PTApplication.appHelper.getClass();
        PTApplication application = AppHelper.getInstance();
        BaseBundle bundle = getArguments();
        // The "desc" argument leads the two test-build texts; the non-test-build text leaves it
        // out.
        String description = (bundle == null ? null : bundle.getString("desc")) + "\n";
        String str;
        // Three cases: not a test build shows only the no-build message; a test build with product
        // details shows the price offer; a test build without details shows a try-later message.
        // Each test-build case logs an analytics event on every call.
        if (!application.isTestBuild()) {
            str = getString(R.string.guided_step_premium_no_build);
        } else if (application.isTestBuild() && PurchaseManager.listener != null) {
            ProductDetails productDetails = PurchaseManager.listener;
            ProductDetails.OneTimePurchaseOfferDetails offer = productDetails == null ? null : productDetails.getOneTimePurchaseOfferDetails();
            String price;
            // Falls back to the default price string when the product has no one-time offer or no
            // formatted price.
            if (offer == null || (price = offer.getFormattedPrice()) == null) {
                price = getString(R.string.guided_step_premium_default_price);
            }
            str = description + getString(R.string.guided_step_premium_unlocked_text, price) + "\n" + getString(R.string.guided_step_premium_description);
            PTUtils.instance.getClass();
            PTUtils.logAnalyticsEvent("premiumAvailable", "billing", null);
        } else {
            str = description + getString(R.string.guided_step_premium_unknown) + " 😕\n" + getString(R.string.guided_step_premium_please_try_again_later);
            PTUtils.instance.getClass();
            PTUtils.logAnalyticsEvent("premiumUnavailable", "billing", null);
        }
        return str;
    }

    @Override
    public final String getTitleText() {
        String str;
        // While locked, the title is the "title" argument, or an empty string when there are no
        // arguments or no such key; once unlocked, a fixed celebratory title replaces it.
        if (PremiumState.isLocked(PTApplication.appHelper)) {
            BaseBundle bundle = getArguments();
            if (bundle == null) {
                str = null;
            } else {
                str = bundle.getString("title");
            }
            return str == null ? "" : str;
        }
        return "🎉 " + getString(R.string.guided_step_premium_title);
    }

    @Override
    public final void onCustomizeView(View view) {
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.icon_frame);
        if (frameLayout != null) {
            LottieAnimationView lottieAnimationView = new LottieAnimationView(view.getContext());
            // -1 is MATCH_PARENT in both directions, so the animation fills the icon frame.
            lottieAnimationView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            lottieAnimationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            lottieAnimationView.setSpeed(1.0f);
            // Plays once (repeat count 0) and starts GONE (8); onResume makes it visible only
            // after premium is unlocked.
            lottieAnimationView.setRepeatCount(0);
            lottieAnimationView.setVisibility(8);
            lottieAnimationView.setAnimation(R.raw.premium_bad);
            frameLayout.addView(lottieAnimationView);
            this.animationView = lottieAnimationView;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When unlocked, reveals the animation and starts it through PlayAnimationJob on a
        // main-dispatcher scope, because views must be touched on the main thread.
        if (!PremiumState.isLocked(PTApplication.appHelper)) {
            LottieAnimationView lottieAnimationView = this.animationView;
            if (lottieAnimationView == null) {
                return;
            }
            lottieAnimationView.setVisibility(0);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new PlayAnimationJob(lottieAnimationView).run(c));
            return;
        }
        // When locked, asks for a fresh purchase query on each resume; onStart runs before
        // onResume, so this fragment is already among the listeners by then.
        PurchaseManager purchaseManager = PurchaseManager.INSTANCE;
        PurchaseManager.queryPurchases();
    }

    @Override
    public final void onStart() {
        super.onStart();
        PurchaseManager purchaseManager = PurchaseManager.INSTANCE;
        // Paired with the removal in onStop, so PurchaseManager holds this fragment only while it
        // is started.
        PurchaseManager.listeners.add(this);
    }

    @Override
    public final void onStop() {
        PurchaseManager.listeners.remove(this);
        super.onStop();
    }

    @Override
    public final void onPurchasesChanged(ArrayList arrayList) {
    }

    @Override
    public final void onCreateActions(List arrayList, Bundle savedInstanceState) {
        PTApplication.appHelper.getClass();
        PTApplication application = AppHelper.getInstance();
        // The purchase action (id 1) appears only in a test build with product details loaded; the
        // later action (id 2) is always added.
        if (application.isTestBuild() && application.isTestBuild() && PurchaseManager.listener != null) {
            arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(1L, R.string.guided_step_premium_purchase_action, null, false)));
        }
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(2L, R.string.guided_step_premium_later_action, null, false)));
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == 2) {
            // Pops the back stack when it has an entry; with none, e.g. when this step is the
            // first screen, it finishes the activity instead.
            if (isAdded() && getParentFragmentManager().getBackStackEntryCount() > 0) {
                getParentFragmentManager().popBackStack();
                return;
            } else {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
        // A purchase needs both a host activity and loaded product details; without either, the
        // click does nothing.
        if (action.getId() == 1) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            PurchaseManager purchaseManager = PurchaseManager.INSTANCE;
            ProductDetails productDetails = PurchaseManager.listener;
            if (productDetails == null) {
                return;
            }
            // builds the billing flow parameters for the single premium product
            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            // setProductDetails also copies the one-time offer's token when there is one.
            paramsBuilder.setProductDetails(productDetails);
            // build() throws if the details are missing, or if they are a subscription's and no
            // offer token was set.
            List productParams = java.util.Collections.singletonList(paramsBuilder.build());
            ArrayList paramsList = new ArrayList<>(productParams);
            boolean isEmpty = paramsList.isEmpty();
            if (isEmpty) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder();
            boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
            boolean isEmpty2 = TextUtils.isEmpty(null);
            if (hasOldPurchase && !isEmpty2) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            flowParams.setProductDetailsParamsList(paramsList);
            try {
                BillingResult result = PurchaseManager.getBillingClient().launchBillingFlow(activity, flowParams.build());
                // Any response code other than 0 (OK) goes to onPurchasesUpdated with no
                // purchases, so launch failures take the same path as results reported by the
                // billing library.
                if (result.getResponseCode() != 0) {
                    purchaseManager.onPurchasesUpdated(result, null);
                }
            } catch (Exception e) {
                ToastHelper toastHelper = ToastHelper.instance;
                PTApplication.appHelper.getClass();
                String message = AppHelper.getInstance().formatString(R.string.guided_step_premium_unknown_error, "UNKNOWN");
                toastHelper.getClass();
                ToastHelper.show(message, 0);
            }
        }
    }

    @Override
    public final void onPremiumStatusChanged(boolean purchased) {
        // Ignored when the fragment has no activity or is not added, since dialogs and fragment
        // transactions need both.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // A fresh copy reruns title, description and action building, which now take the unlocked
        // branches. commitAllowingStateLoss avoids an exception if state was already saved; if the
        // transaction still fails, the step is popped instead, and a failure there is ignored.
        if (purchased) {
            FragmentManager fragmentManager = getParentFragmentManager();
            try {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(android.R.id.content, copyOf(this), "leanBackGuidedStepSupportFragment");
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                try {
                    fragmentManager.popBackStack();
                } catch (Exception e2) {}
            }
            return;
        }
        // An unavailable billing service takes priority over any response code.
        if (PurchaseManager.billingUnavailable) {
            PTUtils ps = PTUtils.instance;
            String message = getString(R.string.guided_step_premium_no_build) + " " + getString(R.string.guided_step_premium_retry_text);
            DialogDismissListener dialogDismissListener = new DialogDismissListener(0);
            ps.getClass();
            PTUtils.showAlertDialog(activity, message, dialogDismissListener);
            return;
        }
        // Only codes above 1 raise an alert, so 0 (OK), 1 (user canceled) and negative codes such
        // as -1 stay silent.
        if (PurchaseManager.responseCode > 1) {
            String responseName = BillingResponseException.describeResponseCode(new BillingResponseException(PurchaseManager.responseCode).responseCode);
            // A response whose name contains DEVELOPER_ERROR, matched case-sensitively, shows no
            // dialog.
            if (StringsKt.contains(responseName, "DEVELOPER_ERROR", false)) {
                return;
            }
            PTUtils ps2 = PTUtils.instance;
            String message = getString(R.string.guided_step_premium_unknown_error, responseName);
            DialogDismissListener dialogDismissListener2 = new DialogDismissListener(1);
            ps2.getClass();
            PTUtils.showAlertDialog(activity, message, dialogDismissListener2);
        }
    }

    /**
     * A new premium step with this one's arguments, shown in its place once premium is bought.
     */
    public static PremiumFragment copyOf(PremiumFragment fragment) {
        PremiumFragment copy = new PremiumFragment();
        copy.setArguments(fragment.getArguments());
        return copy;
    }
}
