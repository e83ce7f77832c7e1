package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in backend's own rules, over plain HTTP: SMS-code login, the bookshelf, paging, paid chapters. */
public class StubServerTest {

    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private JsonObject post(String path, String json, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(StubServer.baseUrl() + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("tokenV2", token);
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private String guestToken() throws Exception {
        return post("v3/userInfo/UserInfoLogin/login", "{\"type\":\"3\",\"androidId\":\"device-1\"}", null)
                .getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void phoneLoginTakesOnlyTheCodeSentAndOnlyOnce() throws Exception {
        assertEquals(0, post("userInfo/ApiSendSms/sendSms", "{\"userMobile\":\"13912345678\",\"codeLength\":4}", null).get("code").getAsInt());
        String code = StubServer.smsCode("13912345678");
        String wrong = code.equals("0000") ? "1111" : "0000";

        JsonObject refused = post("v3/userInfo/UserInfoLogin/login",
                "{\"type\":\"1\",\"userMobile\":\"13912345678\",\"verifyCode\":\"" + wrong + "\"}", null);
        assertEquals(1, refused.get("code").getAsInt());
        assertEquals("验证码错误", refused.get("msg").getAsString());

        String login = "{\"type\":\"1\",\"userMobile\":\"13912345678\",\"verifyCode\":\"" + code + "\"}";
        JsonObject user = post("v3/userInfo/UserInfoLogin/login", login, null).getAsJsonObject("data");
        assertEquals(0, user.getAsJsonObject("userInfoVo").get("isVisitor").getAsInt());
        String token = user.get("token").getAsString();
        assertEquals(user.getAsJsonObject("userInfoVo").get("id"),
                post("userInfo/Verify/verifyLogin", "{\"token\":\"" + token + "\"}", null).getAsJsonObject("data").getAsJsonObject("userInfoVo").get("id"));

        assertEquals(1, post("v3/userInfo/UserInfoLogin/login", login, null).get("code").getAsInt());
    }

    @Test
    public void bookshelfAddAndRemoveChangeTheListOfThatUserOnly() throws Exception {
        String token = guestToken();
        assertEquals(1001, post("user/bookshelf/list", "{}", null).get("code").getAsInt());
        assertEquals(0, post("user/bookshelf/list", "{}", token).getAsJsonArray("data").size());

        post("user/bookshelf/save", "{\"bookId\":\"1003\"}", token);
        post("user/bookshelf/save", "{\"bookId\":\"1005\"}", token);
        JsonObject detail = post("book/bookDetailsInfo/getBookDetailsInfo", "{\"id\":\"1003\"}", token).getAsJsonObject("data");
        assertTrue(detail.get("bookshelfFlag").getAsBoolean());
        assertEquals(2, post("user/bookshelf/list", "{}", token).getAsJsonArray("data").size());

        post("user/bookshelf/delete", "{\"bookId\":\"1003\"}", token);
        JsonElement left = post("user/bookshelf/list", "{}", token).getAsJsonArray("data");
        assertEquals(1, left.getAsJsonArray().size());
        assertEquals(1005, left.getAsJsonArray().get(0).getAsJsonObject().get("bookId").getAsInt());
    }

    @Test
    public void pagesSplitTheWholeListWithoutRepeats() throws Exception {
        Set<Integer> seen = new HashSet<>();
        int[] sizes = new int[3];
        for (int page = 1; page <= 3; page++) {
            JsonObject answer = post("book/category/getCategoryBook", "{\"page\":" + page + ",\"limit\":2}", null);
            assertEquals(5, answer.get("count").getAsInt());
            for (JsonElement b : answer.getAsJsonArray("data")) seen.add(b.getAsJsonObject().get("bookId").getAsInt());
            sizes[page - 1] = answer.getAsJsonArray("data").size();
        }
        assertEquals("2,2,1", sizes[0] + "," + sizes[1] + "," + sizes[2]);
        assertEquals(5, seen.size());
    }

    @Test
    public void paidChapterTextIsWithheld() throws Exception {
        JsonObject free = post("api/book/chapter/bookContent/contentInfo", "{\"bookId\":\"1001\",\"no\":1}", null).getAsJsonObject("data");
        assertFalse(free.get("c").getAsString().isEmpty());
        JsonObject paid = post("api/book/chapter/bookContent/contentInfo", "{\"bookId\":\"1001\",\"chaptersId\":\"100103\"}", null).getAsJsonObject("data");
        assertTrue(paid.get("pay").getAsBoolean());
        assertEquals(0, paid.get("auth").getAsInt());
        assertEquals("", paid.get("c").getAsString());
        assertNotNull(post("api/book/chapter/unlockConfig/v3", "{\"bookId\":\"1001\",\"chapterId\":\"100103\"}", null)
                .getAsJsonObject("data").get("singleUnlockConfig"));
    }
}
