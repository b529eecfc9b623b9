package com.valrefen.minecleaner.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

class MineCleanerScreensTest {

    private final Minecraft mc = Minecraft.getInstance();

    @Test
    void startLoadsTheModAndShowsItsSettings() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream("Language\n".getBytes()));
        System.setErr(new PrintStream(log, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("MineCleaner loaded successfully"));
        assertInstanceOf(MineCleanerLanguageScreen.class, mc.screen);
    }

    @Test
    void pickedLanguageIsSavedAndShownBySettings() throws Exception {
        Screen modList = new Screen(Component.literal("Mods")) {};
        mc.setScreenAndShow(new MineCleanerSettingsScreen(modList));
        Main.press(mc.screen, "Language");
        Main.press(mc.screen, "Deutsch");
        assertTrue(Files.readString(Path.of("config/minecleaner.json")).contains("\"de_de\""));
        assertEquals("MineCleaner-Einstellungen", mc.screen.getTitle().getString());
        Main.press(mc.screen, "Sprache");
        assertTrue(Main.press(mc.screen, "* Deutsch"));

        // "system" follows the game's language, and en_us stands in for one the mod lacks.
        mc.getLanguageManager().setSelected("it_it");
        Main.press(mc.screen, "Sprache");
        Main.press(mc.screen, "Systemsprache");
        assertEquals("Impostazioni di MineCleaner", mc.screen.getTitle().getString());
        assertTrue(Main.press(mc.screen, "Fatto"));
        assertSame(modList, mc.screen);
        mc.getLanguageManager().setSelected("xx_xx");
        assertEquals("Done", MineCleanerConfig.text("minecleaner.settings.done").getString());
        mc.getLanguageManager().setSelected("en_us");
    }

}
