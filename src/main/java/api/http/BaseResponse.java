/*
 * Parses the common status, code and message fields of a JSON reply, then hands the whole object
 * to the subclass through parseData. A reply counts as successful only when status is 0.
 */
package api.http;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseResponse {
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_UNKNOWN = -1;
    public static final int CODE_SUCCESS = 0;
    public static final String STATUS_KEY = "status";
    public static final String CODE_KEY = "code";
    public static final String MESSAGE_KEY = "message";

    public int status = STATUS_UNKNOWN;
    public int code = CODE_SUCCESS;
    public String message;

    /**
     * Malformed JSON throws JSONException from here. parseData runs before the subclass's own
     * field initializers, so a subclass field that has an initializer would replace whatever
     * parseData stored in it.
     */
    public BaseResponse(String rawResponse) throws JSONException {
        JSONObject jsonObject = new JSONObject(rawResponse);
        status = jsonObject.optInt(STATUS_KEY, STATUS_UNKNOWN);
        message = jsonObject.optString(MESSAGE_KEY, "");
        code = jsonObject.optInt(CODE_KEY, CODE_SUCCESS);
        parseData(jsonObject);
    }

    public abstract void parseData(JSONObject jsonObject);

    public abstract boolean hasContent();

    public final int getStatus() {
        return status;
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }
}
