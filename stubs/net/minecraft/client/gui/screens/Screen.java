// Stand-in for Minecraft's Screen: init(width, height) builds its widgets anew, which it draws as text;
// focus only steers typing, which this stand-in does not take.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    public int width, height;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public Component getTitle() { return title; }

    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
    }

    protected void init() {}

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    public List<AbstractWidget> children() { return widgets; }

    public void setFocused(AbstractWidget widget) {}

    /**
     * Only Escape does anything here; Minecraft's Screen also honours shouldCloseOnEsc, passes
     * other keys to the focused widget and moves focus with Tab and arrows.
     */
    public boolean keyPressed(KeyEvent event) {
        if (event.isEscape()) onClose();
        return event.isEscape();
    }

    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float delta) {
        widgets.forEach(w -> w.extractRenderState(g, Minecraft.getInstance().font));
    }

    public void onClose() { Minecraft.getInstance().setScreenAndShow(null); }
}
