/*
 * Reads the asset file emoji_input as UTF-8 text and returns its lines in order, one list element
 * per line.
 */
package emoji;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class EmojiAssetLoader {

    /**
     * 读取asset下表情列表配置文件中内容并转为list
     */
    public static List<String> readEmojiList(Context context) {

        try {
            List<String> list = new ArrayList<>();
            InputStream inputStream = context.getResources().getAssets().open("emoji_input");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            String line = "";
            // readLine strips line terminators, and an empty file yields an empty list rather than
            // null.
            while ((line = bufferedReader.readLine()) != null) {
                list.add(line);
            }
            return list;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }
}
