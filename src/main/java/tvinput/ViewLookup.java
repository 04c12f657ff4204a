package tvinput;

import com.zaldatra.projengmenu.R;
import com.zaldatra.projengmenu.ui.guidedActions.activities.input.InternalTvActivity;

import kotlin.jvm.functions.Function0;

/**
 * The lazy lookups of InternalTvActivity, one per kind: 0 the TvView, 1 the label container,
 * 2 the source label, 3 the source logo (views of the activity_internal_tv layout), and any
 * other kind the activity's TvStateHolder.
 */
public final class ViewLookup implements Function0<Object> {
    public final InternalTvActivity activity;
    public final int kind;

    public ViewLookup(InternalTvActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.findViewById(R.id.tv_view);
            case 1:
                return activity.findViewById(R.id.tv_container);
            case 2:
                return activity.findViewById(R.id.tv_label);
            case 3:
                return activity.findViewById(R.id.tv_logo);
            default:
                return new TvStateHolder(activity);
        }
    }
}
