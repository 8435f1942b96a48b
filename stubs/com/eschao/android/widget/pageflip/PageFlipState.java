package com.eschao.android.widget.pageflip;

/**
 * Stand-in for the OpenGL page-flip library's flip states: where a flip is.
 */
public enum PageFlipState {
    END_FLIP,
    FORWARD_FLIP,
    END_WITH_FORWARD
}
