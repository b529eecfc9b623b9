// Stand-in for Minecraft's GridLayout: cells side by side from (x, y), with no spacing.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

public class GridLayout {
    private record Cell(AbstractWidget widget, int row, int column) {}

    private final int x, y;
    private final List<Cell> cells = new ArrayList<>();

    public GridLayout(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public <T extends AbstractWidget> T addChild(T widget, int row, int column) {
        cells.add(new Cell(widget, row, column));
        return widget;
    }

    /** A cell starts after the cells left of it in its row and above it in its column. */
    public void arrangeElements() {
        for (Cell c : cells) {
            int cx = x, cy = y;
            for (Cell o : cells) {
                // This sums row widths; Minecraft uses each column's widest cell.
                if (o.row == c.row && o.column < c.column) cx += o.widget.width;
                if (o.column == c.column && o.row < c.row) cy += o.widget.height;
            }
            c.widget.setPosition(cx, cy);
        }
    }

    public void visitWidgets(Consumer<AbstractWidget> visitor) {
        cells.forEach(c -> visitor.accept(c.widget));
    }
}
