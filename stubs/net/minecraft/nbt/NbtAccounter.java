// Stand-in for Minecraft's NbtAccounter: how many bytes one NBT read may take.
package net.minecraft.nbt;

public record NbtAccounter(long quota) {
    public static NbtAccounter defaultQuota() { return new NbtAccounter(104_857_600L); }
}
