/*
 * Checks ContentUtil in a fresh temporary folder. It covers world copies and renames, which also
 * rewrite Data.LevelName in the gzip NBT level.dat, pack copies and renames for zip files and
 * folders, and a dated servers.dat backup. A taken target name gets the first free _N suffix.
 */
package com.valrefen.minecleaner.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;

class ContentUtilTest {

    @TempDir
    Path dir;

    private CompoundBinaryTag levelDat(String world) throws IOException {
        return BinaryTagIO.reader().read(dir.resolve(world + "/level.dat"), BinaryTagIO.Compression.GZIP);
    }

    @Test
    void worldsAreCopiedAndRenamedWithTheirLevelName() throws IOException {
        Files.createDirectories(dir.resolve("w"));
        CompoundBinaryTag original = CompoundBinaryTag.builder().putString("Other", "kept")
                .put("Data", CompoundBinaryTag.builder().putString("LevelName", "w").putInt("GameType", 1).build())
                .build();
        BinaryTagIO.writer().write(original, dir.resolve("w/level.dat"), BinaryTagIO.Compression.GZIP);

        // The colon becomes an underscore in the folder name, while LevelName keeps the name as
        // typed.
        assertEquals(dir.resolve("My_ World"), ContentUtil.duplicateWorld(dir, "w", "My: World"));
        assertEquals("My: World", levelDat("My_ World").getCompound("Data").getString("LevelName"));
        assertEquals(original, levelDat("w"));

        // My_ World is already taken by the copy, so the rename goes to My_ World_1.
        assertEquals(dir.resolve("My_ World_1"), ContentUtil.renameWorld(dir, "w", "My: World"));
        assertFalse(Files.exists(dir.resolve("w")));
        // Only LevelName changes; Other and GameType survive the rewrite.
        assertEquals(original.put("Data", original.getCompound("Data").putString("LevelName", "My: World")),
                levelDat("My_ World_1"));
        // A world that no longer exists gives null.
        assertNull(ContentUtil.renameWorld(dir, "w", "x"));
    }

    @Test
    void packsTakeFreeNamesAndServerListIsBackedUp() throws IOException {
        Files.writeString(dir.resolve("a.zip"), "pack");
        Files.writeString(dir.resolve("b.zip"), "taken");
        Files.createDirectories(dir.resolve("folder"));
        Files.createDirectories(dir.resolve("b"));

        // b.zip and folder b exist, so the copies get b_1.zip and b_1 and the renames then get
        // b_2.zip and b_2; zip packs keep their extension.
        assertEquals(dir.resolve("b_1.zip"), ContentUtil.duplicatePack(dir, "a.zip", "b"));
        assertEquals(dir.resolve("b_1"), ContentUtil.duplicatePack(dir, "folder", "b"));
        assertEquals(dir.resolve("b_2.zip"), ContentUtil.renamePack(dir, "a.zip", "b"));
        assertEquals(dir.resolve("b_2"), ContentUtil.renamePack(dir, "folder", "b"));

        Path backup = ContentUtil.backupServers(dir, Files.writeString(dir.resolve("servers.dat"), "list"));
        assertTrue(backup.toString().matches(".*/minecleaner_backups/servers_\\d{8}_\\d{6}\\.dat"));
        assertEquals("list", Files.readString(backup));
    }
}
