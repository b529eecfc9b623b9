// Stand-in for Minecraft's Button: a widget that runs its action when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    public interface OnPress {
        void onPress(Button button);
    }

    private final OnPress onPress;

    private Button(Builder b) {
        super(b.x, b.y, b.width, b.height, b.message);
        this.onPress = b.onPress;
    }

    public void onPress() { onPress.onPress(this); }

    public static Builder builder(Component message, OnPress onPress) {
        return new Builder(message, onPress, 0, 0, 150, 20);
    }

    /**
     * Steps return new records here; Minecraft's Button.Builder sets its own fields and returns
     * itself.
     */
    public record Builder(Component message, OnPress onPress, int x, int y, int width, int height) {
        public Builder bounds(int x, int y, int width, int height) {
            return new Builder(message, onPress, x, y, width, height);
        }

        public Builder width(int width) { return new Builder(message, onPress, x, y, width, height); }

        public Button build() { return new Button(this); }
    }
}
