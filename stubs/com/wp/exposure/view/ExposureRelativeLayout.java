// Stand-in for the RecyclerView exposure library (com.wp.exposure, not served here): a RelativeLayout row that carries its data.
package com.wp.exposure.view;

import android.content.Context;
import android.util.AttributeSet;

import com.wp.exposure.IProvideExposureData;

public class ExposureRelativeLayout extends android.widget.RelativeLayout implements IProvideExposureData {

    private Object exposureBindData;

    public ExposureRelativeLayout(Context context) {
        super(context);
    }

    public ExposureRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExposureBindData(Object data) {
        exposureBindData = data;
    }

    @Override
    public Object provideData() {
        return exposureBindData;
    }
}
