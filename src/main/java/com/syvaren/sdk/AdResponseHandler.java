/*
 * Turns an ad request's HTTP body into a callback result. It logs the request URL, the params and
 * the body, then reads the "ec" code. On 0 it parses the ad list for onLoaded; otherwise it
 * reports that code and "msg" through onFailed.
 */
package com.syvaren.sdk;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdResponseHandler extends TypeTokenCallback<String> {
    public final RequestInfo requestInfo;
    public final AdLoadCallback callback;

    public AdResponseHandler(RequestInfo requestInfo, AdLoadCallback callback) {
        this.requestInfo = requestInfo;
        this.callback = callback;
    }

    @Override
    public void onSuccess(HttpResponse<String, String> response) {
        String body = response.getBody();
        AdLogger.logWithTag("request.do",
                RequestInfo.getUrl(requestInfo) + "\n" + RequestInfo.getParams(requestInfo), body);

        try {
            JSONObject root = new JSONObject(body);

            // ec为0, 表示正常返回, 可以解析广告内容
            int errCode = Integer.parseInt(root.optString("ec"));
            if (errCode == 0) {
                List<AdData> ads = JsonAdData.parseAds(body);
                this.callback.onLoaded(ads);
            } else {
                String errMsg = root.getString("msg");
                this.callback.onFailed(errCode, errMsg);
            }
        } catch (JSONException | NumberFormatException e) {
            // A missing or non-numeric "ec", a missing "msg" or malformed JSON all land here with
            // code 1007; e.g. {"ec":"x"} fails in parseInt.
            this.callback.onFailed(1007, "解析异常：" + e.getMessage());
        } catch (AdException e2) {
            // AdException keeps its own code, such as 10071 when "ads" is absent.
            this.callback.onFailed(e2.code, "解析异常：" + e2.getMessage());
        }
    }
}
