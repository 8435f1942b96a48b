package com.eschao.android.widget.pageflip;

/**
 * Stand-in for the OpenGL page-flip library's PageFlip. Nothing is drawn on the GL side: it keeps
 * the two pages, the flip state and whether a flip is animating, which its host (a finger or an
 * auto flip in the library) sets through setFlip.
 */
public class PageFlip {
    private final Page firstPage;
    private final Page secondPage;
    private PageFlipState flipState = PageFlipState.END_FLIP;
    private boolean animating;

    public PageFlip(Page firstPage, Page secondPage) {
        this.firstPage = firstPage;
        this.secondPage = secondPage;
    }

    public Page getFirstPage() {
        return firstPage;
    }

    public Page getSecondPage() {
        return secondPage;
    }

    public PageFlipState getFlipState() {
        return flipState;
    }

    public boolean animating() {
        return animating;
    }

    public void setFlip(PageFlipState flipState, boolean animating) {
        this.flipState = flipState;
        this.animating = animating;
    }

    /**
     * This stub draws nothing; the library draws the flip frame with OpenGL.
     */
    public void drawFlipFrame() {
    }

    public void drawPageFrame() {
    }

    public void deleteUnusedTextures() {
    }
}
