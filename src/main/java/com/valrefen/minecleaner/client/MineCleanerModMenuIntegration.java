package com.valrefen.minecleaner.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * Registers the MineCleaner settings screen with Mod Menu so it appears as a
 * config entry for this mod in the Mod Menu list.
 */
public class MineCleanerModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The constructor takes the parent screen, so Done in settings returns to the Mod Menu
        // list.
        return MineCleanerSettingsScreen::new;
    }
}
