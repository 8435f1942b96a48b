package app.num.numandroidpagecurleffect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the page-curl library's PageCurlView. The curl animation is rendering and is not
 * rebuilt: the view shows the first page and moves to the next one on a tap.
 */
public class PageCurlView extends ImageView {
    private List<Integer> pages = new ArrayList<>();
    private int currentPage;
    private int curlSpeed;

    public PageCurlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentPage + 1 < pages.size()) {
                    currentPage++;
                    setImageResource(pages.get(currentPage));
                }
            }
        });
    }

    public void setCurlView(List<Integer> pages) {
        this.pages = pages;
        currentPage = 0;
        if (!pages.isEmpty()) {
            setImageResource(pages.get(0));
        }
    }

    public void setCurlSpeed(int curlSpeed) {
        this.curlSpeed = curlSpeed;
    }
}
