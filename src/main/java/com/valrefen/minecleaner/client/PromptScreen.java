/*
 * Modal text prompt with an edit box a little above mid-screen, OK and Cancel buttons beneath it,
 * and the translated title drawn above. The title key and an initial value (null becomes empty)
 * come in through the constructor. OK or a confirmation key trims the text and hands it to the
 * caller's callback. Blank input is ignored and Cancel just closes. Submitting does not close the
 * screen, so the callback decides what shows next.
 */
package com.valrefen.minecleaner.client;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;

/** A small text-entry modal. */
public class PromptScreen extends Screen {

    private final String titleKey;
    private final String initial;
    private final Consumer<String> onSubmit;
    private EditBox box;

    public PromptScreen(String titleKey, String initial, Consumer<String> onSubmit) {
        super(MineCleanerConfig.text(titleKey));
        this.titleKey = titleKey;
        this.initial = initial == null ? "" : initial;
        this.onSubmit = onSubmit;
    }

    @Override
    protected void init() {
        int cx = this.width / 2;
        int cy = this.height / 2 - 40;
        box = new EditBox(Minecraft.getInstance().font, cx - 150, cy, 300, 20,
                MineCleanerConfig.text(titleKey));
        // Length cap is set before setValue, so an initial value keeps up to 128 characters instead
        // of the box's default 32.
        box.setMaxLength(128);
        box.setValue(initial);
        // Focusing both the box and the screen lets typing go into the box without a click.
        box.setFocused(true);
        setFocused(box);
        addRenderableWidget(box);

        // Starting 70 past the box's left edge puts the two 80-wide buttons near the middle of the
        // 300-wide box, 34 pixels below it.
        GridLayout grid = new GridLayout(cx - 150 + 70, cy + 34);
        grid.addChild(
                Button.builder(MineCleanerConfig.text("minecleaner.prompt.ok"), b -> submit())
                        .width(80).build(),
                0, 0);
        grid.addChild(
                Button.builder(MineCleanerConfig.text("minecleaner.prompt.cancel"), b -> onClose())
                        .width(80).build(),
                0, 1);
        // Positions are computed before visitWidgets adds the buttons, so they are registered at
        // their final places.
        grid.arrangeElements();
        grid.visitWidgets(widget -> addRenderableWidget(widget));
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Confirmation submits even while the box has focus; returning true keeps the event from
        // reaching the box.
        if (event.isConfirmation()) {
            submit();
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY,
                                   float delta) {
        super.extractRenderState(g, mouseX, mouseY, delta);
        // The title is centered by its font width and sits 30 pixels above the box, which starts
        // at height/2-40.
        g.text(Minecraft.getInstance().font, this.title.getString(),
                this.width / 2 - Minecraft.getInstance().font.width(this.title) / 2,
                this.height / 2 - 70, 0xFFFFFFFF);
    }

    private void submit() {
        String v = box.getValue();
        // Whitespace-only input leaves the prompt open and the callback uncalled.
        if (v == null || v.trim().isEmpty()) return;
        onSubmit.accept(v.trim());
    }
}
