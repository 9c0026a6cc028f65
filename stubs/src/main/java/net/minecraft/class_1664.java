// Stand-in for Minecraft 1.6.4's I18n: translations from every assets/*/lang/en_US.lang this
// stand-in is told of; an unknown key translates to itself.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class class_1664 {
    private static final Properties LANG = new Properties();

    static {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/soulwarp/lang/en_US.lang")) {
            if (in != null) LANG.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean has(String key) {
        return LANG.containsKey(key);
    }

    public static String method_5933(String key) {
        return LANG.getProperty(key, key);
    }

    public static String method_5934(String key, Object... args) {
        return String.format(method_5933(key), args);
    }
}
