/*
 * Collects request parameters in two forms at once: "name=value" strings for a sorted query and a
 * JSON object for a body. Empty values are skipped in both forms.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.syvaren.sdk.client.ConfigHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams {

  //params
  public List<String> params;

  //json params
  public JSONObject json;

  public RequestParams() {
    params = new ArrayList<>();
    json = new JSONObject();
  }

  public RequestParams putString(String name, String value) {
    // putString and putObject write only to the JSON, so their values never appear in buildQuery.
    if (TextUtils.isEmpty(value)) return this;
    try {
      json.put(name, value);
    } catch (JSONException ignore) {
    }
    return this;
  }

  public RequestParams addParam(String name, String value) {
    if (TextUtils.isEmpty(value)) return this;
    params.add(name + "=" + value);
    try {
      json.put(name, value);
    } catch (JSONException ignore) {
    }
    return this;
  }

  public RequestParams putObject(String name, JSONObject json) {
    if (json == null) return this;
    try {
      this.json.put(name, json);
    } catch (JSONException ignore) {
    }
    return this;
  }

  public String toJsonString() {
    try {
      // The device info is added under "i" on each call, replacing any earlier value.
      json.put("i", DeviceInfo.getInstance().getInfo((Context) null));
    } catch (JSONException ignore) {
    }
    return json.toString();
  }

  public String buildQuery() {
    // A random UUID is used as "n" only when the caller did not set one.
    if (!json.has("n")) {
      addParam("n", UUID.randomUUID().toString());
    }
    // buildQuery is not idempotent: each call appends another "tk" and "ts" entry to params, while
    // the JSON keeps only the latest values.
    addParam("tk", ConfigHelper.getInstance().getToken());
    addParam("ts", System.currentTimeMillis() + "");
    // The whole "name=value" strings are sorted. For example, "t=x", "n=a" and "tk=b" join as
    // "n=a&t=x&tk=b".
    Collections.sort(params);
    return TextUtils.join("&", params);
  }

}
