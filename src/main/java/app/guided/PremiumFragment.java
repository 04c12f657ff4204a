package app.guided;

import app.backup.BillingResponseException;
import app.backup.PurchaseListener;
import app.backup.PurchaseManager;
import app.core.util.AppHelper;
import app.home.ToastHelper;
import app.preferences.ui.PreferenceGuidedFragment;

import G7.o_2;

import P7.A_2;
import P7.J_2;

import U7.n_2;

import android.app.Activity;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.leanback.widget.B_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.android.gms.internal.play_billing.i1_2;
import com.zaldatra.projengmenu.PTApplication;
import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.utils.PTUtils;

import h.l_2;

import i0.p_2;

import j$.lang.Iterable$_EL;

import java.util.ArrayList;

import app.fragment.Y_2;

import s4.I_2;
import s4.e0_2;

import strings.StringUtils;

import text.Interpolator2;

/**
 * Guided step that shows premium status and starts the purchase flow. It receives PurchaseManager
 * callbacks only between O and P.
 */
public final class PremiumFragment extends PreferenceGuidedFragment implements PurchaseListener {
    public LottieAnimationView animationView;

    public PremiumFragment() {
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
        BaseBundle bundle = this.H_3;
        // The optional "desc" argument plus a newline prefixes the body text in the two test-build
        // branches only.
        String description = StringUtils.concat(bundle == null ? null : bundle.getString("desc"), "\n");
        String str;
        // There are three outcomes: no test build shows the no-build text; loaded product details
        // show the price; otherwise an unavailable message appears. The last two each log an
        // analytics event on every call.
        if (!application.isTestBuild()) {
            str = t(R.string.guided_step_premium_no_build);
        } else if (application.isTestBuild() && PurchaseManager.listener != null) {
            y2.f_2 productDetails = PurchaseManager.listener;
            y2.e_2 offer = productDetails == null ? null : productDetails.a();
            String price;
            // Uses the default price text when there is no offer or the offer has no price.
            if (offer == null || (price = offer.a) == null) {
                price = t(R.string.guided_step_premium_default_price);
            }
            str = StringUtils.concat(Interpolator2.concat(description, u(R.string.guided_step_premium_unlocked_text, price), "\n"), t(R.string.guided_step_premium_description));
            PTUtils.instance.getClass();
            PTUtils.logAnalyticsEvent("premiumAvailable", "billing", null);
        } else {
            str = StringUtils.concat(Interpolator2.concat(description, t(R.string.guided_step_premium_unknown), " 😕\n"), t(R.string.guided_step_premium_please_try_again_later));
            PTUtils.instance.getClass();
            PTUtils.logAnalyticsEvent("premiumUnavailable", "billing", null);
        }
        return str;
    }

    @Override
    public final String getTitleText() {
        String str;
        // While premium is still needed, the title comes from the "title" argument, or "" if it is
        // absent.
        if (StringUtils.needsPremium(PTApplication.appHelper)) {
            BaseBundle bundle = this.H_3;
            if (bundle == null) {
                str = null;
            } else {
                str = bundle.getString("title");
            }
            return str == null ? "" : str;
        }
        return StringUtils.join("🎉 ", t(R.string.guided_step_premium_title));
    }

