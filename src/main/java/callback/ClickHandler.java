package callback;

import android.view.View;

/**
 * The click callback a binding builds for a view with an onClick expression: it forwards the
 * click to the binding with the callback's source id.
 */
public final class ClickHandler implements View.OnClickListener {
  final ClickListener mListener;
  final int mSourceId;

  public ClickHandler(ClickListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener.onClick(mSourceId, callbackArg_0);
  }

  public interface ClickListener {
    void onClick(int sourceId, View callbackArg_0);
  }
}
