// Stand-in for AndRatingBar (per.wsj.library), which no registry serves: the star rating bar of the detail screens
// and comment items, as a plain android.widget.RatingBar (layouts use android:numStars, android:rating,
// android:isIndicator; the code calls setRating).
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
