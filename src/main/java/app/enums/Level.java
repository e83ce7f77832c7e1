/*
 * Immutable ranked levels where even ranks are plain, odd ranks are inverted, and rank 10 exists
 * in both forms; LEVELS lists them so that index equals rank up to 10, which next and previous
 * rely on to step within each pair.
 */
package app.enums;

public class Level {

    public final int rank;
    public final boolean inverted;

    public Level(int rank, boolean inverted) {
        this.rank = rank;
        this.inverted = inverted;
    }

    public static final Level LEVEL_0 = new Level(0, false);
    public static final Level LEVEL_1 = new Level(1, true);
    public static final Level LEVEL_2 = new Level(2, false);
    public static final Level LEVEL_3 = new Level(3, true);
    public static final Level LEVEL_4 = new Level(4, false);
    public static final Level LEVEL_5 = new Level(5, true);
    public static final Level LEVEL_6 = new Level(6, false);
    public static final Level LEVEL_7 = new Level(7, true);
    public static final Level LEVEL_8 = new Level(8, false);
    public static final Level LEVEL_9 = new Level(9, true);
    public static final Level LEVEL_10_LOW = new Level(10, false);
    public static final Level LEVEL_10_HIGH = new Level(10, true);

    public static final Level[] LEVELS = {
            LEVEL_0,
            LEVEL_1,
            LEVEL_2,
            LEVEL_3,
            LEVEL_4,
            LEVEL_5,
            LEVEL_6,
            LEVEL_7,
            LEVEL_8,
            LEVEL_9,
            LEVEL_10_LOW,
            LEVEL_10_HIGH,
    };

    // An equal rank counts only for non-inverted levels or LEVEL_9
    public boolean isLowerThan(Level level) {
        // Ties follow this level's flag: LEVEL_10_LOW.isLowerThan(LEVEL_10_HIGH) is true and the
        // reverse is false; LEVEL_9 is matched by reference, so a separately built Level(9, true)
        // does not qualify.
        return this.rank < level.rank || ((!this.inverted || LEVEL_9 == this) && this.rank == level.rank);
    }

    public Level next() {
        // LEVEL_4 gives LEVEL_5, and LEVEL_10_LOW gives LEVEL_10_HIGH at index 11.
        if (!this.inverted) return LEVELS[this.rank + 1];
        return this;
    }

    public Level previous() {
        if (this.inverted) {
            // LEVEL_7 gives LEVEL_6; LEVEL_10_HIGH reads the inverted LEVEL_9, so it falls back to
            // LEVEL_0.
            Level previousLevel = LEVELS[this.rank - 1];
            return !previousLevel.inverted ? previousLevel : LEVEL_0;
        } else {
            return this;
        }
    }

}
