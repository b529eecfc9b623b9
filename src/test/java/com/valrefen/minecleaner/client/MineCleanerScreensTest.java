package com.valrefen.minecleaner.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

class MineCleanerScreensTest {

    private final Minecraft mc = Minecraft.getInstance();

    @Test
    void startLoadsTheModAndShowsItsSettings() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Main.main presses Language on the first screen, then stops at the end of input with the
        // picker still open.
        System.setIn(new ByteArrayInputStream("Language\n".getBytes()));
        // The load message is looked for in what is written to standard error.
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
        // press returns true only if a button is labelled exactly "* Deutsch", which is how the
        // picker marks the saved language.
        assertTrue(Main.press(mc.screen, "* Deutsch"));

        // "system" follows the game's language, and en_us stands in for one the mod lacks.
        mc.getLanguageManager().setSelected("it_it");
        Main.press(mc.screen, "Sprache");
        // Systemsprache saves "system", so the game's it_it now decides the texts.
        Main.press(mc.screen, "Systemsprache");
        assertEquals("Impostazioni di MineCleaner", mc.screen.getTitle().getString());
        assertTrue(Main.press(mc.screen, "Fatto"));
        assertSame(modList, mc.screen);
        mc.getLanguageManager().setSelected("xx_xx");
        assertEquals("Done", MineCleanerConfig.text("minecleaner.settings.done").getString());
        // Resets the game language so later tests start from en_us.
        mc.getLanguageManager().setSelected("en_us");
    }

    @Test
    void promptKeepsLongNamesAndHandsOnTrimmedText() {
        List<String> names = new ArrayList<>();
        mc.setScreenAndShow(new PromptScreen("minecleaner.prompt.name", "y".repeat(130), names::add));
        EditBox box = (EditBox) mc.screen.children().get(0);
        assertEquals("y".repeat(128), box.getValue());

        box.setValue("   ");
        assertTrue(mc.screen.keyPressed(new KeyEvent(257, 0, 0)));
        box.setValue("  New World ");
        Main.press(mc.screen, "OK");
        assertEquals(List.of("New World"), names);
        // mc.screen is pressed again, so the prompt stays open after OK; Cancel closes it.
        Main.press(mc.screen, "Cancel");
        assertNull(mc.screen);
    }
}
