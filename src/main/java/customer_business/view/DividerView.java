package customer_business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DividerView extends View {
    public DividerView(Context context) {
        super(context);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
