/*
 * Reads an asset file fully into memory and decodes it as UTF-8 text.
 */
package com.prirodor.general.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class VTBStringUtils {

    /**
     * The whole text of a file in the app's assets.
     */
    public static String getJson(String fileName, Context context) throws IOException {
        // try-with-resources closes the stream even when opening or reading fails, and the
        // IOException reaches the caller.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream; each pass copies up to 8192 bytes.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decodes only after all bytes are collected, so a multi-byte character split across
            // two reads stays whole.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
