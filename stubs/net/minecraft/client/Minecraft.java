// Stand-in for the Minecraft client; it shows the open screen as text on standard output.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.LanguageManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    public final File gameDirectory = new File(".");
    public Screen screen;
    private final LanguageManager languageManager = new LanguageManager();

    public static Minecraft getInstance() { return INSTANCE; }

    public LanguageManager getLanguageManager() { return languageManager; }

    /** Opens the screen at 854x480 and prints its title and what it draws; null closes it. */
    public void setScreenAndShow(Screen screen) {
        this.screen = screen;
        // Null leaves no screen here, unlike Minecraft's setScreen without a world.
        if (screen == null) {
            System.out.println("No screen is open.");
            return;
        }
        screen.init(854, 480);
        System.out.println("== " + screen.getTitle().getString() + " ==");
        screen.extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0);
    }
}
