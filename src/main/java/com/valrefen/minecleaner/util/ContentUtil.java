package com.valrefen.minecleaner.util;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;

/**
 * File helpers for copying and renaming worlds and resource packs and for
 * backing up servers.dat.
 */
public class ContentUtil {

    /** Timestamp format used in backup file names. */
    public static final DateTimeFormatter BACKUP_TS =
            DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss");

    /** Strips characters that are illegal in cross-platform file names. */
    public static String sanitize(String name) {
        String s = name == null ? "" : name.replaceAll("[<>:\"/\\\\|?*\\u0000-\\u001F]", "_").trim();
        return s.isEmpty() ? "world" : s;
    }

    /** Generate a unique path under parent: base + suffix, with _N on collision. */
    public static Path uniquePath(Path parent, String base, String suffix) {
        Path p = parent.resolve(base + suffix);
        int i = 1;
        while (Files.exists(p)) p = parent.resolve(base + "_" + i++ + suffix);
        return p;
    }

    /** Copies servers.dat to minecleaner_backups/. Returns the backup file or null on failure. */
    public static Path backupServers(Path gameDir, Path serversDat) {
        Path dir = gameDir.resolve("minecleaner_backups");
        try {
            Files.createDirectories(dir);
            String ts = LocalDateTime.now().format(BACKUP_TS);
            Path dest = uniquePath(dir, "servers_" + ts, ".dat");
            Files.copy(serversDat, dest, StandardCopyOption.REPLACE_EXISTING);
            return dest;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Sets the "LevelName" (display name) inside a level.dat. */
    public static void setLevelName(Path levelDatPath, String name) {
        try {
            if (!Files.exists(levelDatPath)) return;
            CompoundTag root =
                    NbtIo.readCompressed(levelDatPath, NbtAccounter.defaultQuota());
            CompoundTag data = root.getCompoundOrEmpty("Data");
            data.putString("LevelName", name);
            NbtIo.writeCompressed(root, levelDatPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Copies a world folder to a new save dir + sets its display name. */
    public static Path duplicateWorld(Path savesDir, String levelId, String newName) {
        Path src = savesDir.resolve(levelId);
        if (!Files.isDirectory(src)) return null;
        Path dst = uniquePath(savesDir, sanitize(newName), "");
        try {
            copyTree(src, dst);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        setLevelName(dst.resolve("level.dat"), newName);
        return dst;
    }

    /**
     * Renames a world: moves its save folder to a sanitized, unique name
     * (unless the id is unchanged) and sets the display name in level.dat.
     */
    public static Path renameWorld(Path savesDir, String levelId, String newName) {
        Path src = savesDir.resolve(levelId);
        if (!Files.isDirectory(src)) return null;
        String newId = sanitize(newName);
        Path dst;
        if (newId.equals(levelId)) {
            dst = src;
        } else {
            dst = uniquePath(savesDir, newId, "");
            try {
                Files.move(src, dst);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        setLevelName(dst.resolve("level.dat"), newName);
        return dst;
    }

    /** Copies a pack (file or directory) as newName. */
    public static Path duplicatePack(Path rpDir, String packId, String newName) {
        Path src = rpDir.resolve(packId);
        if (!Files.exists(src)) return null;
        boolean isZip = packId.endsWith(".zip") || Files.isRegularFile(src);
        String suffix = isZip ? ".zip" : "";
        Path dst = uniquePath(rpDir, sanitize(newName), suffix);
        try {
            if (Files.isDirectory(src)) copyTree(src, dst);
            else Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return dst;
    }

    public static Path renamePack(Path rpDir, String packId, String newName) {
        Path src = rpDir.resolve(packId);
        if (!Files.exists(src)) return null;
        boolean isZip = packId.endsWith(".zip") || Files.isRegularFile(src);
        String suffix = isZip ? ".zip" : "";
        String name = sanitize(newName);
        Path base = rpDir.resolve(name + suffix);
        // If another pack already uses this name, pick a numbered name instead of renaming on top.
        Path dst = Files.exists(base) && !base.equals(src) ? uniquePath(rpDir, name, suffix) : base;
        if (dst.equals(src)) return src;
        try {
            Files.move(src, dst, StandardCopyOption.REPLACE_EXISTING);
            return dst;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Recursively copies a directory tree from -> to. */
    public static void copyTree(Path from, Path to) throws IOException {
        Files.walkFileTree(from, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs)
                    throws IOException {
                Files.createDirectories(to.resolve(from.relativize(dir).toString()));
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs)
                    throws IOException {
                Files.copy(file, to.resolve(from.relativize(file).toString()),
                        StandardCopyOption.REPLACE_EXISTING);
                return FileVisitResult.CONTINUE;
            }
        });
    }


}
