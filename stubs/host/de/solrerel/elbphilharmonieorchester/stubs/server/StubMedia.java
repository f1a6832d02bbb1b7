package de.solrerel.elbphilharmonieorchester.stubs.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/** The stand-in server's media: made by code, except the video clip shipped in stubs/data/media. */
final class StubMedia {

    /** Length of one live stream segment: 111 MP3 frames of 1152 samples at 32 kHz. */
    static final double SEGMENT_SECONDS = 111 * 1152 / 32000.0;
    private static final int MP3_FRAME_BYTES = 144;
    /** Image size per variant name (the part after "_v-" in an image URL). */
    private static final Map<String, int[]> SIZES = Map.of(
            "quadratmplus", new int[]{240, 240},
            "inpage", new int[]{192, 108},
            "contentxl", new int[]{640, 360},
            "contentgross", new int[]{480, 270},
            "zweispaltig", new int[]{384, 216},
            "einspaltig", new int[]{288, 162});

    private StubMedia() {
    }

    static byte[] resource(String name) throws IOException {
        try (InputStream in = StubMedia.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) {
                throw new IOException("not on the class path: stubserver/" + name);
            }
            return in.readAllBytes();
        }
    }

    /**
     * Silence as MPEG-1 Layer III, mono, 32 kHz, 32 kbit/s: frames of a header and zeroed side
     * information and main data, which decode to silence.
     */
    static byte[] mp3(double seconds) {
        // The clip is rounded up to whole frames, so 2 s gives ceil(55.56) = 56 frames, or 8064
        // bytes.
        int frames = (int) Math.ceil(seconds * 32000 / 1152);
        byte[] mp3 = new byte[frames * MP3_FRAME_BYTES];
        for (int frame = 0; frame < frames; frame++) {
            int offset = frame * MP3_FRAME_BYTES;
            mp3[offset] = (byte) 0xFF;
            mp3[offset + 1] = (byte) 0xFB; // MPEG-1, Layer III, no CRC
            mp3[offset + 2] = (byte) 0x18; // 32 kbit/s, 32 kHz, no padding
            mp3[offset + 3] = (byte) 0xC0; // mono
        }
        return mp3;
    }

    /** A live HLS playlist: a window of the last three segments, numbered by the clock. */
    static String livePlaylist(long nowMillis) {
        long last = (long) (nowMillis / (SEGMENT_SECONDS * 1000));
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:")
                .append(last - 2).append('\n');
        for (long segment = last - 2; segment <= last; segment++) {
            playlist.append(String.format(Locale.ROOT, "#EXTINF:%.3f,\n%d.mp3\n", SEGMENT_SECONDS, segment));
        }
        return playlist.toString();
    }

    /** A picture in a colour of its own name, in the size of the variant asked for. */
    static byte[] image(String name, String variant, String format) {
        // A variant name not in SIZES gets 320×180 here instead of being refused.
        int[] size = SIZES.getOrDefault(variant, new int[]{320, 180});
        float hue = (name.hashCode() & 0xFFFF) / 65536f;
        int background = java.awt.Color.HSBtoRGB(hue, 0.5f, 0.55f);
        int foreground = java.awt.Color.HSBtoRGB(hue, 0.25f, 0.9f);
        BufferedImage image = new BufferedImage(size[0], size[1], BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size[1]; y++) {
            for (int x = 0; x < size[0]; x++) {
                // a light diagonal band over the background
                image.setRGB(x, y, Math.abs(x - y * size[0] / size[1]) < size[0] / 6 ? foreground : background);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A one-page PDF showing the title. */
    static byte[] pdf(String title) {
        String text = title.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 18 Tf 56 770 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1)
                .append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        // one byte per character, so the offsets above are byte offsets
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
