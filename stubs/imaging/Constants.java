// Stands in for the minified class that app.support.SupportUtils makes around a com.bumptech.glide.j_2
// (imaging.Constants); it holds that object, the only thing its one use shows.
package imaging;

import com.bumptech.glide.j_2;

public class Constants {
    public final j_2 requestManager;

    public Constants(j_2 requestManager) {
        this.requestManager = requestManager;
    }
}
