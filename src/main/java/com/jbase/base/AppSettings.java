package com.jbase.base;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The app's settings: bus.properties on the class path; a system property of the same name overrides each. */
public final class AppSettings {
    private AppSettings() {
    }

    public static String get(String name) {
        String value = System.getProperty(name);
        if (value != null) return value;
        Properties properties = new Properties();
        try (InputStream in = AppSettings.class.getResourceAsStream("/bus.properties")) {
            if (in != null) properties.load(in);
        } catch (IOException ignored) {
            // no settings file: the setting is empty
        }
        return properties.getProperty(name, "");
    }
}
