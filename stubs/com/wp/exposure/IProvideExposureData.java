// Stand-in for the RecyclerView exposure library (com.wp.exposure, not served here): a row view carrying the data it shows.
package com.wp.exposure;

public interface IProvideExposureData {
    Object provideData();
}
