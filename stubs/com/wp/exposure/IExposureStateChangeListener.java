// Stand-in for the RecyclerView exposure library (com.wp.exposure, not served here): told when a row's data starts or stops being seen.
package com.wp.exposure;

public interface IExposureStateChangeListener<T> {
    void onExposureStateChange(T bindExposureData, int position, boolean inExposure);
}
