/*
 * Holds one process-wide list of search keywords fetched from the server, and finds which of them
 * appear in a given text. fetchKeywords posts BookKeyWordSearchApi. A reply with code 0 and
 * non-null data replaces the list through setKeywords. Until such a reply arrives, getKeywords and
 * matchKeywords return null.
 */
package app.payment;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenvalor.base.http.api.BookKeyWordSearchApi;
import com.zenvalor.lib.http.model.HttpData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

public class SearchKeywordManager {
    public static SearchKeywordManager instance;
    public List<BookKeyWordSearchApi.Data> keywords;

    /**
     * Created lazily on the first call; later calls return the same instance.
     */
    public static SearchKeywordManager getInstance() {
        if (instance == null) {
            synchronized (SearchKeywordManager.class) {
                if (instance == null) {
                    instance = new SearchKeywordManager();
                }
            }
        }
        return instance;
    }

    public List<BookKeyWordSearchApi.Data> getKeywords() {
        return keywords;
    }

    /**
     * Returns null before any successful fetch, and otherwise a new list. target must be non-null.
     * Example: keywords "dragon" and "sword" with target "the dragon king" give [dragon].
     */
    public List<BookKeyWordSearchApi.Data> matchKeywords(String target) {
        if (getKeywords() == null) {
            return null;
        }
        List<BookKeyWordSearchApi.Data> result = new ArrayList<>();
        for (BookKeyWordSearchApi.Data data : getKeywords()) {
            if (target.contains(data.getName())) {
                result.add(data);
            }
        }
        return result;
    }

    public void fetchKeywords() {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(new BookKeyWordSearchApi()).request(new HttpCallback<HttpData<List<BookKeyWordSearchApi.Data>>>() {
            @Override
            public void onSucceed(HttpData<List<BookKeyWordSearchApi.Data>> result) {
                if (result.getCode() != 0 || result.getData() == null) {
                    return;
                }
                setKeywords(result.getData());
            }

            @Override
            public void onEnd(Call call) {
                // Cancels the call once the request ends, whatever the outcome.
                call.cancel();
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * Keeps the same list object once it exists, so a list returned earlier by getKeywords sees
     * the new contents.
     */
    public void setKeywords(List<BookKeyWordSearchApi.Data> keywords) {
        if (this.keywords == null) {
            this.keywords = new ArrayList<>();
        }
        this.keywords.clear();
        this.keywords.addAll(keywords);
    }
}
