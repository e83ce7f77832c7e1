/*
 * Callback that receives an adapter position whenever its exposure state is reported.
 */
package app.exposure;

public interface ExposureListener {
    void onExposureChanged(boolean exposed, int position);
}
