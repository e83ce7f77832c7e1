/*
 * Each call returns a new LandingPageUrlOpener as the LandingPageOpener implementation.
 */
package app.landingpage;

public class LandingPageOpenerFactory {

    public static LandingPageOpener create() {
        LandingPageOpener landingPageOpener;

        landingPageOpener = new LandingPageUrlOpener();
        return landingPageOpener;
    }
}
