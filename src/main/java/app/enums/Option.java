/*
 * Fixed option modes with a numeric code and persistent and dismissable flags; MODES lists them so
 * that index equals code. Only MODE_2 is not persistent, only the deprecated MODE_1 is
 * dismissable, and MODE_0, MODE_3 and MODE_4 carry identical flags.
 */
package app.enums;

public class Option {

    public final int code;
    public final boolean persistent;
    public final boolean dismissable;

    public Option(int code, boolean persistent, boolean dismissable) {
        this.code = code;
        this.persistent = persistent;
        this.dismissable = dismissable;
    }

    public static final Option MODE_0 = new Option(0, true, false);
    @Deprecated
    public static final Option MODE_1 = new Option(1, true, true);
    public static final Option MODE_2 = new Option(2, false, false);
    public static final Option MODE_3 = new Option(3, true, false);
    public static final Option MODE_4 = new Option(4, true, false);

    public static final Option[] MODES = {
            MODE_0,
            MODE_1,
            MODE_2,
            MODE_3,
            MODE_4,
    };
}
