/*
 * Request that sends a thumbs action on a talk item for a user. status is an int that stays 0
 * unless setStatus runs, and all three setters chain.
 */
package io.legado.app.easyhttp.apis;

import com.hjq.http.config.IRequestApi;

public class TopicCommentSaveAPi implements IRequestApi {
    private int userId;
    private int talkId;
    private int status;


    public TopicCommentSaveAPi setStatus(int status) {
        this.status = status;
        return this;
    }

    public TopicCommentSaveAPi setTalkId(int talkId) {
        this.talkId = talkId;
        return this;
    }

    public TopicCommentSaveAPi setUserId(int userId) {
        this.userId = userId;
        return this;
    }


    @Override
    public String getApi() {
        return "talk/thumbs";
    }
}
