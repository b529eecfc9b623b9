// Stand-in for the game's start with Fabric Loader and Mod Menu: it starts the mod's entrypoints, then
// presses the button whose label each line of standard input names, until no screen is open.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;

public class Main {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream(
                "/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        Minecraft mc = Minecraft.getInstance();
        for (String kind : new String[] {"main", "modmenu"}) {
            for (JsonElement e : entrypoints.getAsJsonArray(kind)) {
                Object entrypoint = Class.forName(e.getAsString()).getConstructor().newInstance();
                // Mod Menu passes its mod list as parent; this passes null.
                if (entrypoint instanceof ModInitializer m) m.onInitialize();
                else mc.setScreenAndShow(((ModMenuApi) entrypoint).getModConfigScreenFactory().create(null));
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; mc.screen != null && (line = in.readLine()) != null; ) {
            if (!press(mc.screen, line.strip())) System.out.println("no button " + line.strip());
        }
    }

    /** Presses the screen's button shown with this label; false when it has none. */
    public static boolean press(Screen screen, String label) {
        for (AbstractWidget w : screen.children()) {
            if (w instanceof Button b && b.getMessage().getString().equals(label)) {
                b.onPress();
                return true;
            }
        }
        return false;
    }
}
