package com.eschao.android.widget.pageflip;

/**
 * Stand-in for the OpenGL page-flip library's flip states: where a flip is.
 */
public enum PageFlipState {
    BEGIN_FLIP,
    FORWARD_FLIP,
    BACKWARD_FLIP,
    RESTORE_FLIP,
    END_FLIP,
    END_WITH_FORWARD,
    END_WITH_BACKWARD,
    END_WITH_RESTORE
}
