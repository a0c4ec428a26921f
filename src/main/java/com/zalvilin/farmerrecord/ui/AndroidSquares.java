/*
 * LinearLayout measured with its width spec passed for the height too, so the layout comes out as
 * a square whose side is set by the width it is offered.
 */
package com.zalvilin.farmerrecord.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AndroidSquares extends LinearLayout {

    public AndroidSquares(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML.
     */
    public AndroidSquares(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the width so the layout stays square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