    @Override
    public final void onGuidanceViewCreated(View view) {
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.icon_frame);
        if (frameLayout != null) {
            // The view is created GONE (8) and fills the icon frame (-1 is MATCH_PARENT). It
            // becomes visible only in M once premium is no longer needed.
            LottieAnimationView lottieAnimationView = new LottieAnimationView(view.getContext());
            lottieAnimationView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            lottieAnimationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            lottieAnimationView.setSpeed(1.0f);
            lottieAnimationView.setRepeatCount(0);
            lottieAnimationView.setVisibility(8);
            lottieAnimationView.setAnimation(R.raw.premium_bad);
            frameLayout.addView(lottieAnimationView);
            this.animationView = lottieAnimationView;
        }
    }

    @Override
    public final void M() {
        super.M();
        // Once premium is no longer needed, the animation is shown and played. Otherwise purchases
        // are queried again so the status can refresh.
        if (!StringUtils.needsPremium(PTApplication.appHelper)) {
            LottieAnimationView lottieAnimationView = this.animationView;
            if (lottieAnimationView == null) {
                return;
            }
            lottieAnimationView.setVisibility(0);
            W7.e_2 dispatcher = J_2.a;
            A_2.G(A_2.c(n_2.a), null, new PlayAnimationJob(lottieAnimationView, null), 3);
            return;
        }
        PurchaseManager purchaseManager = PurchaseManager.INSTANCE;
        PurchaseManager.queryPurchases();
    }

    @Override
    public final void O() {
        g0 = true;
        PurchaseManager purchaseManager = PurchaseManager.INSTANCE;
        PurchaseManager.listeners.add(this);
    }

    @Override
    public final void P() {
        PurchaseManager.listeners.remove(this);
        g0 = true;
    }

    @Override
    public final void onPurchasesChanged(ArrayList arrayList) {
    }

    @Override
    public final void addActions(ArrayList arrayList) {
        PTApplication.appHelper.getClass();
        PTApplication application = AppHelper.getInstance();
        // The purchase action (id 1) appears only when product details are loaded. The later
        // action (id 2) is always present.
        if (application.isTestBuild() && application.isTestBuild() && PurchaseManager.listener != null) {
            arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(1L, R.string.guided_step_premium_purchase_action, null, false)));
        }
        arrayList.add(PreferenceGuidedFragment.buildAction(createActionWithText(2L, R.string.guided_step_premium_later_action, null, false)));
    }

    @Override
    public final void m0(B_2 action) {
        // Id 2 pops the back stack when it has entries, and otherwise finishes the activity.
        if (action.a == 2) {
            if (z() && r().P() > 0) {
                r().f0();
                return;
            } else {
                Activity activity = n();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
        if (action.a == 1) {
            l_2 activity = n();
            if (activity == null) {
                return;
            }
            PurchaseManager purchaseManager = PurchaseManager.INSTANCE;
            y2.f_2 productDetails = PurchaseManager.listener;
            // Without loaded product details the purchase press does nothing.
            if (productDetails == null) {
                return;
            }
            // builds the billing flow parameters for the single premium product
            Y1.f_2 paramsBuilder = new Y1.f_2(22, false);
            paramsBuilder.D = productDetails;
            // The offer token is copied only when an offer exists and its token is non-null.
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                String offerToken = productDetails.a().b;
                if (offerToken != null) {
                    paramsBuilder.E = offerToken;
                }
            }
            // Throws if the details are missing, or if the details' h field is set and no offer
            // token was copied.
            i1_2.E("ProductDetails is required for constructing ProductDetailsParams.", (y2.f_2) paramsBuilder.D);
            if (((y2.f_2) paramsBuilder.D).h != null) {
                i1_2.E("offerToken is required for constructing ProductDetailsParams for subscriptions.", (String) paramsBuilder.E);
            }
            e0_2 productParams = I_2.A(new y2.c_2(paramsBuilder));
            ArrayList paramsList = new ArrayList<>(productParams);
            boolean isEmpty = paramsList.isEmpty();
            if (isEmpty) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            Iterable$_EL.forEach(paramsList, new y2.n_2());
            com.bumptech.glide.j_2 flowParams = new com.bumptech.glide.j_2();
            flowParams.a = (isEmpty || ((y2.c_2) paramsList.get(0)).a.d().isEmpty()) ? false : true;
            boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
            boolean isEmpty2 = TextUtils.isEmpty(null);
            if (hasOldPurchase && !isEmpty2) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            flowParams.b = new i0.b_2(8);
            flowParams.d = new ArrayList<>();
            flowParams.c = C_2.u(paramsList);
            try {
                // A non-zero result code is passed to onPurchasesUpdated with no purchases. A
                // thrown exception only shows a toast with "UNKNOWN".
                y2.d_2 result = PurchaseManager.getBillingClient().c(activity, flowParams);
                if (result.a != 0) {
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
        // Nothing happens without an activity or when z() is false.
        l_2 activity = n();
        if (activity == null) {
            return;
        }
        if (!z()) {
            return;
        }
        // Replaces the content container under the "leanBackGuidedStepSupportFragment" tag. If
        // that fails, the back stack is popped instead, and any further error is ignored.
        if (purchased) {
            Y_2 fragmentManager = r();
            try {
                n0.a_2 transaction = new n0.a_2(fragmentManager);
                transaction.k(android.R.id.content, p_2.h(this), "leanBackGuidedStepSupportFragment");
                transaction.g(true, true);
            } catch (Exception e) {
                try {
                    fragmentManager.f0();
                } catch (Exception e2) {}
            }
            return;
        }
        // Unavailable billing gets its own dialog and takes priority over the response code.
        if (PurchaseManager.billingUnavailable) {
            PTUtils ps = PTUtils.instance;
            String message = Interpolator2.concat(t(R.string.guided_step_premium_no_build), " ", t(R.string.guided_step_premium_retry_text));
            DialogDismissListener dialogDismissListener = new DialogDismissListener(0);
            ps.getClass();
            PTUtils.showAlertDialog(activity, message, dialogDismissListener);
            return;
        }
        // Codes of 1 or less show nothing. For higher codes, the DEVELOPER_ERROR check can also
        // suppress the dialog.
        if (PurchaseManager.lastResponseCode > 1) {
            String responseName = BillingResponseException.describe(new BillingResponseException(PurchaseManager.lastResponseCode).code);
            if (o_2.t0(responseName, "DEVELOPER_ERROR", false)) {
                return;
            }
            PTUtils ps2 = PTUtils.instance;
            String message = u(R.string.guided_step_premium_unknown_error, responseName);
            DialogDismissListener dialogDismissListener2 = new DialogDismissListener(1);
            ps2.getClass();
            PTUtils.showAlertDialog(activity, message, dialogDismissListener2);
        }
    }
}
