// Stand-in for Minecraft's AbstractWidget: a labelled box on a screen, drawn as "[label]", that takes
// no typing, so focus does nothing.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private int x, y;
    public final int width, height;
    private final Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Component getMessage() { return message; }

    public void setFocused(boolean focused) {}

    public void extractRenderState(GuiGraphicsExtractor g, Font font) {
        g.text(font, "[" + message.getString() + "]", x, y, 0xFFFFFFFF);
    }
}
