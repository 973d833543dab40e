// Replacement for the app's backend, which can't be had (stubs/README.md): the calls that act on the IM (the IM stand-in's service side, io.rong.imlib.IMStore).
package com.symeza.server;

import android.net.Uri;

import io.rong.imlib.IMStore;
import io.rong.imlib.model.UserInfo;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

class Im {
    /** side of the group avatar getNinePic makes, and the gap between its tiles */
    static final int SIZE = 300;
    static final int GAP = 6;
    private final Backend b;

    Im(Backend b) {
        this.b = b;
        b.route("GET", "/sms/group/getNinePic", this::getNinePic);
    }

    /** the IM registers the user with its name and portrait when the backend issues an IM token (imLogin) */
    void register(User u) {
        IMStore.putUser(new UserInfo(String.valueOf(u.id), u.nickName,
                u.headPortrait == null || u.headPortrait.isEmpty() ? null : Uri.parse(u.headPortrait)));
    }

    /**
     * a group avatar: the first nine of the images imgList names, tiled as WeChat does (one: whole; two to four: 2x2;
     * five to nine: 3x3, the last row centred) on a grey ground; an image that can't be read is a plain tile.
     * Answers the URL it is served at (BaseBean.result).
     */
    private Object getNinePic(Req req) throws IOException {
        List<String> urls = req.params("imgList");
        if (urls.isEmpty()) {
            return Backend.fail(400, "请选择群成员");
        }
        urls = urls.subList(0, Math.min(9, urls.size()));
        int n = urls.size();
        int columns = n == 1 ? 1 : n <= 4 ? 2 : 3;
        int rows = (n + columns - 1) / columns;
        int cell = (SIZE - GAP * (columns + 1)) / columns;
        BufferedImage out = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setColor(new Color(0xDDDDDD));
        g.fillRect(0, 0, SIZE, SIZE);
        int top = (SIZE - rows * cell - (rows - 1) * GAP) / 2;
        for (int i = 0; i < n; i++) {
            int row = i / columns;
            int inRow = row == rows - 1 ? n - row * columns : columns;
            int left = (SIZE - inRow * cell - (inRow - 1) * GAP) / 2;
            int x = left + (i - row * columns) * (cell + GAP);
            int y = top + row * (cell + GAP);
            BufferedImage image = read(urls.get(i));
            if (image == null) {
                g.setColor(new Color(0xBBBBBB));
                g.fillRect(x, y, cell, cell);
            } else {
                int side = Math.min(image.getWidth(), image.getHeight());
                int sx = (image.getWidth() - side) / 2;
                int sy = (image.getHeight() - side) / 2;
                g.drawImage(image, x, y, x + cell, y + cell, sx, sy, sx + side, sy + side, null);
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(out, "png", png);
        return Backend.ok(b.saveFile(".png", "image/png", png.toByteArray()));
    }

    /** an image of ours (uploads) or one fetched from its URL; null when it can't be had */
    private BufferedImage read(String url) {
        try {
            byte[] own = b.fileData(url);
            if (own != null) {
                return ImageIO.read(new ByteArrayInputStream(own));
            }
            if (!url.startsWith("http")) {
                return null;
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            try (InputStream in = c.getInputStream()) {
                return ImageIO.read(in);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
