/*
 * Declares a final helper class with no members in the curl page delegate package.
 */
package io.legado.app.ui.book.read.page.delegate.curl;

public final class CurlPageDelegateHelper {
}
