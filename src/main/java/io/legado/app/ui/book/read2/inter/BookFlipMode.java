/*
 * Source-only parameter annotation marking an int as a page-flip animation type, one of four
 * constants valued 1 to 4.
 */
package io.legado.app.ui.book.read2.inter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 翻页动画类型
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.PARAMETER)
public @interface BookFlipMode {
    int MODE_NORMAL = 1;
    int MODE_COVER = 2;
    int MODE_CURL = 3;
    /**
     * Vertical scrolling mode.
     */
    int MODE_TOP_BOT = 4;
}
