/*
 * Part of the stand-in backend (see StubServer): the files behind the keys that the seed names.
 * The real file store is not to be had, so at start each picture key of data.json (a relative path
 * ending in .png, .jpg or .jpeg, "/upload/…" links too) gets a small solid-colour picture of its
 * type, one colour per kind of thing (banners, icons, covers, avatars, topic pictures, other
 * photos), each .mp4 key a short solid-colour H.264 clip served as video/mp4, and each .html key (an
 * article's file) a plain page under the title of the item that names it.
 */
package com.lanmeria.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.io.ByteBufferSeekableByteChannel;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Rational;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

final class PlaceholderFiles {

    private static final int SIZE = 64;
    /** Every .mp4 key's clip, encoded once: a second (10 frames) of one colour, SIZE×SIZE, H.264 in MP4. */
    private static final byte[] MP4 = clip(0x455A64);

    private PlaceholderFiles() {
    }

    /** Puts a placeholder under each file key that the seed names. */
    static void put(JsonObject seed, Map<String, byte[]> files) {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        walk(seed, "", "", files);
    }

    /**
     * trail: the member names down to e (for an array, the array's name), which tell the kind of
     * thing; title: the title of the nearest item around e.
     */
    private static void walk(JsonElement e, String trail, String title, Map<String, byte[]> files) {
        if (e.isJsonObject()) {
            JsonObject item = e.getAsJsonObject();
            String named = item.has("title") && item.get("title").isJsonPrimitive() ? item.get("title").getAsString() : title;
            for (Map.Entry<String, JsonElement> m : item.entrySet()) {
                walk(m.getValue(), trail + "/" + m.getKey(), named, files);
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                walk(item, trail, title, files);
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String key = e.getAsString().replaceFirst("^/upload/", "");
            if (key.matches("[\\w-]+(/[\\w.-]+)*\\.(?i)(png|jpe?g|mp4|html)")) {
                files.putIfAbsent(key, file(key, trail.toLowerCase(Locale.ROOT), title));
            }
        }
    }

    private static byte[] file(String key, String trail, String title) {
        String type = key.substring(key.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (type.equals("mp4")) {
            return MP4.clone();
        }
        if (type.equals("html")) {
            return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        int colour = trail.contains("banner") ? 0x3F7FE0
                : trail.contains("icon") ? 0xF08C28
                : trail.contains("avatar") || trail.contains("head") || trail.contains("patientphoto") ? 0x9E9E9E
                : trail.contains("topic") ? 0x4CAF50
                : trail.contains("cover") ? 0x8E5CC4
                : 0x26A69A;
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, type.equals("png") ? "png" : "jpeg", out);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return out.toByteArray();
    }

    private static byte[] clip(int colour) {
        Picture frame = Picture.create(SIZE, SIZE, ColorSpace.RGB);
        byte[] rgb = frame.getPlaneData(0);
        for (int i = 0; i < rgb.length; i++) {
            rgb[i] = (byte) ((colour >> (16 - i % 3 * 8) & 0xFF) - 128);
        }
        ByteBufferSeekableByteChannel out = ByteBufferSeekableByteChannel.writeToByteBuffer(ByteBuffer.allocate(64 * 1024));
        try {
            SequenceEncoder encoder = SequenceEncoder.createWithFps(out, Rational.R(10, 1));
            for (int i = 0; i < 10; i++) {
                encoder.encodeNativeFrame(frame);
            }
            encoder.finish();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return NIOUtils.toArray(out.getContents());
    }
}
