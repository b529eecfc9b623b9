/*
 * Shows two centred buttons: one opens the language picker with this screen as its parent, and the
 * other goes back to returnTo. Its title and labels are looked up once, when it is built, in the
 * language current at that time.
 */
package com.valrefen.minecleaner.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;

/** MineCleaner's settings screen, opened from Mod Menu; its one setting is the language. */
public class MineCleanerSettingsScreen extends Screen {

    private final Screen returnTo;

    public MineCleanerSettingsScreen(Screen returnTo) {
        super(MineCleanerConfig.text("minecleaner.settings.title"));
        this.returnTo = returnTo;
    }

    public Screen getReturnTo() {
        return returnTo;
    }

    @Override
    protected void init() {
        addRenderableWidget(Button.builder(MineCleanerConfig.text("minecleaner.language.title"),
                        b -> Minecraft.getInstance().setScreenAndShow(new MineCleanerLanguageScreen(this)))
                .bounds(this.width / 2 - 90, 40, 180, 20).build());

        addRenderableWidget(Button.builder(
                        MineCleanerConfig.text("minecleaner.settings.done"), b -> onClose())
                .bounds(this.width / 2 - 60, this.height - 38, 120, 20).build());
    }

    /**
     * returnTo may be null, as when Main opens it with no parent; showing null then leaves no
     * screen open.
     */
    @Override
    public void onClose() {
        Minecraft.getInstance().setScreenAndShow(returnTo);
    }
}
