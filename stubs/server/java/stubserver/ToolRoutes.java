/*
 * Stub server (stubs/server): endpoints of tools and sharing: trading tools, guides, QR-code posters, share reports.
 */
package stubserver;

import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.model.GetToolByCityIdBean;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.param.CreateQrCodeParam;
import cn.calmeto.http.param.ReportShareParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import static stubserver.Store.intOf;
import static stubserver.Store.strOf;

class ToolRoutes {

    /** The page of the mini program that a QR code without an address opens with its type and id. */
    static final String QR_PAGE = "pages/share/share";

    private final Store store;
    private final StubServer server;

    ToolRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
        server.route("api/qrcode/create", this::createQrCode);
        server.route("api/trading-tool/getToolByCityId", this::tradingTools);
        server.route("api/share/add", this::shareAdd);
        server.route("api/share/click", this::shareClick);
    }

    // ---- QR codes for posters ----

    /**
     * The QR code a poster shows, as the app hands it to its image loader: a PNG data URL. It
     * encodes the address asked for, else the share page with the type and id of what is shared.
     */
    private CreateQrCodeModel createQrCode(StubServer.Request r) {
        Params p = Params.of(r.body(CreateQrCodeParam.class));
        String content = p.str("url");
        if (content == null || content.isEmpty()) {
            int id = p.i("id", 0);
            if (id <= 0) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "二维码参数错误");
            }
            content = QR_PAGE + "?type=" + p.i("type", 0) + "&id=" + id
                    + (p.i("liveType", 0) != 0 ? "&liveType=" + p.i("liveType", 0) : "");
        }
        boolean[][] modules = QrCode.encode(content);
        if (modules == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "二维码内容过长");
        }
        JsonObject out = new JsonObject();
        out.addProperty("buffer", "data:image/png;base64," + Base64.getEncoder().encodeToString(QrCode.png(modules, 4)));
        return store.as(out, CreateQrCodeModel.class);
    }

    /**
     * A QR code encoder (ISO/IEC 18004): byte mode, error correction level M, versions 1 to 10
     * (up to 213 bytes), mask pattern 0.
     */
    static final class QrCode {
        /** Error correction codewords per block and number of blocks at level M, versions 1..10. */
        private static final int[] EC_PER_BLOCK = {10, 16, 26, 18, 24, 16, 18, 22, 22, 26};
        private static final int[] BLOCKS = {1, 1, 1, 2, 2, 4, 4, 4, 5, 5};

        private final int version;
        private final int size;
        private final boolean[][] dark;
        private final boolean[][] function;

        private QrCode(int version) {
            this.version = version;
            this.size = version * 4 + 17;
            this.dark = new boolean[size][size];
            this.function = new boolean[size][size];
        }

        /** The modules (row, column; true = dark) of the smallest code that holds the text, or null when none does. */
        static boolean[][] encode(String text) {
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            for (int v = 1; v <= 10; v++) {
                int capacityBits = dataCodewords(v) * 8;
                int needBits = 4 + (v <= 9 ? 8 : 16) + data.length * 8;
                if (needBits <= capacityBits) {
                    QrCode qr = new QrCode(v);
                    qr.drawFunctionPatterns();
                    qr.drawCodewords(qr.interleave(qr.dataCodewords(data)));
                    qr.applyMask();
                    qr.drawFormatBits();
                    return qr.dark;
                }
            }
            return null;
        }

        private static int rawCodewords(int v) {
            int bits = (16 * v + 128) * v + 64;
            if (v >= 2) {
                int align = v / 7 + 2;
                bits -= (25 * align - 10) * align - 55;
                if (v >= 7) {
                    bits -= 36;
                }
            }
            return bits / 8;
        }

        private static int dataCodewords(int v) {
            return rawCodewords(v) - EC_PER_BLOCK[v - 1] * BLOCKS[v - 1];
        }

        // ---- the data ----

        /** Mode, length, bytes, terminator and pad bytes, filling the version's data capacity. */
        private byte[] dataCodewords(byte[] data) {
            int capacity = dataCodewords(version);
            BitWriter bits = new BitWriter();
            bits.put(0b0100, 4);
            bits.put(data.length, version <= 9 ? 8 : 16);
            for (byte b : data) {
                bits.put(b & 0xFF, 8);
            }
            bits.put(0, Math.min(4, capacity * 8 - bits.length));
            bits.put(0, (8 - bits.length % 8) % 8);
            for (int pad = 0xEC; bits.length < capacity * 8; pad ^= 0xEC ^ 0x11) {
                bits.put(pad, 8);
            }
            return bits.bytes();
        }

        /** Splits the data into blocks, adds each block's error correction, and interleaves them. */
        private byte[] interleave(byte[] data) {
            int blocks = BLOCKS[version - 1];
            int ecLen = EC_PER_BLOCK[version - 1];
            int raw = rawCodewords(version);
            int shortBlocks = blocks - raw % blocks;
            int shortLen = raw / blocks - ecLen;
            byte[][] dataBlocks = new byte[blocks][];
            byte[][] ecBlocks = new byte[blocks][];
            byte[] generator = generator(ecLen);
            for (int i = 0, k = 0; i < blocks; i++) {
                int len = shortLen + (i < shortBlocks ? 0 : 1);
                dataBlocks[i] = java.util.Arrays.copyOfRange(data, k, k + len);
                k += len;
                ecBlocks[i] = remainder(dataBlocks[i], generator);
            }
            byte[] out = new byte[raw];
            int n = 0;
            for (int i = 0; i <= shortLen; i++) {
                for (byte[] block : dataBlocks) {
                    if (i < block.length) {
                        out[n++] = block[i];
                    }
                }
            }
            for (int i = 0; i < ecLen; i++) {
                for (byte[] block : ecBlocks) {
                    out[n++] = block[i];
                }
            }
            return out;
        }

        /** Coefficients (highest first, leading 1 left out) of the product of (x - 2^i), i < degree, over GF(256). */
        private static byte[] generator(int degree) {
            byte[] g = new byte[degree];
            g[degree - 1] = 1;
            int root = 1;
            for (int i = 0; i < degree; i++) {
                for (int j = 0; j < degree; j++) {
                    g[j] = (byte) multiply(g[j] & 0xFF, root);
                    if (j + 1 < degree) {
                        g[j] ^= g[j + 1];
                    }
                }
                root = multiply(root, 2);
            }
            return g;
        }

        private static byte[] remainder(byte[] data, byte[] generator) {
            byte[] r = new byte[generator.length];
            for (byte b : data) {
                int factor = (b ^ r[0]) & 0xFF;
                System.arraycopy(r, 1, r, 0, r.length - 1);
                r[r.length - 1] = 0;
                for (int i = 0; i < r.length; i++) {
                    r[i] ^= (byte) multiply(generator[i] & 0xFF, factor);
                }
            }
            return r;
        }

        /** Product in GF(256) with the QR polynomial x^8 + x^4 + x^3 + x^2 + 1. */
        private static int multiply(int x, int y) {
            int z = 0;
            for (int i = 7; i >= 0; i--) {
                z = (z << 1) ^ ((z >>> 7) * 0x11D);
                z ^= ((y >>> i) & 1) * x;
            }
            return z;
        }

        // ---- the symbol ----

        private void set(int x, int y, boolean isDark) {
            dark[y][x] = isDark;
            function[y][x] = true;
        }

        private void drawFunctionPatterns() {
            for (int i = 0; i < size; i++) {
                set(6, i, i % 2 == 0);
                set(i, 6, i % 2 == 0);
            }
            finder(3, 3);
            finder(size - 4, 3);
            finder(3, size - 4);
            int[] align = alignmentPositions();
            for (int i = 0; i < align.length; i++) {
                for (int j = 0; j < align.length; j++) {
                    boolean nearFinder = (i == 0 && j == 0) || (i == 0 && j == align.length - 1)
                            || (i == align.length - 1 && j == 0);
                    if (!nearFinder) {
                        alignment(align[i], align[j]);
                    }
                }
            }
            drawFormatBits(); // reserves the format areas; drawn again after masking
            if (version >= 7) {
                int rem = version;
                for (int i = 0; i < 12; i++) {
                    rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
                }
                long bits = (long) version << 12 | rem;
                for (int i = 0; i < 18; i++) {
                    boolean bit = ((bits >>> i) & 1) != 0;
                    set(size - 11 + i % 3, i / 3, bit);
                    set(i / 3, size - 11 + i % 3, bit);
                }
            }
        }

        private void finder(int cx, int cy) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    int x = cx + dx;
                    int y = cy + dy;
                    if (x >= 0 && x < size && y >= 0 && y < size) {
                        int d = Math.max(Math.abs(dx), Math.abs(dy));
                        set(x, y, d != 2 && d != 4);
                    }
                }
            }
        }

        private void alignment(int cx, int cy) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) {
                    set(cx + dx, cy + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                }
            }
        }

        private int[] alignmentPositions() {
            if (version == 1) {
                return new int[0];
            }
            int count = version / 7 + 2;
            int step = (version * 8 + count * 3 + 5) / (count * 4 - 4) * 2;
            int[] out = new int[count];
            out[0] = 6;
            for (int i = count - 1, pos = size - 7; i >= 1; i--, pos -= step) {
                out[i] = pos;
            }
            return out;
        }

        /** Format bits of level M with mask 0, in both copies, and the dark module. */
        private void drawFormatBits() {
            int data = 0; // level M (00), mask 000
            int rem = data;
            for (int i = 0; i < 10; i++) {
                rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
            }
            int bits = (data << 10 | rem) ^ 0x5412;
            for (int i = 0; i <= 5; i++) {
                set(8, i, bit(bits, i));
            }
            set(8, 7, bit(bits, 6));
            set(8, 8, bit(bits, 7));
            set(7, 8, bit(bits, 8));
            for (int i = 9; i < 15; i++) {
                set(14 - i, 8, bit(bits, i));
            }
            for (int i = 0; i < 8; i++) {
                set(size - 1 - i, 8, bit(bits, i));
            }
            for (int i = 8; i < 15; i++) {
                set(8, size - 15 + i, bit(bits, i));
            }
            set(8, size - 8, true);
        }

        private static boolean bit(int value, int i) {
            return ((value >>> i) & 1) != 0;
        }

        /** Places the codewords in the zigzag order, two columns at a time from the bottom right. */
        private void drawCodewords(byte[] codewords) {
            int i = 0;
            for (int right = size - 1; right >= 1; right -= 2) {
                if (right == 6) {
                    right = 5;
                }
                boolean upward = ((right + 1) & 2) == 0;
                for (int vert = 0; vert < size; vert++) {
                    int y = upward ? size - 1 - vert : vert;
                    for (int j = 0; j < 2; j++) {
                        int x = right - j;
                        if (!function[y][x] && i < codewords.length * 8) {
                            dark[y][x] = bit(codewords[i >>> 3], 7 - (i & 7));
                            i++;
                        }
                    }
                }
            }
        }

        /** Mask 0: modules where (row + column) is even are inverted. */
        private void applyMask() {
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (!function[y][x] && (x + y) % 2 == 0) {
                        dark[y][x] = !dark[y][x];
                    }
                }
            }
        }

        /** A grey-scale PNG of the modules, scale pixels each, with the four-module quiet zone. */
        static byte[] png(boolean[][] modules, int scale) {
            int n = (modules.length + 8) * scale;
            byte[] raw = new byte[n * (n + 1)];
            for (int y = 0, i = 0; y < n; y++) {
                raw[i++] = 0;
                for (int x = 0; x < n; x++) {
                    int my = y / scale - 4;
                    int mx = x / scale - 4;
                    boolean isDark = my >= 0 && mx >= 0 && my < modules.length && mx < modules.length && modules[my][mx];
                    raw[i++] = (byte) (isDark ? 0 : 255);
                }
            }
            return Store.png(n, n, 0, raw);
        }

        /** Bits written most significant first. */
        private static final class BitWriter {
            private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            private int current;
            int length;

            void put(int value, int count) {
                for (int i = count - 1; i >= 0; i--) {
                    current = current << 1 | ((value >>> i) & 1);
                    if (++length % 8 == 0) {
                        bytes.write(current);
                        current = 0;
                    }
                }
            }

            byte[] bytes() {
                return bytes.toByteArray();
            }
        }
    }

    // ---- trading tools ----

    /** The trading tools of the city asked for (the query's cityId; the user's city when it is 0), in their order. */
    private List<GetToolByCityIdBean> tradingTools(StubServer.Request r) {
        int cityId = store.cityOf(r, r.intField("cityId", 0));
        List<JsonObject> tools = Store.filter(store.list("tradingTools"), t -> intOf(t, "cityId", 0) == cityId);
        tools.sort(Store.byNum("sort"));
        JsonArray out = new JsonArray();
        for (JsonObject t : tools) {
            JsonObject o = new JsonObject();
            o.addProperty("type", intOf(t, "type", 0));
            out.add(o);
        }
        return store.as(out, Store.type(List.class, GetToolByCityIdBean.class));
    }

    // ---- share reports ----

    /**
     * Keeps a share: what was shared (source, objectId), how (type) and its code, which the
     * shared card carries back when someone opens it.
     */
    private String shareAdd(StubServer.Request r) {
        Params p = Params.of(r.body(ReportShareParam.class));
        String code = p.str("code");
        int source = p.i("source", 0);
        int type = p.i("type", 0);
        int objectId = p.i("objectId", -1);
        if (code == null || code.isEmpty() || source <= 0 || type <= 0 || objectId < 0) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "分享参数错误");
        }
        JsonObject share = new JsonObject();
        share.addProperty("code", code);
        share.addProperty("source", source);
        share.addProperty("type", type);
        share.addProperty("objectId", objectId);
        share.addProperty("userId", r.userId());
        share.addProperty("clicks", 0);
        share.addProperty("createTime", Store.now());
        store.add("shareReports", share);
        return "上报成功";
    }

    /** Counts an opening of a shared card: the share of this code and object gets one more click. */
    private NoneModel shareClick(StubServer.Request r) {
        Params p = Params.of(r.body(ReportShareParam.class));
        String code = p.str("code");
        int objectId = p.i("objectId", 0);
        synchronized (store.seed) {
            for (JsonObject share : store.list("shareReports")) {
                if (strOf(share, "code").equals(code) && intOf(share, "objectId", 0) == objectId) {
                    share.addProperty("clicks", intOf(share, "clicks", 0) + 1);
                    return null;
                }
            }
        }
        throw new StubServer.ApiError(StubServer.BAD_REQUEST, "分享不存在");
    }
}
