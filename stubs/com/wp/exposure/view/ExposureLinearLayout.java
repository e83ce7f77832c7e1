// Stand-in for the RecyclerView exposure library (com.wp.exposure, not served here): a LinearLayout row that carries its data.
package com.wp.exposure.view;

import android.content.Context;
import android.util.AttributeSet;

import com.wp.exposure.IProvideExposureData;

public class ExposureLinearLayout extends android.widget.LinearLayout implements IProvideExposureData {

    private Object exposureBindData;

    public ExposureLinearLayout(Context context) {
        super(context);
    }

    public ExposureLinearLayout(Context context, AttributeSet attrs) {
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
