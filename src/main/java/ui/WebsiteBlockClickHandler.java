package ui;

import android.view.View;

/**
 * The click callback the data-binding compiler generates for a layout's onClick expressions: it
 * hands each click, with the id of the expression it came from, to the binding.
 */
public final class WebsiteBlockClickHandler implements View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public WebsiteBlockClickHandler(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackView) {
        mListener.onCallbackClick(mSourceId, callbackView);
    }

    public interface ClickListener {
        void onCallbackClick(int sourceId, View callbackView);
    }
}
