// Stand-in for the platforms' file services: the multipart upload (UIController/upload.json), which
// stores each file and answers {"opfileupload":[{"filepath":...}]}, the stored files served back
// under /uploads/, and the static files (images, contract PDFs, APK) made in code.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class FileService {

    private static int counter;

    static File uploadDir() {
        return new File(System.getProperty("stub.uploads", "target/stub-uploads"));
    }

    /** Stores every posted file under uploads/<modelForder>/ and returns their URLs on the same host. */
    static JsonObject upload(StubServer.Req r) throws IOException {
        String folder = r.p("modelForder").replaceAll("[^A-Za-z0-9_/-]", "").replaceAll("^/+", "");
        if (folder.isEmpty() || folder.contains("..")) {
            folder = "default";
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
            String name = r.fileNames.get(f.getKey());
            String ext = name != null && name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg";
            if (!ext.matches("\\.[a-z0-9]{1,5}")) {
                ext = ".jpg";
            }
            String stored;
            synchronized (FileService.class) {
                stored = System.currentTimeMillis() + "_" + (++counter) + ext;
            }
            File dir = new File(uploadDir(), folder);
            dir.mkdirs();
            Files.write(new File(dir, stored).toPath(), f.getValue());
            JsonObject one = new JsonObject();
            one.addProperty("filepath", r.baseUrl() + "/uploads/" + folder + "/" + stored);
            one.addProperty("filename", name);
            one.addProperty("partname", f.getKey());
            list.add(one);
        }
        JsonObject o = Db.op(list.size() > 0, list.size() > 0 ? "上传成功" : "没有文件");
        o.add("opfileupload", list);
        return o;
    }

    /** A stored upload, or null when there is none (an image path then gets the placeholder). */
    static StubServer.Reply serveUpload(String path) throws IOException {
        String rel = path.substring("/uploads/".length());
        if (rel.contains("..")) {
            return null;
        }
        File f = new File(uploadDir(), rel);
        if (!f.isFile()) {
            return null;
        }
        String type = Files.probeContentType(f.toPath());
        return new StubServer.Reply(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
    }

    /** A small one-colour PNG; the colour follows the path so different images tell apart. */
    static byte[] png(String path) throws IOException {
        int w = 64;
        int h = 48;
        int rgb = path.hashCode() & 0xFFFFFF | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 0xFF);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        int32(ihdr, w);
        int32(ihdr, h);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int32(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16 & 0xFF);
        out.write(v >>> 8 & 0xFF);
        out.write(v & 0xFF);
    }

    /** A valid one-page PDF that names the path. */
    static byte[] pdf(String path) {
        String text = path.replaceAll("[^A-Za-z0-9_./-]", "_");
        String stream = "BT /F1 12 Tf 40 780 Td (Contract " + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            sb.append(String.format("%010d 00000 n \n", off));
        }
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The update package named by checkUpdate: a small zip holding a note of its path. */
    static byte[] apk(String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(out);
        zip.putNextEntry(new ZipEntry("stub.txt"));
        zip.write(("stand-in package " + path).getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
        zip.close();
        return out.toByteArray();
    }
}
