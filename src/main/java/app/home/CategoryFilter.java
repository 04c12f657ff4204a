/*
 * Filter function over CategoryConfig. With showHidden, only hidden categories pass. Without it,
 * system and hidden categories are rejected. In both modes, a category whose id appears in
 * excludedIds is rejected.
 */
package app.home;

import checks.Checks;
import functions.Function1;
import actions.CategoryConfig;

import java.util.ArrayList;

public final class CategoryFilter implements Function1 {
    public final boolean showHidden;
    public final ArrayList excludedIds;

    public CategoryFilter(ArrayList list, boolean z2) {
        this.showHidden = z2;
        this.excludedIds = list;
    }

    @Override
    public final Object invoke(Object obj) {
        CategoryConfig userCat = (CategoryConfig) obj;
        Checks.checkNotNull("userCat", userCat);
        if (this.showHidden) {
            if (!userCat.isHidden()) {
                return Boolean.FALSE;
            }
        } else if (userCat.isSystem() || userCat.isHidden()) {
            return Boolean.FALSE;
        }
        Integer id = userCat.getId();
        // Membership is tested with equals on the boxed Integer id.
        return Boolean.valueOf(!this.excludedIds.contains(id));
    }
}
