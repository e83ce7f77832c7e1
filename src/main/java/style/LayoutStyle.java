/*
 * Integer codes for the two shelf layouts. Callers pass the int values themselves, and the private
 * constructor blocks instances.
 */
package style;

/**
 * The shelf's book layout, as BookCaseMultipleAdapter.setStyle and UserSession.setBookListStyle take
 * it: LIST shows two columns of books with their details, GRID three columns of covers.
 */
public final class LayoutStyle {

    public static final int LIST = 1;
    public static final int GRID = 2;

    private LayoutStyle() {
    }
}
