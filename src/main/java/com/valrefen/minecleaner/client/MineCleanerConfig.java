/*
 * Keeps one settings object, loaded lazily from config/minecleaner.json with Gson and written back
 * by save(), and looks up the mod's texts. text() maps the saved "system" to the game's selected
 * language and reads each language's JSON from resources once, caching it by code. LANG_CODES and
 * LANG_NAMES list four entries each in matching order.
 */
package com.valrefen.minecleaner.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.valrefen.minecleaner.MineCleanerMod;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

/** Saved settings in config/minecleaner.json, the language list and the mod's texts. */
public class MineCleanerConfig {

    public static final String[] LANG_CODES = {"system", "en_us", "de_de", "it_it"};
    public static final String[] LANG_NAMES = {"System", "English", "Deutsch", "Italiano"};

    private static final Gson GSON = new Gson();
    /**
     * Filled on the first lookup of each code; a code with no resource file caches an empty map,
     * so it is not looked up again.
     */
    private static final Map<String, Map<String, String>> TEXTS = new HashMap<>();
    private static MineCleanerConfig instance;

    public String language = "system";

    /** Read on first use; a missing or unreadable file gives the defaults. */
    public static MineCleanerConfig get() {
        if (instance == null) {
            try (Reader r = Files.newBufferedReader(file())) {
                // An empty file makes fromJson return null, which the check below also turns into
                // defaults.
                instance = GSON.fromJson(r, MineCleanerConfig.class);
            } catch (Exception e) {
                // Defaults below.
            }
            if (instance == null) instance = new MineCleanerConfig();
        }
        return instance;
    }

    public void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            // On failure the settings stay only in memory and an error is logged.
            Files.writeString(file, GSON.toJson(this));
        } catch (IOException e) {
            MineCleanerMod.LOGGER.error("Could not save {}", file, e);
        }
    }

    /** The key's text in the saved language, else in en_us, else the key itself. */
    public static Component text(String key) {
        String code = get().language;
        if ("system".equals(code)) code = Minecraft.getInstance().getLanguageManager().getSelected();
        String s = texts(code).get(key);
        // Falls back per key, so a language file lacking just this key still gives the en_us text.
        return Component.literal(s != null ? s : texts("en_us").getOrDefault(key, key));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> texts(String code) {
        return TEXTS.computeIfAbsent(code, c -> {
            try (InputStream in = MineCleanerConfig.class.getResourceAsStream(
                    "/assets/minecleaner/lang/" + c + ".json")) {
                // Gson parses the file into a raw Map whose values text() treats as strings.
                return in == null ? Map.of()
                        : GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
            } catch (IOException e) {
                return Map.of();
            }
        });
    }

    private static Path file() {
        return Minecraft.getInstance().gameDirectory.toPath().resolve("config/minecleaner.json");
    }
}
