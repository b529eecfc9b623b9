/*
 * Language picker that lays out one button per entry of the config's parallel language code and
 * name arrays in a two-column grid, marking the current choice with an asterisk. Picking a
 * language stores it in the config, saves, and returns to the caller. When the caller is the
 * settings screen, a new settings screen with the same parent is opened in its place.
 */
package com.valrefen.minecleaner.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** In-game language picker. */
public class MineCleanerLanguageScreen extends Screen {

    private final Screen returnTo;

    public MineCleanerLanguageScreen(Screen returnTo) {
        super(MineCleanerConfig.text("minecleaner.language.title"));
        this.returnTo = returnTo;
    }

    @Override
    protected void init() {
        int cols = 2, btnW = 180, gapX = 10;
        int totalW = cols * btnW + (cols - 1) * gapX;
        // Centers the grid: on a 480-wide screen totalW is 2*180+10 = 370, so startX is 240-185 =
        // 55.
        int startX = this.width / 2 - totalW / 2;
        int y = 40;

        String current = MineCleanerConfig.get().language;

        for (int i = 0; i < MineCleanerConfig.LANG_CODES.length; i++) {
            String code = MineCleanerConfig.LANG_CODES[i];
            String label = MineCleanerConfig.LANG_NAMES[i];
            // The system entry takes its label from the translation instead of the fixed name
            // array.
            if ("system".equals(code)) {
                label = MineCleanerConfig.text("minecleaner.settings.system").getString();
            }
            String display = code.equals(current) ? "* " + label : label;
            // Entry i goes to column i%2 and row i/2, so entry 3 lands at startX+190, y = 40+24 =
            // 64.
            int x = startX + (i % cols) * (btnW + gapX);
            int rowY = y + (i / cols) * 24;

            addRenderableWidget(Button.builder(Component.literal(display), b -> {
                MineCleanerConfig c = MineCleanerConfig.get();
                c.language = code;
                c.save();
                Minecraft mc = Minecraft.getInstance();
                // Open a freshly built settings screen instead of the old instance.
                if (returnTo instanceof MineCleanerSettingsScreen s) {
                    mc.setScreenAndShow(new MineCleanerSettingsScreen(s.getReturnTo()));
                } else {
                    mc.setScreenAndShow(returnTo);
                }
            }).bounds(x, rowY, btnW, 20).build());
        }

        addRenderableWidget(Button.builder(
                        MineCleanerConfig.text("minecleaner.settings.done"), b -> onClose())
                .bounds(this.width / 2 - 60, this.height - 38, 120, 20).build());
    }

    @Override
    public void onClose() {
        // Without a caller, fall back to the default close behaviour.
        if (returnTo != null) Minecraft.getInstance().setScreenAndShow(returnTo);
        else super.onClose();
    }

}
