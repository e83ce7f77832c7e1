package mimo.resource;

/**
 * Basic operations of a resource cache, implemented by {@link ResourceDiskCache}.
 */
public interface ResourceCache {

    /**
     * Return the resource path for edit(or write).
     * <p>
     * <pre>
     * If the editing is finished, the caller should call {@link #commit(String, boolean)} in order to make
     * the item available to read. The caller can read it with {@link #getReadPath(String)} afterwards.
     * </pre>
     *
     * @param url the url of the remote resource
     * @return edit path for given url, or null if the item cannot be edited or is already being edited.
     */
    String getEditPath(String url);

    /**
     * Return the path for read according to given url.
     * If the item exists, the item can be read by using the path returned by this function.
     * In contrast, null is returned if the item does not exists or is being edited.
     *
     * @param url the url of the remote resource
     * @return read path for given url, or null if the item does not exists or is being edited.
     */
    String getReadPath(String url);

    /**
     * Commit the content into the local repository.
     *
     * @param url     the url of the remote resource
     * @param success the flag indicates the editing operation is successful or not
     * @return true if it is committed successfully, false otherwise
     */
    boolean commit(String url, boolean success);

}
