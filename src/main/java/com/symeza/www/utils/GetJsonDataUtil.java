/*
 * Reads a text asset from the app's assets as UTF-8 into one string.
 */
package com.symeza.www.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class GetJsonDataUtil {

    /**
     * 读取 assets 里的 json 文件(省市区数据), 读不到返回空串
     */
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            // Lines are joined without newlines, harmless for JSON since line breaks are only
            // whitespace there; a read failure mid-file returns the lines read so far.
            for (String line; (line = reader.readLine()) != null; ) sb.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
