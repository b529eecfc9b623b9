// Stand-in for Minecraft's GuiGraphicsExtractor: draws text as "x,y: text" lines on standard output.
package net.minecraft.client.gui;

public class GuiGraphicsExtractor {
    public void text(Font font, String text, int x, int y, int colour) {
        System.out.println(x + "," + y + ": " + text);
    }
}
