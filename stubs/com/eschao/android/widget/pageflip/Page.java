package com.eschao.android.widget.pageflip;

import android.graphics.Bitmap;

/**
 * Stand-in for the OpenGL page-flip library's Page. No GL texture is made: each texture is kept
 * as a copy of the Bitmap it was set from, as the library copies it to the GPU.
 */
public class Page {
    private final float width;
    private final float height;
    private final boolean leftPage;
    private Bitmap firstTexture;
    private Bitmap secondTexture;
    private Bitmap backTexture;

    public Page(float width, float height, boolean leftPage) {
        this.width = width;
        this.height = height;
        this.leftPage = leftPage;
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    public boolean isLeftPage() {
        return leftPage;
    }

    public boolean isFirstTextureSet() {
        return firstTexture != null;
    }

    public boolean isSecondTextureSet() {
        return secondTexture != null;
    }

    public boolean isBackTextureSet() {
        return backTexture != null;
    }

    public Bitmap getFirstTexture() {
        return firstTexture;
    }

    public Bitmap getSecondTexture() {
        return secondTexture;
    }

    public void setFirstTexture(Bitmap bitmap) {
        firstTexture = bitmap.copy(bitmap.getConfig(), false);
    }

    public void setSecondTexture(Bitmap bitmap) {
        secondTexture = bitmap.copy(bitmap.getConfig(), false);
    }

    public void setBackTexture(Bitmap bitmap) {
        backTexture = bitmap.copy(bitmap.getConfig(), false);
    }

    public void setFirstTextureWithSecond() {
        firstTexture = secondTexture;
        secondTexture = null;
    }

    public void setSecondTextureWithFirst() {
        secondTexture = firstTexture;
    }

    /**
     * Ends a forward flip of the given page: this page shows its back, and it shows its second
     * texture; the textures they showed before are left unset, to be drawn again.
     */
    public void swapTexturesWithPage(Page page) {
        firstTexture = page.backTexture;
        page.firstTexture = page.secondTexture;
        page.backTexture = null;
        page.secondTexture = null;
    }
}
