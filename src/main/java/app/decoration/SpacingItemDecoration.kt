/*
 * Gives every list item except the last a bottom offset of bottomSpacing, keeping all other sides
 * at zero.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项目之间的垂直间距设置
 */
class SpacingItemDecoration(private val bottomSpacing: Int) :
  RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

    with(outRect) {
      left = 0
      right = 0
      bottom = 0
      top = 0
    }

    // Without an adapter the offsets stay zero.
    val adapter = parent.adapter ?: return
    // With 5 items, positions 0 to 3 get spacing and position 4 gets none.
    val position = parent.getChildAdapterPosition(view)
    // 最后一项不加底部间距
    if (position != adapter.itemCount - 1) {
      outRect.bottom = bottomSpacing
    }
  }

}
