package callback;

/**
 * Listener slot of the recommend-list item provider (app/adapter/RecommendProvider); the provider
 * calls nothing on it yet.
 */
public interface RecommendCallback {
}
