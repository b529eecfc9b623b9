// Stand-in for Minecraft's CompoundTag over adventure-nbt's tags; child compounds are CompoundTags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.StringBinaryTag;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public CompoundTag getCompoundOrEmpty(String key) {
        return tags.get(key) instanceof CompoundTag child ? child : new CompoundTag();
    }

    public void putString(String key, String value) {
        tags.put(key, StringBinaryTag.stringBinaryTag(value));
    }

    static CompoundTag of(CompoundBinaryTag tag) {
        CompoundTag compound = new CompoundTag();
        for (Map.Entry<String, ? extends BinaryTag> e : tag) {
            compound.tags.put(e.getKey(),
                    e.getValue() instanceof CompoundBinaryTag child ? of(child) : e.getValue());
        }
        return compound;
    }

    CompoundBinaryTag toBinary() {
        Map<String, BinaryTag> out = new LinkedHashMap<>();
        tags.forEach((k, v) -> out.put(k, v instanceof CompoundTag child ? child.toBinary() : (BinaryTag) v));
        return CompoundBinaryTag.from(out);
    }
}
