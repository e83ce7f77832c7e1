/*
 * Holds a single shared string constant used as a label.
 */
package app.listener;

public class LabelConstants {

    public final static String GREETING = "哈哈";

}
